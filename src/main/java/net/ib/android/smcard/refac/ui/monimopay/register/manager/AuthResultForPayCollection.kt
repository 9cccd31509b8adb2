/*
 * Requests the pay authentication result for a business code and passes each emitted value to an
 * AuthResultForPayCollector that holds the caller's continuation.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CancellableContinuation
import net.ib.android.smcard.refac.data.signup.AuthResultForPayRequest
import net.ib.android.smcard.refac.repository.SignUpRepository

// 간편결제정보 수신 (결과를 콜백으로 전달)
suspend fun collectAuthResultForPay(
    signUpRepository: SignUpRepository,
    businessCode: String,
    continuation: CancellableContinuation<PayAuthResponse>
) {
   // Suspends until the repository flow finishes; this function never resumes the continuation
   // itself.
   signUpRepository.reqAuthResultForPay(
       AuthResultForPayRequest(businessCode)
   ).collect(
       AuthResultForPayCollector(businessCode, continuation)
   )
}
