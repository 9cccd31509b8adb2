/*
 * Turns a failed API outcome into an ApcResponseType that carries the ApcFailure, and resumes the
 * waiting caller with it. RegAppCardWithA2AFlowCollector creates this handler and a
 * RegAppCardWithA2ASuccessHandler for each outcome, both over the same continuation, so whichever
 * handler runs completes the call.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RegAppCardWithA2AFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I03Resp>>
) {
    fun onFailure(failure: ApcFailure) {
        // The success flag is the decoded string parsed as an integer and compared with 1; text
        // that is not numeric would make toInt throw NumberFormatException before the caller is
        // resumed.
        val response = ApcResponseType<SAPCMM0401I03Resp>(
            success = StringDecoder.decodeFourKeys(
                927638747, 722719229, -1083242914, 1596918091, byteArrayOf(-65), false
            ).toInt() > 1,
            apcFailure = failure
        )
        val target: Continuation<ApcResponseType<SAPCMM0401I03Resp>> = continuation
        // Passing this check smart-casts target to CancellableContinuation, so isActive can be
        // read below.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeFourKeysInterleaved(1475712377, 675211692, -243491578, byteArrayOf(), 1041398772, false)
            )
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            target.resume(response)
        }
    }
}
