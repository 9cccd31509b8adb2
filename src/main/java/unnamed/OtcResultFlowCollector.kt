/*
 * Receives each Outcome of the OTC result request and passes it to
 * Outcome.handleResultWithDefaults, together with a success callback and a failure callback. Both
 * callbacks share one continuation, and each resumes it only while it is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0207S02Resp

import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class OtcResultFlowCollector(
    private val continuation: CancellableContinuation<ApcResponseType<OtcPaymentResult>>
) : suspend (Outcome<SAPCMM0207S02Resp>) -> Unit {

    /**
     * The two callbacks are created fresh for every outcome, but they still share the single
     * continuation held here.
     */
    override suspend fun invoke(outcome: Outcome<SAPCMM0207S02Resp>) {
        Outcome.handleResultWithDefaults(
            outcome,
            OtcResultSuccessCallback(continuation),
            OtcResultFailureCallback(continuation),
            null,
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(11), -136986196, 123208704, false)) > 5) 5 else 4,
            null
        )
    }
}
