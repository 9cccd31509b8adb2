/*
 * Binding type for R.layout.item_interest_list, built on VariablesBinding and adding only static
 * factories. inflate asks DataBindingUtil to inflate the layout and create its binding, attaching
 * it to root only when attachToRoot is true; the short overload passes no parent at all. bind
 * wraps a view that already came from this layout and returns the binding DataBindingUtil makes
 * for it.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import databinding.VariablesBinding;

import net.ib.android.smcard.R;

/** Binding of R.layout.item_interest_list: its root view and the variables set on it. */
public class ItemInterestListBinding extends VariablesBinding {
  public ItemInterestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_interest_list, null, false);
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_interest_list, root, attachToRoot);
  }

  @NonNull
  public static ItemInterestListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
