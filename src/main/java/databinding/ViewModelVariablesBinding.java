/*
 * Adds one nullable ViewModel slot beside the id-keyed variables of VariablesBinding; setViewModel
 * and getViewModel only write and read that field, which setVariable does not touch.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModel;

/** A VariablesBinding whose layout also takes a view model. */
public abstract class ViewModelVariablesBinding extends VariablesBinding {
  @Nullable
  private ViewModel mViewModel;

  protected ViewModelVariablesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  public void setViewModel(@Nullable ViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }
}
