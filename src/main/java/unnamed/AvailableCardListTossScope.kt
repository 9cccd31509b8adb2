/*
 * Requests the list of cards usable with Toss and resumes a suspended caller with the answer. A
 * request is built from the owner's card-list key and the call's outcomes are collected. Each
 * outcome goes to a success or failure handler that both hold the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class AvailableCardListTossScope(
    private val owner: TossCardRepository,
    private val continuation: CancellableContinuation<ApcResponseType<List<TossPossibleCardVo>>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val service = owner.apiService
        val req = SAPCMM0510S01Req(owner.cardListRequestKey)
        // Every emitted outcome gets a fresh handler pair, but both wrap one continuation, so the
        // first outcome handled decides what the suspended caller receives.
        service.request0510S01(req).collect { outcome ->
            outcome.handleResultWithDefaults(
                AvailableCardListSuccessHandler(continuation),
                AvailableCardListFailureHandler(continuation)
            )
        }
    }
}
