/*
 * Turns a callback that receives ScssnValidData into a resume of a waiting coroutine with the
 * data's valid flag.
 */
package com.quasarix.auth.presentation.cert.views.verify

import com.quasarix.affiliate.domain.model.ScssnValidData

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import unnamed.StringDecoder

class ScssnValidCallback(
    private val continuation: CancellableContinuation<Boolean>
) : (ScssnValidData) -> Unit {
    override fun invoke(data: ScssnValidData) {
        val target: Continuation<Boolean> = continuation
        val result = data.valid
        // The field's declared type already satisfies this check, so the throw is not reached.
        if (target !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decode(876456403, byteArrayOf(), -930248590, 1045660771, -1602760341, false))
        }
        // Resume only while the waiting coroutine has not been cancelled
        if (target.isActive) {
            target.resume(result)
        }
    }
}
