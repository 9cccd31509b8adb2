/*
 * Hides the progress dialog, then shows a popup whose body text is the pair's second value and
 * whose confirm button, labelled from string resources, finishes the activity.
 */
package com.quasarix.monimopay.presentation.common

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import kotlin.Pair

internal fun QuasarixAToAProcessActivity.showConfirmPopup(
    message: Pair<String, String>
) {
    quasarixAToAProcessViewModel.hideProgressDialog()
    quasarixAToAProcessViewModel.showPopup(
        PopupData(
            true,
            bodyText = message.second,
            positiveText = getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                finish()
            }
        )
    )
}
