/*
 * Builds a SAPCMM0401D01Req from the card service session and cdnoId and sends it through the sync
 * service. Each outcome it emits goes to cardDeleteFlowCollector, which resumes continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Req
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ApcCardManager.cardDeleteCoroutine(
    cdnoId: String,
    continuation: CancellableContinuation<ApcResponseType<SAPCMM0401D01Resp>>
) {
    Logger.d(message = "requestApcCardDelete cdnoId: $cdnoId")
    val response = getSyncService().request0401D01(
        SAPCMM0401D01Req(
            session = getCardService(),
            cstMngtNo = getCardService().getSessionId(),
            cardEcn = cdnoId
        )
    )
    // If a newer outcome arrives, collectLatest cancels the handling of the earlier one.
    response.asOutcomes().collectLatest(cardDeleteFlowCollector(continuation))
}
