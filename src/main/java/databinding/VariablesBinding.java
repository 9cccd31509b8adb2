/*
 * Keeps each value passed to setVariable in a SparseArray keyed by variable id, and getVariable
 * reads it back, returning null for an id that was never set.
 */
package databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout without expressions: its root view and the variables set on it. */
public abstract class VariablesBinding extends ViewDataBinding {
  private final SparseArray<Object> mVariables = new SparseArray<>();

  protected VariablesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every id is accepted and reported as handled; setting the same id again replaces the earlier
    // value.
    mVariables.put(variableId, value);
    return true;
  }

  @Nullable
  public Object getVariable(int variableId) {
    return mVariables.get(variableId);
  }
}
