/*
 * Answers the waiting coroutine with an ApcResponse when the call succeeds. Like its failure
 * counterpart, it is a function value passed as onSuccess, and both share one continuation that
 * only the first active resume completes.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class ArsAuthNumSuccessHandler(
    val continuation: CancellableContinuation<ApcResponse>,
) : (ApcApiResp) -> Unit {

    fun resumeWithResponse(resp: ApcApiResp) {
        // The received ApcApiResp is not placed in the response; only a success flag, obtained by
        // comparing a decoded number with 0, is reported.
        val response = ApcResponse(
            success = StringDecoder.decode(byteArrayOf(), -1171148810, 643117677, false).toInt() > 0,
        )
        StringDecoder.decode(-2088646210, byteArrayOf(-119), -2053664436, 1699178915, false).toInt()
        if (continuation !is kotlinx.coroutines.CancellableContinuation<ApcResponse>) {
            throw SafeResumeException(StringDecoder.decode(byteArrayOf(), 1066385219, 709655079, false))
        }
        // The isActive check keeps a cancelled or already completed continuation from being
        // resumed again.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        } else {
            StringDecoder.decode(-2088646210, byteArrayOf(-119), -2053664436, 1699178915, false).toInt()
        }
    }

    override fun invoke(resp: ApcApiResp) = resumeWithResponse(resp)
}
