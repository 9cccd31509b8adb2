/*
 * Sends a 0924I01 request built from the card id, amount, signature and message, using the
 * repository's session and API request info. It wraps the emitted results as outcomes and hands
 * each one to a ManageChargeCollector built around the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class ManageChargeContinuation(
    private val outer: ChargeCardRepository,
    private val cdnoId: String,
    private val akAm: String,
    private val signCn: String,
    private val vidMsg: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke() {
        val lgrd = outer.getSession()
        val req = SAPCMM0924I01Req(outer.getApi(), outer.getApi().requestInfo(), cdnoId, akAm, signCn, vidMsg)
        val flow = lgrd.request0924I01(req).asOutcomes()
        // collectLatest cancels the collector's work on an earlier outcome as soon as a newer one
        // is emitted, so only the handling of the last emission is sure to run to completion.
        flow.collectLatest(ManageChargeCollector(continuation))
    }
}
