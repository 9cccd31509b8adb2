/*
 * Failure path of SMS authentication. It logs the request next to the failure under
 * RegistrationUseCase.TAG, then resumes the caller with ApcResponseType(success = false) holding
 * the ApcFailure.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Resp
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The request is used only for the debug log line and does not change the response.
 */
class SmsAuthOnFailure(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(it: ApcFailure) {
        MLog.d(RegistrationUseCase.TAG, "$request onFailure : $it")
        val target: Continuation<ApcResponseType<SAPCMM0602I01Resp>> = continuation
        val response = ApcResponseType<SAPCMM0602I01Resp>(success = false, apcFailure = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // A cancelled or already resumed continuation is left alone, so a late or repeated
        // emission neither throws nor replaces the first result.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
