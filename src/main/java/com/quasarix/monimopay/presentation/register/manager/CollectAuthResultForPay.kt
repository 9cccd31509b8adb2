/*
 * Suspends while collecting the pay-auth result flow for one business code, giving each emission
 * to a collector.
 */
package com.quasarix.monimopay.presentation.register.manager

import com.quasarix.common.model.monimopay.PayAuthResponse
import kotlinx.coroutines.CancellableContinuation

/**
 * 監聽 pay auth 的結果
 */
suspend fun QuasarixPayRegistrationManagerImpl.collectAuthResultForPay(
    businessCode: String,
    continuation: CancellableContinuation<PayAuthResponse?>
) {
    // This suspends until the flow completes or the calling coroutine is cancelled.
    authPhoneRepository.authResultForPay(businessCode)
        .collect(AuthResultForPayCollector(this, businessCode, continuation))
}
