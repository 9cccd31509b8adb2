package shared;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import net.ib.android.smcard.R;

/** Binding of R.layout.fragment_long_term_not_used: its root view and the variables set on it. */
public class FragmentLongTermNotUsedBinding extends ViewDataBinding {
  private final SparseArray<Object> mVariables = new SparseArray<>();

  @Nullable
  private ViewModel mViewModel;

  public void setViewModel(@Nullable ViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  public FragmentLongTermNotUsedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
  public static FragmentLongTermNotUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_long_term_not_used, null, false);
  }

  @NonNull
  public static FragmentLongTermNotUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_long_term_not_used, root, attachToRoot);
  }

  @NonNull
  public static FragmentLongTermNotUsedBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
