/*
 * Bridges a flow of card-list outcomes to a waiting coroutine. Each emitted Outcome is passed to a
 * success or a failure handler, and both handlers are given the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.KakaoPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class AvailableCardListFlowCollector(
    private val continuation: CancellableContinuation<ApcResponseType<List<KakaoPossibleCardVo>>>
) : FlowCollector<Outcome<SAPCMM0503S01Resp>> {

    override suspend fun emit(value: Outcome<SAPCMM0503S01Resp>) {
        // New handler instances are created for every emitted value.
        value.handleResultWithDefaults(
            onSuccess = CardListSuccessHandler(continuation),
            onFailure = CardListFailureHandler(continuation)
        )
    }
}
