/*
 * Wraps a plain text message in a Popup that is always shown, with a confirm action and an
 * optional cancel action.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData

// Text popup of the charge card refund screens: confirm runs onConfirm, cancel (when given) runs onDismiss.
@Composable
fun ChargeCardTextPopup(
    content: String,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // negativeText and negativeInvoker both depend on onDismiss, so when it is null both are
    // passed as null and no cancel label is looked up.
    Popup(
        popupData = PopupData(
            isShow = true,
            bodyText = content,
            positiveText = stringResource(id = R.string.m_pay_confirm_text),
            negativeText = onDismiss?.let { stringResource(id = R.string.btn_cancel) },
            positiveInvoker = onConfirm,
            negativeInvoker = onDismiss
        )
    )
}
