/*
 * When the auth-result request fails, resumes the waiting continuation with an empty
 * PayAuthResponse(), so the caller gets a default response instead of an exception. The Failure
 * details are not passed on.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.ib.android.smcard.refac.network.api.Failure

/**
 * 인증 결과 실패 시 처리
 */

internal class QuasarixPayRegistrationManagerReqAuthResultForPayEmitFailure(continuation: CancellableContinuation<PayAuthResponse>): (Failure) -> Unit {

    private val continuation: CancellableContinuation<PayAuthResponse> = continuation

    override fun invoke(failure: Failure) {
           val target: Continuation<PayAuthResponse> = continuation
           if (target is CancellableContinuation) {
               // This skips the resume if the continuation was already resumed or cancelled,
               // because resuming a completed continuation throws.
               if (target.isActive) {
                   target.resume(PayAuthResponse())
               }
               return
           }
           throw Exception("")
    }
}
