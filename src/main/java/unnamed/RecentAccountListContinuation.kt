/*
 * Requests the recent account list (0923S05) with no arguments beyond the API and its request
 * info. A RecentAccountListCollector then completes the caller's continuation from the resulting
 * outcomes.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class RecentAccountListContinuation(
    private val outer: ChargeCardRepository,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke() {
        val lgrd = outer.getSession()
        val req = SAPCMM0923S05Req(outer.getApi(), outer.getApi().requestInfo())
        val flow = lgrd.request0923S05(req)
        // With collectLatest, a newer outcome cancels the unfinished handling of the previous one.
        flow.asOutcomes().collectLatest(RecentAccountListCollector(continuation))
    }
}
