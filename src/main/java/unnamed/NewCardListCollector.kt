/*
 * Passes each SAPCMM0205S11Resp outcome to a success handler and a failure handler, both bound to
 * the same continuation awaiting NewCardsData.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import kotlinx.coroutines.CancellableContinuation

class NewCardListCollector(
    private val continuation: CancellableContinuation<ApcResponseType<NewCardsData>>
) {
    suspend fun collect(result: Outcome<SAPCMM0205S11Resp>) {
        result.handleResultWithDefaults(
            NewCardListSuccessHandler(continuation),
            NewCardListFailureHandler(continuation),
        )
    }
}
