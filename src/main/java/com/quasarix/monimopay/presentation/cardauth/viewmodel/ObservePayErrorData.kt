/*
 * Shows a PayErrorData as the same one-button popup used for plain errors, with the wrapped
 * errorData's message as the body. On confirm, the scheme processor is closed only when
 * needToClose is set, while the popup flow is reset in every case. The popup appears once invoke
 * assigns the flow's value.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import android.app.Application
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import com.quasarix.util.compose.component.PopupData
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal class ObservePayErrorData(private val model: QuasarixPayCardAuthViewModel) {
    suspend operator fun invoke(data: PayErrorData) {
        val flow = model._popupData
        // A StringDecoder result parsed as an integer decides visibility by comparison with zero;
        // a non-numeric result throws before the flow changes.
        val isShow = Integer.parseInt(StringDecoder.decodeO(-1855021821, byteArrayOf(-61), 572564709, -649601086, -2017892852, false)) > 0
        val message = data.errorData.message
        val application: Application = model.application
        val confirmTextId = com.quasarix.monimopay.presentation.R.string.m_pay_confirm_text
        val textArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeO(-1855021821, byteArrayOf(-61), 572564709, -649601086, -2017892852, false)) > 0) 1 else 0)
        // The confirm resource id goes into the slot chosen by a parsed index, and textArgs is
        // passed whole to the TEXT_LOOKUP dispatch on the application.
        textArgs[if (Integer.parseInt(StringDecoder.decodeR(58464150, 1202850352, 1547685776, -1854591612, byteArrayOf(-30), false)) > 1) 1 else 0] = confirmTextId
        // Resolves the confirm button label for the given resource id
        val confirmText = CallDispatcher.dispatch(application, CallDispatcher.TEXT_LOOKUP, textArgs) as String
        val onConfirm: () -> Unit = {
            val needToClose = data.needToClose
            if (needToClose) {
                model.closeSchemeProcessor(Integer.parseInt(StringDecoder.decodeO(-1855021821, byteArrayOf(-61), 572564709, -649601086, -2017892852, false)) > 0)
            }
            val popupFlow = model._popupData
            val resetArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeO(-1855021821, byteArrayOf(-61), 572564709, -649601086, -2017892852, false)) > 0) 1 else 0)
            resetArgs[if (Integer.parseInt(StringDecoder.decodeR(58464150, 1202850352, 1547685776, -1854591612, byteArrayOf(-30), false)) > 1) 1 else 0] = null
            // Clears the popup state
            CallDispatcher.dispatch(popupFlow, CallDispatcher.FLOW_RESET, resetArgs)
        }
        // data is captured by onConfirm, so needToClose is read when the button is pressed, not
        // when the popup is built.
        flow.value = PopupData(isShow = isShow, bodyText = message, positiveText = confirmText, positiveInvoker = onConfirm)
    }
}
