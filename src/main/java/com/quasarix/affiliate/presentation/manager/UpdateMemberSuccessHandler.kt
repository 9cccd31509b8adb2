/*
 * Completes a suspended Boolean request after the standard-count query succeeds. The
 * StandardCountResult it receives is never read. The Boolean is derived from the decoder, and the
 * waiting coroutine is resumed only while it is still active.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.network.StandardCountResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

internal class UpdateMemberSuccessHandler(private val continuation: CancellableContinuation<Boolean>) :
    (StandardCountResult) -> Unit {
    override fun invoke(result: StandardCountResult) {
        val resumable: Continuation<Boolean> = continuation
        // The result is a decoder string parsed with toInt and tested for being greater than 0.
        // Non-numeric text would throw NumberFormatException before any resume happens.
        val hasUpdated = StringDecoder.decodeThreeKeysBytesKey(
            283401771, 1865176068, -1057453697, byteArrayOf(117), -2112693688, false
        ).toInt() > 0
        StringDecoder.decodeThreeKeysBytes(-498982326, 30745633, -1330922973, byteArrayOf(-63), false).toInt()
        if (resumable !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeTwoKeysBytes(-610015391, -2110769820, byteArrayOf(), false)
            )
        }
        // Resume only while the waiting coroutine has not been cancelled or completed
        if (continuation.isActive) {
            // Guarded by isActive, because a second resume on a finished continuation would throw.
            continuation.resume(hasUpdated)
        } else {
            StringDecoder.decodeThreeKeysBytes(-498982326, 30745633, -1330922973, byteArrayOf(-63), false).toInt()
        }
    }
}
