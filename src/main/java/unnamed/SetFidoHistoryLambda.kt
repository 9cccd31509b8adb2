/*
 * Sends the stored message code with the service's user info as a fido history request. Each
 * outcome of the response flow goes to a SetFidoHistoryCollector, which resumes the given
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SetFidoHistoryLambda(
    private val apcAuthService: ApcAuthService,
    private val msgC: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    suspend operator fun invoke(scope:CoroutineScope) {
        val lgrd = apcAuthService.getCardAuthClient()
            .request0302S07(
                req = SAPCMM0302S07Req(
                    apcAuthService.getUserInfo(),
                    msgC
                )
            )
        // With collectLatest, a newer outcome cancels the handling of a previous one that is still
        // in progress.
        lgrd.asOutcomes().collectLatest(SetFidoHistoryCollector(continuation)::invoke)
    }
}
