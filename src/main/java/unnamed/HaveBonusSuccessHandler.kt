/*
 * Resumes a waiting CancellableContinuation<ApcResponse> with an ApcResponse wrapping a
 * SAPCMM0922S14Resp. As an (SAPCMM0922S14Resp) -> Unit, it can be handed over as a success
 * callback, and invoke delegates to handleHaveBonusResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles the success case for checking bonus availability.
 */
class HaveBonusSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0922S14Resp) -> Unit {

    fun handleHaveBonusResponse(response: SAPCMM0922S14Resp) {
        // The flag is a decoded string parsed as an integer and compared with 0. A non-numeric
        // string makes parseInt throw NumberFormatException before any resume.
        val apcResponse = ApcResponse(
            Integer.parseInt(
                StringDecoder.decode(814544224, -1293191130, -696134427, byteArrayOf(109), false)
            ) > 0,
            response
        )
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decode(byteArrayOf(), 1491943669, -1430652070, 432009786, 1995919161, false)
            )
        }
        // The isActive guard keeps a second response or a cancelled waiter from triggering another
        // resume.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(apcResponse))
        }
    }

    override fun invoke(response: SAPCMM0922S14Resp) {
        handleHaveBonusResponse(response)
    }
}
