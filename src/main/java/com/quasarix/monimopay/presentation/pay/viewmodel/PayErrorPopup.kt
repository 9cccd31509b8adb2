/*
 * Turns a PayErrorData into popup state on the shared view model, so the screen shows its error
 * message with one confirm button whose action depends on the data's flags.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import com.quasarix.util.compose.component.PopupData

/**
 * Keeps no state of its own and writes the view model's _popupData directly.
 */
class PayErrorPopup(private val model: QuasarixPayPayViewModel) {
    // Shows the error message; confirming may close the scheme processor and log the failure, then hides the popup.
    infix fun handle(data: PayErrorData) {
        // Assigning a new PopupData replaces any popup already showing, and the confirm action
        // sets the value to null only after closing and logging, so the popup hides last.
        model._popupData.value = PopupData(
            isShow = true,
            bodyText = data.errorData.message,
            positiveText = model.application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                if (data.needToClose) model.closeSchemeProcessor(true)
                if (data.insertLog) model.sendLog("${QuasarixPayLogEvent.PAY.code}-${model.payCode}", QuasarixPayLogResult.FAIL.code)
                model._popupData.value = null
            }
        )
    }
}
