/*
 * Receives RequestResult values from an auth-result flow and hands each one to two handlers.
 * ReqAuthResultForPayData handles success and also needs the manager and business code.
 * ReqAuthResultForPayError handles errors. Both share the one CancellableContinuation the caller
 * waits on.
 */
package com.quasarix.monimopay.presentation.register.manager

import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.monimopay.PayAuthResponse
import com.quasarix.common.model.network.RequestResult

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ReqAuthResultForPayCollector<T : RequestResult<AuthResultForPayData>>(
    private val manager: QuasarixPayRegistrationManagerImpl,
    private val businessCode: String,
    private val continuation: CancellableContinuation<PayAuthResponse>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value.onSuccess(
            ReqAuthResultForPayData(
                manager,
                businessCode,
                continuation
            )
        )
        // Both calls run for every value, and each handler checks isActive before resuming, so
        // once the continuation has been resumed a later resume is skipped.
        value.onError(
            ReqAuthResultForPayError(
                continuation
            )
        )
    }

}
