/*
 * Binding for R.layout.fragment_initial that adds nothing to VariablesBinding except typed factory
 * methods. The inflate overloads and bind pass the layout id or view to DataBindingUtil, which
 * builds the binding for that layout and returns it as this type. The one-argument inflate uses no
 * parent, so the root gets no parent layout params and stays unattached.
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

/** Binding of R.layout.fragment_initial: its root view and the variables set on it. */
public class InitialBindingType extends VariablesBinding {
  public InitialBindingType(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static InitialBindingType inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_initial, null, false);
  }

  @NonNull
  public static InitialBindingType inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_initial, root, attachToRoot);
  }

  @NonNull
  public static InitialBindingType bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
