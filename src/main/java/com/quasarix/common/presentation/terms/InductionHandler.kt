/*
 * Routes a pay-signup induction choice from the join-terms screen to one of two destinations: a
 * bottom-sheet dialog or the one-stop pay terms page. It uses the activity's mover, fragment
 * manager and view model.
 */
package com.quasarix.common.presentation.terms

import androidx.core.os.bundleOf

import com.quasarix.common.presentation.terms.model.PaySignupInductionType
import com.quasarix.mover.DialogType
import com.quasarix.mover.PayType
import com.quasarix.util.compose.component.PopupData

import unnamed.DialogTarget
import unnamed.StringDecoder

fun JoinTermActivity.handleInduction(type: PaySignupInductionType) {
    when (type) {
        PaySignupInductionType.PAY_SIGNUP_INDUCTION_BOTTOM -> {
            // The bottom sheet is shown on the activity's supportFragmentManager, with a one-entry
            // bundle whose key and value are both decoded at call time.
            mover.dispatch(
                DialogTarget(
                    DialogType.PAY_SIGNUP_INDUCTION_BOTTOM_SHEET,
                    supportFragmentManager,
                    bundleOf(StringDecoder.decode(1598609125, byteArrayOf(), -2024486877, -1191038007, false) to StringDecoder.decode(-1006948322, 2105621381, 1363912299, byteArrayOf(), false))
                )
            )
        }

        PaySignupInductionType.PAY_SIGNUP_INDUCTION_TEMRS -> {
            // The view model's authResultForPayResponse is passed under a decoded key. Any failure
            // value is cast to PopupData, which throws if it is another type, and is then shown
            // through the view model.
            mover.naviPayOneStopToPage(
                context = this,
                payType = PayType.PAY_ONE_STOP_TERMS,
                extraLink = bundleOf(
                    StringDecoder.decode(1245828382, 313542144, byteArrayOf(), -561818204, false) to joinTermViewModel.authResultForPayResponse
                ),
                failReason = { serializable ->
                    joinTermViewModel.showPopup(serializable as PopupData)
                }
            )
        }
    }
}
