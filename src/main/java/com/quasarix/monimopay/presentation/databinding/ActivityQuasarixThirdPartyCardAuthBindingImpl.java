/*
 * Builds the binding for the third-party card authentication layout. Each view under the root is
 * found by id once and passed positionally to the generated superclass. The keypad include is
 * wrapped in a NumKeypadBinding.
 */
package com.quasarix.monimopay.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quasarix.monimopay.presentation.R;
import unnamed.NumKeypadBinding;

/** Binding of R.layout.activity_quasarix_third_party_card_auth: the views its layout holds, found by id. */
public class ActivityQuasarixThirdPartyCardAuthBindingImpl extends ActivityQuasarixThirdPartyCardAuthBinding {
  public ActivityQuasarixThirdPartyCardAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This layout has four code dots, where the main screen has eight, plus a close view and an
    // error title. The order here must match the superclass constructor.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.bg_layout),
        root.findViewById(R.id.bottom_sheet),
        root.findViewById(R.id.container),
        root.findViewById(R.id.container_number_code),
        root.findViewById(R.id.m_pay_compose),
        NumKeypadBinding.bind(root.findViewById(R.id.nf_num_view)),
        root.findViewById(R.id.nfilter_area),
        root.findViewById(R.id.tv_number_code_title),
        root.findViewById(R.id.tv_number_error_title),
        root.findViewById(R.id.view_close),
        root.findViewById(R.id.view_dot_1),
        root.findViewById(R.id.view_dot_2),
        root.findViewById(R.id.view_dot_3),
        root.findViewById(R.id.view_dot_4),
        root.findViewById(R.id.view_handle));
  }
}
