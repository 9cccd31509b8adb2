/*
 * Binding for R.layout.fragment_card_select, built on ViewModelVariablesBinding and adding only
 * typed static factories. inflate has DataBindingUtil inflate the layout and create its binding,
 * with or without a parent to attach to. bind does the same for a view already inflated from this
 * layout and returns that binding as this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.ib.android.smcard.R;

/** Binding of R.layout.fragment_card_select: its root view and the variables set on it. */
public class CardSelectBinding extends ViewModelVariablesBinding {
  public CardSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_select, null, false);
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_select, root, attachToRoot);
  }

  @NonNull
  public static CardSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
