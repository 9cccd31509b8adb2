/*
 * Handles a failed certificate issuance by clearing a tracker entry, logging, and resuming the
 * waiting coroutine with a Boolean computed from a decoded string rather than from the error.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.common.model.network.ErrorData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.Tracker

class IssueCertErrorHandler(private val continuation: CancellableContinuation<Boolean>): (ErrorData, Exception?) -> Unit {
    override fun invoke(data: ErrorData, e: Exception?) {
        Tracker.clear(StringDecoder.STLcoj(byteArrayOf(), -703873047, 77512729, -2054495329, false))
        Logger.log(
            StringDecoder.STLcoi(554745469, 384465656, byteArrayOf(), false),
            StringDecoder.STLcok(1455496536, byteArrayOf(), -799058444, -1752817488, false)
        )
        // The decoded text must parse as an integer, or toInt throws NumberFormatException before
        // the continuation is resumed.
        val result = StringDecoder.STLcon(byteArrayOf(90), 22456973, -1484894127, -829404625, 1462844608, false).toInt() > 1
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
