/*
 * Converts an ApcFailure from the card-delete request into an ApcResponseType<SAPCMM0401D01Resp>
 * with success false and resumes the suspended caller with it, so errors arrive as values rather
 * than exceptions. cardDeleteFlowCollector creates one of these for each outcome, together with a
 * CardDeleteSuccessCallback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class CardDeleteFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401D01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        handleFailure(failure)
    }

    fun handleFailure(failure: ApcFailure) {
        Logger.d(message = "onFailure : ${failure.msgCode} / ${failure.message}")
        // The type argument must be written out here because no response object is passed for the
        // compiler to infer it from.
        val apcResp = ApcResponseType<SAPCMM0401D01Resp>(success = false, apcFailure = failure)
        val target: Continuation<ApcResponseType<SAPCMM0401D01Resp>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcon(byteArrayOf(), -338143284, 1878501761, 342258430, -1578489223, false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            target.resumeWith(Result.success(apcResp))
        }
    }
}
