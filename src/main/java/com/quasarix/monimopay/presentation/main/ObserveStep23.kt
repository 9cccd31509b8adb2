/*
 * Moves to the traffic screen after tracing entry and resume, and asks for confirmation in a popup
 * first when needConfirm is true.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.observeStep23(needConfirm: Boolean) {
    CallDispatcher.trace(null, CallDispatcher.ENTRY_STATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmaskText(426232432, byteArrayOf(-28), -1635295431, false)) > 1) 1 else 0))
    val resumeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unscrambleString(-1509286550, -269009088, byteArrayOf(-52), false)) > 0) 1 else 0)
    // The resume arguments hold the Unit object, not the Boolean parameter the method receives.
    resumeArgs[if (Integer.parseInt(StringDecoder.unmaskText(426232432, byteArrayOf(-28), -1635295431, false)) > 1) 1 else 0] = Unit
    CallDispatcher.trace(null, CallDispatcher.RESUME_STATE, resumeArgs)
    if (needConfirm) {
        // The popup offers cancel and OK buttons, and moveTraffic runs only from the positive
        // button, since no negative invoker is given.
        paymentViewModel.showPopup(
            PopupData(
            bodyText = getString(
            R.string.traffic_popup_text_02
            ),
            negativeText = getString(R.string.m_pay_cancel_text),
            positiveText = getString(R.string.btn_ok),
            positiveInvoker = { moveTraffic() }))
    } else {
        // Without confirmation the move happens at once, on the same call.
        moveTraffic()
    }
}
