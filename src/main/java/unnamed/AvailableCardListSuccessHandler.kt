/*
 * Hands a SAPCMM0510S01Resp to a suspended coroutine: invoking the handler wraps the response's
 * svo list in an ApcResponseType and resumes the waiting continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AvailableCardListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<TossPossibleCardVo>>>
) : (SAPCMM0510S01Resp) -> Unit {

    fun onSuccess(resp: SAPCMM0510S01Resp) {

        // The flag comes from a decoded string parsed with toInt and compared with 0; a
        // non-numeric value throws NumberFormatException before resuming.
        val result = ApcResponseType<List<TossPossibleCardVo>>(
            success = decodeString(
                byteArrayOf(72),
                1869031118,
                -1550372613,
                false
            ).toInt() > 0,
            data = resp.svo
        )

        val target: Continuation<ApcResponseType<List<TossPossibleCardVo>>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                decodeString(-1197501229, 1294183313, byteArrayOf(), 1922345338, false)
            )
        }
        // Once resumed or cancelled, the continuation is no longer active, so later calls change
        // nothing.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun invoke(resp: SAPCMM0510S01Resp) {
        onSuccess(resp)
    }
}
