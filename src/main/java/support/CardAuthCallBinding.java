/*
 * Obtains the data binding for R.layout.fragment_card_auth_call via DataBindingUtil, with
 * variables and root handling inherited from ViewModelVariablesBinding; the factories' return type
 * is inferred, so the layout's registered binding must be this class.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import databinding.ViewModelVariablesBinding;

import net.ib.android.smcard.R;

/** Binding of R.layout.fragment_card_auth_call: its root view and the variables set on it. */
public class CardAuthCallBinding extends ViewModelVariablesBinding {
  public CardAuthCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static CardAuthCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and its root layout_ attributes unresolved.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_auth_call, null, false);
  }

  @NonNull
  public static CardAuthCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_card_auth_call, root, attachToRoot);
  }

  @NonNull
  public static CardAuthCallBinding bind(@NonNull View view) {
    // Gives back the binding already on view or creates one; view must be the layout root.
    return DataBindingUtil.bind(view);
  }
}
