/*
 * Handles an observed event by tracing entry and resume, then asking payMover to open the
 * sign-change flow that PayRegSign describes, and showing any popup data that payMover passes back
 * through paymentViewModel.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.common.mover.PayRegSign
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.observeStep22(unit: Unit) {
    CallDispatcher.trace(null, CallDispatcher.ENTRY_STATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decryptText(118410746, -835435381, -776835913, -883693254, byteArrayOf(9), false)) > 1) 1 else 0))
    val resumeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decryptLiteral(1341097828, byteArrayOf(1), -1139189231, 1087806856, false)) > 0) 1 else 0)
    resumeArgs[if (Integer.parseInt(StringDecoder.decryptText(118410746, -835435381, -776835913, -883693254, byteArrayOf(9), false)) > 1) 1 else 0] = unit
    CallDispatcher.trace(null, CallDispatcher.RESUME_STATE, resumeArgs)
    // PayRegSign carries this activity as context, launcherChangeSign as its launcher and an
    // isFromRegister flag that comes from parsing a decoded string as an integer.
    payMover.move(
        PayRegSign(
        context = this,
        isFromRegister = Integer.parseInt(StringDecoder.decryptText(118410746, -835435381, -776835913, -883693254, byteArrayOf(9), false)) > 1,
        launcher = launcherChangeSign))
    {
        // The trailing lambda forwards the popup data from payMover to showPopup unchanged.
        paymentViewModel.showPopup(it)
    }
}
