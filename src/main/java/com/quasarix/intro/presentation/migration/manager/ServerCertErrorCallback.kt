/*
 * Handles a failed server certificate request by resuming the waiting continuation with a Boolean
 * taken from a decoded value, without reading the error data or exception. A continuation that is
 * no longer active is left alone.
 */
package com.quasarix.intro.presentation.migration.manager

import com.quasarix.common.model.network.ErrorData

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

import unnamed.StringDecoder

internal class ServerCertErrorCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (ErrorData, Exception?) -> Unit {
    override fun invoke(errorData: ErrorData, ex: Exception?) {
        val cont: Continuation<Boolean> = continuation
        // The result compares a decoded value with 1; errorData and ex have no influence on it.
        val resumed = StringDecoder.decode(-511953705, -1144567577, 1259763562, byteArrayOf(3), -1780004875, false).toInt() > 1
        StringDecoder.decode(-511953705, -1144567577, 1259763562, byteArrayOf(3), -1780004875, false).toInt()
        if (cont !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decode(336780821, -1333981629, byteArrayOf(), 231011489, false)
            )
        }
        // Resuming only while active avoids resuming a continuation that was cancelled or already
        // completed.
        if (cont.isActive) {
            cont.resumeWith(Result.success(resumed))
        } else {
            StringDecoder.decode(-511953705, -1144567577, 1259763562, byteArrayOf(3), -1780004875, false).toInt()
        }
    }
}
