/*
 * Adapts a ScssnValidData callback to a suspended coroutine by resuming its continuation with the
 * data's valid flag.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.affiliate.domain.model.ScssnValidData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder

class ScssnValidCallback(private val continuation: CancellableContinuation<Boolean>) :
    Function1<ScssnValidData, Unit> {
    override fun invoke(data: ScssnValidData) {
        val valid = data.valid

        (continuation as? CancellableContinuation<Boolean>)?.let {
            // The isActive check skips a continuation that was cancelled or already resumed, since
            // resuming twice would throw.
            if (it.isActive) {
                it.resume(valid)
            }
        } ?: throw IllegalStateException(
            StringDecoder.decodeLeadingBytes(byteArrayOf(), -285401662, 1525946273, false)
        )
    }
}
