/*
 * Success callback for SAPCMM0401I01Resp. It wraps the response in a successful ApcResponseType
 * and resumes the continuation that the collector passed in.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Resp
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqRegAppCardSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>,
) : (SAPCMM0401I01Resp) -> Unit {

    override operator fun invoke(value: SAPCMM0401I01Resp) {
        // The type argument is inferred from data = value.
        val response = ApcResponseType(
            success = true,
            data = value
        )

        // Without this check, a second resume, such as one from a later emission, would throw.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
