/*
 * Typed factories for the binding of R.layout.layout_server_list_item, a VariablesBinding with no
 * extra members. Each static method delegates to DataBindingUtil. inflate creates the views and
 * their binding from the layout id, and attaches them to root only when attachToRoot is true and
 * root is given. bind builds the binding over a view already inflated from this layout.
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

/** Binding of R.layout.layout_server_list_item: its root view and the variables set on it. */
public class ItemBinding extends VariablesBinding {
  public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_server_list_item, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_server_list_item, root, attachToRoot);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
