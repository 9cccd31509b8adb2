/*
 * Handles the simple-pay event: when the view model holds selected simple-pay entries, it either
 * starts the A-to-A registration screen through the mover or shows an error popup. Registration is
 * chosen only when the pay option manager reports pay as available. The card and the selected list
 * travel as bundle extras, and the result comes back through launcherAToAReg.
 */
package com.quasarix.monimopay.presentation.atoa.main

import androidx.core.os.bundleOf
import com.quasarix.monimopay.presentation.R
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import unnamed.MoveRequest
import unnamed.STLcnt

internal suspend fun observeSimplePayAction(thisRef: QuasarixAToAMainActivity, event: Unit) {
    // An empty selection does nothing: no navigation and no popup.
    if (thisRef.aToAMainViewModel.selSimplePayList.isNotEmpty()) {
        if (thisRef.quasarixPayOptionManager.payData.quasarixPayAvailable) {
            MoveRequest(
                type = TargetType.A_TO_A_REGISTER,
                context = thisRef,
                extra = bundleOf(
                    STLcnt.STLcop(1156669238, 1591640109, byteArrayOf(), 1511668878, 2015355949, false) to thisRef.aToAMainViewModel.card,
                    STLcnt.STLcom(-1018901224, 364847186, 1342173825, byteArrayOf(), false) to thisRef.aToAMainViewModel.selSimplePayList,
                ),
                launcher = thisRef.launcherAToAReg,
            ).run {
                thisRef.mover.navigate(this)
            }
        } else {
            // Pay is not available: show an error popup instead of registering
            thisRef.aToAMainViewModel.showPopup(
                PopupData(
                    bodyText = thisRef.getString(R.string.m_pay_error_unknown),
                    positiveText = thisRef.getString(R.string.m_pay_confirm_text),
                ),
            )
        }
    }
}
