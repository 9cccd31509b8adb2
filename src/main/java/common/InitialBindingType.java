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

/** Binding of R.layout.fragment_initial: its root view and the variables set on it. */
public class InitialBindingType extends ViewDataBinding {
  private final SparseArray<Object> mVariables = new SparseArray<>();

  public InitialBindingType(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
