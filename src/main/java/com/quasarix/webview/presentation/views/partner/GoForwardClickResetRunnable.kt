/*
 * Runs after the delay that GoForwardClickListener posts, and holds that listener's canClick
 * instance. It dispatches SET through CallDispatcher3 with a boolean parsed from a decoded string.
 */
package com.quasarix.webview.presentation.views.partner

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher3
import unnamed.StringDecoder

class GoForwardClickResetRunnable(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        // Re-enables clicking; the flag value and array layout come from encoded strings.
        val flag = canClick
        // The array size on the next line comes from this same decode, so a true value always
        // comes with one slot.
        val value = Integer.parseInt(StringDecoder.decode(189656601, -1613698196, byteArrayOf(-92), false)) > 0
        val methodId = CallDispatcher3.SET
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(189656601, -1613698196, byteArrayOf(-92), false)) > 0) 1 else 0)
        // The index uses a separate decoded text, and 1 or less selects slot 0.
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(9), 1629756933, -1643218261, false)) <= 1) 0 else 1] = value
        CallDispatcher3.dispatch(flag, methodId, args)
    }
}
