/*
 * Hands inflation and binding of R.layout.activity_card_select to DataBindingUtil and returns its
 * result typed as this class, which carries the view-model slot and variable map inherited from
 * ViewModelVariablesBinding. The constructor only passes the component and root upward.
 */
package kh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import databinding.ViewModelVariablesBinding;

import net.ib.android.smcard.R;

/** Binding of R.layout.activity_card_select: its root view and the variables set on it. */
public class ActivityCardSelectBinding extends ViewModelVariablesBinding {
  public ActivityCardSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_select, null, false);
  }

  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_card_select, root, attachToRoot);
  }

  @NonNull
  public static ActivityCardSelectBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
