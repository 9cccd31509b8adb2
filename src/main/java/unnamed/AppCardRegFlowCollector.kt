/*
 * Receives each Outcome of the 0402V01 call and passes it to handleResultWithDefaults with new
 * success and failure handlers, all sharing the one continuation this collector holds.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 앱 카드 등록 Flow 컬렉터
 */
class AppCardRegFlowCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<Outcome<SAPCMM0402V01Resp>> {
    override suspend fun emit(value: Outcome<SAPCMM0402V01Resp>) {
        value.handleResultWithDefaults(
            onSuccess = AppCardRegSuccessHandler(continuation),
            onFailure = AppCardRegFailureHandler(continuation)
        )
    }
}
