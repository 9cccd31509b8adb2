/*
 * Gives typed inflate and bind entry points for the fragment_password_5times_error data-binding
 * layout. All of them go through DataBindingUtil, which creates the binding registered for that
 * layout and returns it as this class.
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

/** Binding of R.layout.fragment_password_5times_error: its root view and the variables set on it. */
public class PasswordErrorBinding extends ViewModelVariablesBinding {
  public PasswordErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static PasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_password_5times_error, null, false);
  }

  @NonNull
  public static PasswordErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings in this package, DataBindingUtil attaches the view itself when
    // attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_password_5times_error, root, attachToRoot);
  }

  @NonNull
  public static PasswordErrorBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
