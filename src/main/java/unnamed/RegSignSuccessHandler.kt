/*
 * Wraps a successful ApcApiResp from the sign request in an ApcResponse and resumes the suspended
 * caller with it. A continuation that is not cancellable causes SafeResumeException. An inactive
 * one, whether cancelled or already resumed, is skipped, so a late or repeated success never
 * resumes twice.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegSignSuccessHandler(private val continuation: CancellableContinuation<ApcResponse>) : (ApcApiResp) -> Unit {
    override fun invoke(apcApiResp: ApcApiResp) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        // The success flag is a decoded string converted with toInt and compared with 0, while the
        // API response goes into data. A decoded value that is not numeric throws
        // NumberFormatException.
        val response = ApcResponse(
            success = StringDecoder.decodeString3(1127410775, 1446478341, -662934128,
                byteArrayOf(93), false).toInt() > 0,
            data = apcApiResp
        )

         StringDecoder.decodeString8(-900623778, -1197254487, 1157067218, 371271359,
            byteArrayOf(89), false).toInt()

        // resumeTarget is held as a plain Continuation, so this check also smart-casts it, letting
        // isActive be read below.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeString1(byteArrayOf(), 1588086642,
                1771132657, 503147055, false))
        }
        // Resume only while the caller is still waiting for the response
        if (resumeTarget.isActive) {
            // resumeWith hands the response back to the coroutine that suspended on this
            // continuation.
            resumeTarget.resumeWith(Result.success(response))
        } else {
            StringDecoder.decodeString8(-900623778, -1197254487, 1157067218, 371271359,
                byteArrayOf(89), false).toInt()
        }
    }
}
