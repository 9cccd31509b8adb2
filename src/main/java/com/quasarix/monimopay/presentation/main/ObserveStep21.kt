/*
 * Handles an observed event by tracing entry and resume through CallDispatcher, with the received
 * Unit stored in the resume arguments, and then closing the screen through doFinish.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.CallDispatcher
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.observeStep21(unit: Unit) {
    CallDispatcher.trace(null, CallDispatcher.ENTRY_STATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(879077436, 912021230, -1279711327, byteArrayOf(56), 673153045, false)) > 1) 1 else 0))
    val resumeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-74327557, -1559342744, byteArrayOf(-63), 260775313, false)) > 0) 1 else 0)
    resumeArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(879077436, 912021230, -1279711327, byteArrayOf(56), 673153045, false)) > 1) 1 else 0] = unit
    CallDispatcher.trace(null, CallDispatcher.RESUME_STATE, resumeArgs)
    // Runs only after both traces return, so an exception from parsing or tracing skips it.
    doFinish()
}
