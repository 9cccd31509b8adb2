package common;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ib.android.smcard.R;

/** Binding of R.layout.layout_server_list_item: its root view and the variables set on it. */
public class ItemBinding extends ViewDataBinding {
  private final SparseArray<Object> mVariables = new SparseArray<>();

  public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    mVariables.put(variableId, value);
    return true;
  }

  @Nullable
  public Object getVariable(int variableId) {
    return mVariables.get(variableId);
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
