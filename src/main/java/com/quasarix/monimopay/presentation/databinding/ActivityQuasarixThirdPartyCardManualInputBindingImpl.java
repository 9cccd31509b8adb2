/*
 * Builds the binding for the third-party card manual input layout from its compose host view and
 * numeric keypad include. Each is found once by id under the root.
 */
package com.quasarix.monimopay.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quasarix.monimopay.presentation.R;
import unnamed.NumKeypadBinding;

/** Binding of R.layout.activity_quasarix_third_party_card_manual_input: the views its layout holds, found by id. */
public class ActivityQuasarixThirdPartyCardManualInputBindingImpl extends ActivityQuasarixThirdPartyCardManualInputBinding {
  public ActivityQuasarixThirdPartyCardManualInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This uses the same two-view order as the nFilter compose binding; swapping the two would
    // mismatch the superclass parameters.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.m_pay_compose),
        NumKeypadBinding.bind(root.findViewById(R.id.nf_num_view)));
  }
}
