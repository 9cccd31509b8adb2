/*
 * Collects the network results of the pay auth-result request and routes each one to code that
 * resumes the waiting continuation. For every emitted NetworkResult, emit builds a success
 * handler, which carries businessCode, and a failure handler. It then passes both handlers, with
 * the value, to handleResult. Both handlers resume the same continuation with a PayAuthResponse.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.manager

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import net.ib.android.smcard.refac.data.signup.AuthResultForPayResponse
import net.ib.android.smcard.refac.network.api.NetworkResult

/**
 * 인증 결과 확인 콜렉터
 */

class QuasarixPayRegistrationManagerReqAuthResultForPayCollector constructor(businessCode: String, continuation: CancellableContinuation<PayAuthResponse>): FlowCollector<NetworkResult<AuthResultForPayResponse>> {

    private val businessCode: String = businessCode
    private val continuation: CancellableContinuation<PayAuthResponse> = continuation

    override suspend fun emit(value: NetworkResult<AuthResultForPayResponse>) {
        // Fresh handlers are built on every emission, but each one checks isActive before
        // resuming, so a later emission cannot resume the continuation a second time.
        val onSuccess = QuasarixPayRegistrationManagerReqAuthResultForPayEmitSuccess(businessCode, continuation)
        val onFailure = QuasarixPayRegistrationManagerReqAuthResultForPayEmitFailure(continuation)
        value.handleResult(
            onSuccess,
            onFailure
        )
    }
}
