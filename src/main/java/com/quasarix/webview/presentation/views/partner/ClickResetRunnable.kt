/*
 * Passes its canClick flag to CallDispatcher3 with SET when run. The boolean it passes and the
 * array layout come from decoded strings, in the same way as the other reset runnables.
 */
package com.quasarix.webview.presentation.views.partner

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher3
import unnamed.StringDecoder

class ClickResetRunnable(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        // Re-enables clicking; the flag value and array layout come from encoded strings.
        val flag = canClick
        // The array size below reuses this exact decode, so a true value always comes with a
        // one-element array.
        val value = Integer.parseInt(StringDecoder.decode(-865490178, byteArrayOf(95), 1981109252, 1736957326, 1695037949, false)) > 0
        val methodId = CallDispatcher3.SET
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-865490178, byteArrayOf(95), 1981109252, 1736957326, 1695037949, false)) > 0) 1 else 0)
        // A parsed value above 1 picks slot 1; with a one-element array that store would throw.
        args[if (Integer.parseInt(StringDecoder.decode(-1637876571, -1516944988, byteArrayOf(-84), -1525650919, false)) <= 1) 0 else 1] = value
        CallDispatcher3.dispatch(flag, methodId, args)
    }
}
