/*
 * Handles one observed event on the main activity by tracing entry and resume through
 * CallDispatcher, with the received Unit in the resume arguments, and then starting registration
 * through goRegister.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.CallDispatcher
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.observeStep20(unit: Unit) {
    CallDispatcher.trace(null, CallDispatcher.ENTRY_STATE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1041204015, 918140097, byteArrayOf(), -866387874, false)) > 1) 1 else 0))
    val resumeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(67), 598561206, -511288303, false)) > 0) 1 else 0)
    // The index is computed apart from the array size above, so it must land inside resumeArgs or
    // the write throws ArrayIndexOutOfBoundsException; a non-numeric decoded text makes
    // Integer.parseInt throw NumberFormatException.
    resumeArgs[if (Integer.parseInt(StringDecoder.decodeString(-1041204015, 918140097, byteArrayOf(), -866387874, false)) > 1) 1 else 0] = unit
    CallDispatcher.trace(null, CallDispatcher.RESUME_STATE, resumeArgs)
    // Uses goRegister's default argument unless the decoded check fails
    if (Integer.parseInt(StringDecoder.decodeText(byteArrayOf(67), 598561206, -511288303, false)) > 0) goRegister()
    else goRegister(Integer.parseInt(StringDecoder.decodeString(-1041204015, 918140097, byteArrayOf(), -866387874, false)) > 1)
}
