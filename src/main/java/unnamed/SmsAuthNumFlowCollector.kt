/*
 * Connects the 0602I01 response flow to a suspended caller. Every emitted Outcome goes to
 * handleResultWithDefaults together with a success handler and a failure handler. Both handlers
 * are built from the same request and continuation, so either one can complete the caller's
 * suspension.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * SMS 인증 번호 Flow 컬렉터
 */
class SmsAuthNumFlowCollector(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : FlowCollector<Outcome<SAPCMM0602I01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0602I01Resp>) {
        value.handleResultWithDefaults(
            onSuccess = SmsAuthNumSuccessHandler(request, continuation),
            onFailure = SmsAuthNumFailureHandler(request, continuation)
        )
    }
}
