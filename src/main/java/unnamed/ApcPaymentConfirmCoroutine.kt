/*
 * Sends a payment-confirmation request through the repository's session and feeds each emitted
 * outcome to a PaymentConfirmCollector that holds the caller's continuation. The constructor
 * captures every request field, so invoke only assembles SAPCMM0501I01Req, adding the repository's
 * api and its business date.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class ApcPaymentConfirmCoroutine(
    private val repository: ApcRepository,
    private val sesInfCn: String,
    private val cdnoId: String,
    private val ctfMthC: String,
    private val spacdOnlHamStlmCtfTpc: String,
    private val stlmAm: String,
    private val ppymCardChgeYn: String,
    private val bnsPUseYn: String,
    private val mrcno: String,
    private val ppymCdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) {
    suspend operator fun invoke() {
        // collectLatest cancels the collector's work for an earlier value when a newer one
        // arrives, so only the latest emission is sure to finish in the collector.
        repository.session.request0501I01(
            SAPCMM0501I01Req(
                api = repository.api,
                basDt = repository.api.businessDate(),
                sesInfCn = sesInfCn,
                cdnoId = cdnoId,
                ctfMthC = ctfMthC,
                spacdOnlHamStlmCtfTpc = spacdOnlHamStlmCtfTpc,
                stlmAm = stlmAm,
                ppymCardChgeYn = ppymCardChgeYn,
                bnsPUseYn = bnsPUseYn,
                mrcno = mrcno,
                ppymCdnoId = ppymCdnoId,
            )
        ).collectLatest(PaymentConfirmCollector(continuation = continuation)::emit)
    }
}
