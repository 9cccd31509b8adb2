/*
 * Fetches customer info from the repository flow and resumes the caller's continuation with it, or
 * with null when the failure handler runs.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest
import net.ib.android.smcard.net.dataclass.CustomerInfo
import net.ib.android.smcard.refac.repository.SignUpRepository

suspend fun requestCustomerInfo(
    signUpRepository: SignUpRepository,
    continuation: CancellableContinuation<CustomerInfo?>
) {
    // 고객정보 수신 (결과를 콜백으로 전달)
    signUpRepository.reqCustomerInfo()
        .collectLatest {
            // Only the first value handled while the continuation is active decides the result.
            it.handleResult(
                { customerInfo ->
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(customerInfo))
                    }
                },
                {
                    // Skips resuming after a resume or cancellation, since resuming a
                    // CancellableContinuation twice throws IllegalStateException.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(null))
                    }
                }
            )
        }
}
