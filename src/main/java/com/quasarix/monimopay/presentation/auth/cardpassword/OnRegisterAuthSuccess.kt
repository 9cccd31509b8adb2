/*
 * Success callback that completes a coroutine suspended on card registration auth. When invoked,
 * it logs, derives a Boolean and resumes the held continuation with it.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import com.quasarix.common.model.apc.CardAuthResultData

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import unnamed.Logger
import unnamed.StringDecoder

internal class OnRegisterAuthSuccess(
    private val cancellableContinuation: CancellableContinuation<Boolean?>
) : Function1<CardAuthResultData, Unit> {
    override fun invoke(data: CardAuthResultData) {
        Logger.d(
            null,
            StringDecoder.STLcon(byteArrayOf(), 1765717531, -1988111332, -280086500, 1650053584, false)
        )
        val continuation: Continuation<Boolean?> = cancellableContinuation
        // This is true only if the decoded text parses as an integer above zero, and non-numeric
        // text makes toInt throw NumberFormatException.
        val result = StringDecoder.STLcop(2098219328, 1639348251, byteArrayOf(-116), -1560551914, -743294688, false).toInt() > 0
        if (continuation !is CancellableContinuation) {
            throw IllegalStateException(StringDecoder.STLcoj(byteArrayOf(), -1643507539, 1739142606, -1834516141, false))
        }
        // Resume only while the waiting coroutine is still active
        if (continuation.isActive) {
            // The received data is not passed on, so the waiting caller gets only this Boolean.
            continuation.resume(result)
        }
    }
}
