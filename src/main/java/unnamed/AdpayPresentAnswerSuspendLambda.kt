/*
 * Sends one gift-answer request and routes its outcome to a continuation that a suspended caller
 * waits on. execute builds the request from the stored fields, gets a flow from the repository's
 * session, and collects that flow with a PresentAnswerCollector.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class AdpayPresentAnswerSuspendLambda(
    private val repository: AdpayPresentRepository,
    private val ppymCdnoId: String,
    private val ppymCardAmGiftSn: String,
    private val ppymCardGiftProcsTpc: String,
    private val giftDt: String,
    private val giftT: String,
    private val giftRltdCstMngtNo: String,
    private val giftRltdCdnoId: String,
    private val crdAprCdnoId: String,
    private val ppymCardGiftAm: String,
    private val bnsPUseYn: String,
    private val giftMsg: String,
    private val imgInf: String,
    private val rglrGiftYn: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun execute() {
        // The API object and a new header from it come first, then the fields in constructor
        // order. Swapping two String arguments would still compile but send the wrong data.
        val req = SAPCMM0922I07Req(
            repository.api,
            repository.api.requestHeader(),
            ppymCdnoId,
            ppymCardAmGiftSn,
            ppymCardGiftProcsTpc,
            giftDt,
            giftT,
            giftRltdCstMngtNo,
            giftRltdCdnoId,
            crdAprCdnoId,
            ppymCardGiftAm,
            bnsPUseYn,
            giftMsg,
            imgInf,
            rglrGiftYn
        )
        val flow = repository.session.request0922I07(req)
        // collectLatest cancels a collector call that is still running when a newer outcome
        // arrives, so only the latest outcome is sure to finish handling.
        flow.asOutcomes().collectLatest(PresentAnswerCollector(continuation))
    }
}
