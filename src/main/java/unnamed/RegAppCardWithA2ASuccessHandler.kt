/*
 * Wraps a successful SAPCMM0401I03Resp in an ApcResponseType and resumes the caller suspended on
 * the shared continuation. RegAppCardWithA2AFailureHandler can also resume that same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RegAppCardWithA2ASuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I03Resp>>
) {
    fun onSuccess(resp: SAPCMM0401I03Resp) {
        // success comes from parsing the decoded string as an integer and testing it against 0,
        // and resp is passed as the second, positional argument.
        val response = ApcResponseType(
            success = StringDecoder.decodeTwoKeys(-1797029431, 1175961531, byteArrayOf(), false).toInt() > 0,
            resp
        )
        val target: Continuation<ApcResponseType<SAPCMM0401I03Resp>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeTwoKeys(-1328655042, -1600810611, byteArrayOf(), false))
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // Resuming a continuation twice throws IllegalStateException, so if the flow emits
            // again after the caller was resumed, the check above skips this call.
            target.resume(response)
        }
    }
}
