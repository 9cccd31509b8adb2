/*
 * Creates or finds the data binding for R.layout.fragment_long_term_not_used through
 * DataBindingUtil; view and variable handling come from ViewModelVariablesBinding, and each
 * factory returns whatever binding DataBindingUtil maps to that layout, typed by inference as this
 * class.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import databinding.ViewModelVariablesBinding;

import net.ib.android.smcard.R;

/** Binding of R.layout.fragment_long_term_not_used: its root view and the variables set on it. */
public class FragmentLongTermNotUsedBinding extends ViewModelVariablesBinding {
  public FragmentLongTermNotUsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static FragmentLongTermNotUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root tag's layout_ attributes have no container to be resolved
    // against.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_long_term_not_used, null, false);
  }

  @NonNull
  public static FragmentLongTermNotUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_long_term_not_used, root, attachToRoot);
  }

  @NonNull
  public static FragmentLongTermNotUsedBinding bind(@NonNull View view) {
    // Returns the binding already attached to view or makes one; view must be this layout's root.
    return DataBindingUtil.bind(view);
  }
}
