/*
 * Sends a refund request built from the constructor's fields through the requester's session and
 * passes each resulting outcome to a RefundCardCollector bound to the shared continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class RefundCardLauncher(
    private val requester: ApcRequester,
    private val cdnoId: String,
    private val ppymCdnoId: String,
    private val chgeDt: String,
    private val chgeT: String,
    private val rfndAkAm: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // scope is unused; invoke suspends until the response flow finishes.
        refundCard()
    }

    private suspend fun refundCard() {
        val request = SAPCMM0922I06Req(
            requester.api,
            requester.api.headerInfo(),
            cdnoId,
            ppymCdnoId,
            chgeDt,
            chgeT,
            rfndAkAm
        )

        val responseFlow: Flow<Outcome<SAPCMM0922I06Resp>> =
            requester.session.request0922I06(
                request,
            ).asOutcomes()

        // collectLatest cancels handling of an earlier outcome when a newer one arrives, so only
        // the last outcome is sure to be handled fully.
        responseFlow.collectLatest(
            RefundCardCollector(
                continuation = continuation,
            ),
        )
    }
}
