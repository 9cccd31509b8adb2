/*
 * Success callback for SAPCMM0604V02Resp requests. It puts the response body into a successful
 * ApcResponseType and resumes the suspended caller with it.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Resp
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqAuthCreditCardSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V02Resp>>,
) : (SAPCMM0604V02Resp) -> Unit {

    override fun invoke(result: SAPCMM0604V02Resp) {
        // The type argument is inferred here from data = result.
        val response = ApcResponseType(
            success = true,
            data = result,
        )

        // Only the first resume reaches the caller, and any later call is skipped.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

}
