/*
 * Wraps a successful SAPCMM0802S01Resp in an ApcResponseType and resumes the waiting coroutine
 * with it. It follows the same resume guard as the failure handler. If the continuation is no
 * longer active, the response is dropped.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class RequestTrafficRegInfoSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0802S01Resp>>
) : (SAPCMM0802S01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0802S01Resp) {
        val continuation: Continuation<ApcResponseType<SAPCMM0802S01Resp>> = this.continuation
        // The success flag comes from checking that a decoded, parsed integer is greater than 0,
        // and the response goes in as data.
        val type = ApcResponseType(
            success = Integer.parseInt(StringDecoder.decode(-1806490025, byteArrayOf(107), 1926357467, 1915616679, false)) > 0,
            data = resp
        )
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-63), -256644309, -788629391, false))
        // Resume only while the caller is still waiting
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(1912078561, byteArrayOf(), -1916002811, false))
        }
        // This prevents a second resume after cancellation or an earlier resume from the failure
        // path, since either one makes isActive false.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(type))
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(-63), -256644309, -788629391, false))
        }
    }
}
