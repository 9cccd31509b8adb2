/*
 * Serves as a plain success callback. It wraps the SAPCMM0605V01Resp it receives in a successful
 * ApcResponse and resumes the given continuation; no failure path exists here.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Resp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AuthCardSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0605V01Resp) -> Unit {

    override fun invoke(resp: SAPCMM0605V01Resp) {
        val value = ApcResponse(
            success = true,
            data = resp
        )

        // This guard avoids resuming a continuation that has been cancelled or already completed.
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

}
