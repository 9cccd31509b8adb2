/*
 * Routes an error from the self-certification flow to one of three responses: a toast, a popup
 * offering to finish or register, or a one-button message popup. ErrorType NONE is ignored. Codes
 * accepted by isShowToast get a toast. ESAPC0150 gets the image popup, whose buttons send the
 * Finish or GoRegister command. Every other code shows its message, and the confirm action depends
 * on the screen open at that time.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

suspend fun SelfCertifyViewModel.handleError(data: ErrorData) {

    val type = data.type
    val code = data.code

    // NONE means there is nothing to show, so the function returns before any toast or popup.
    if (type == ErrorType.NONE) return

    // This check runs before the ESAPC0150 branch, so a code that passes isShowToast gets a toast
    // even if it is ESAPC0150.
    if (code.isShowToast()) {
        showToast(data.message)

    } else if (data.code == MPayErrorCode.ESAPC0150.code) {

        // The string stored in title is passed as the popup's bodyText, not as a title.
        val title =
            application.getString(R.string.selfcertify_popup_monimopay_unregister_body)
        val positiveText =
            application.getString(R.string.selfcertify_popup_monimopay_unregister_positive_btn)
        val negativeText =
            application.getString(R.string.selfcertify_popup_monimopay_unregister_negative_btn)

        val resId = R.drawable.image_logo_quasarix
        showPopup(
            PopupData(
                isShow = true,
                type = PopupType.IMAGE_NO_PADDING,
                image = resId,
                bodyText = title,
                positiveText = positiveText,
                negativeText = negativeText,
                positiveInvoker = {
                    setCommand(Finish)
                },
                negativeInvoker = {
                    setCommand(GoRegister)
                },
            )
        )
    }
    else {

        // This lambda runs when confirm is pressed, so it reads the screen current at that moment
        // rather than when the error arrived.
        val onDismissRequest: () -> Unit = {

            val screeenType = uiState.value.currentScreen
            if (screeenType == SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK) {
                // On the apply-check screen any message-popup error closes the flow.
                setCommand(Finish)
            } else {
                val errorCode = data.code
                if (errorCode == MPayErrorCode.WSAPC0032.code) {
                    // On other screens only WSAPC0032 clears the entered password, and any other
                    // code only closes the popup.
                    clearPassword()
                }
            }
        }

        val positiveText =
            application.getString(R.string.m_pay_confirm_text)
        showPopup(
            PopupData(
                isShow = true,
                positiveText = positiveText,
                bodyText = data.message,
                positiveInvoker = onDismissRequest,
            )
        )
    }

}
