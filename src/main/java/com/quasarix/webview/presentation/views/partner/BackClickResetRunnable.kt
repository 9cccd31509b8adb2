/*
 * Runs after the delay that BackClickListener posts, and gets its own reference to that listener's
 * canClick flag. It passes the flag to CallDispatcher3 with SET and a boolean taken from a decoded
 * string.
 */
package com.quasarix.webview.presentation.views.partner

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CallDispatcher3
import unnamed.StringDecoder

class BackClickResetRunnable(private val canClick: AtomicBoolean) : Runnable {
    override fun run() {
        // Re-enables clicking; the flag value and array layout come from encoded strings.
        val flag = canClick
        // The size on the next line reuses this decode, so a true value always comes with a
        // one-slot array.
        val value = Integer.parseInt(StringDecoder.decode(2049002016, 585047180, byteArrayOf(-113), 1353826830, false)) > 0
        val methodId = CallDispatcher3.SET
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2049002016, 585047180, byteArrayOf(-113), 1353826830, false)) > 0) 1 else 0)
        // This index comes from a different decoded text, and a parsed value of 1 or less picks
        // slot 0.
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(31), -1251264379, -702127785, false)) <= 1) 0 else 1] = value
        CallDispatcher3.dispatch(flag, methodId, args)
    }
}
