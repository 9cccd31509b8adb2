/*
 * Shows an ErrorData as a one-button popup by setting the view model's _popupData flow. The body
 * is the error message and the button label is the confirm string, looked up through
 * CallDispatcher. The button handler closes the scheme processor and then resets the popup flow.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import android.app.Application
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal class ObserveErrorData1(private val model: QuasarixPayCardAuthViewModel) {
    suspend operator fun invoke(data: ErrorData) {
        val flow = model._popupData
        // Visibility comes from parsing a StringDecoder result as an integer and testing it
        // against zero; a non-numeric result makes parseInt throw before any popup is set.
        val isShow = Integer.parseInt(StringDecoder.decodeL(-121226855, -1878230021, byteArrayOf(-36), 738267671, false)) > 0
        val message = data.message
        val application: Application = model.application
        val confirmTextId = com.quasarix.monimopay.presentation.R.string.m_pay_confirm_text
        val textArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeL(-121226855, -1878230021, byteArrayOf(-36), 738267671, false)) > 0) 1 else 0)
        // The size and slot of textArgs both come from parsed strings; the confirm resource id is
        // stored in that slot, and the whole array is the argument list for TEXT_LOOKUP.
        textArgs[if (Integer.parseInt(StringDecoder.decodeN(byteArrayOf(), -254384367, -1481376278, -1665049316, -1674922271, false)) > 1) 1 else 0] = confirmTextId
        // Resolves the confirm button label for the given resource id
        val confirmText = CallDispatcher.dispatch(application, CallDispatcher.TEXT_LOOKUP, textArgs) as String
        // Runs only when the positive button is invoked: the scheme processor is closed first, and
        // only then is the popup flow reset.
        val onConfirm: () -> Unit = {
            model.closeSchemeProcessor(Integer.parseInt(StringDecoder.decodeL(-121226855, -1878230021, byteArrayOf(-36), 738267671, false)) > 0)
            val popupFlow = model._popupData
            val resetArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeL(-121226855, -1878230021, byteArrayOf(-36), 738267671, false)) > 0) 1 else 0)
            resetArgs[if (Integer.parseInt(StringDecoder.decodeN(byteArrayOf(), -254384367, -1481376278, -1665049316, -1674922271, false)) <= 1) 0 else 1] = null
            // Clears the popup state
            CallDispatcher.dispatch(popupFlow, CallDispatcher.FLOW_RESET, resetArgs)
        }
        // Assigning value publishes the popup to collectors of _popupData; onConfirm is stored
        // here, not run.
        flow.value = PopupData(isShow = isShow, bodyText = message, positiveText = confirmText, positiveInvoker = onConfirm)
    }
}
