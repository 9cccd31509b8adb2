/*
 * Receives each 0923S05 outcome and passes it to handleResultWithDefaults. Successes go to a
 * RecentAccountListSuccessHandler and failures to a RecentAccountListFailureHandler, and both wrap
 * the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import kotlinx.coroutines.CancellableContinuation

@Suppress("UNCHECKED_CAST")
class RecentAccountListCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (Outcome<SAPCMM0923S05Resp>) -> Unit {

    /**
     * Both handlers are created anew for every emitted outcome, so no state is kept between
     * emissions.
     */
    override suspend fun invoke(value: Outcome<SAPCMM0923S05Resp>) {
        value.handleResultWithDefaults(
            onSuccess = RecentAccountListSuccessHandler(continuation),
            onFailure = RecentAccountListFailureHandler(continuation),
        )
    }
}
