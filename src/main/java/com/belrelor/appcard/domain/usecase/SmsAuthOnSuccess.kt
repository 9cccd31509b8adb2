/*
 * Success path of SMS authentication. It logs the request and the response, then resumes the
 * caller with ApcResponseType(success = true), whose data is the SAPCMM0602I01Resp itself.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Resp
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SmsAuthOnSuccess(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : (SAPCMM0602I01Resp) -> Unit {
    override fun invoke(it: SAPCMM0602I01Resp) {
        // The string template uses the toString of both the request and the response objects, so
        // whatever those print appears in the debug log.
        MLog.d(RegistrationUseCase.TAG, "$request onSuccess : $it")
        val target: Continuation<ApcResponseType<SAPCMM0602I01Resp>> = continuation
        val response = ApcResponseType<SAPCMM0602I01Resp>(success = true, data = it)
        if (target !is CancellableContinuation) {
            throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
        }
        // Same guard as the failure path: the caller is resumed at most once and never after
        // cancellation.
        if (target.isActive) {
            target.resume(response)
        }
    }
}
