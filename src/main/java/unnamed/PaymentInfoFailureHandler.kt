/*
 * Turns an ApcFailure into an ApcResponse that carries the failure and resumes the waiting
 * continuation with it as a successful Result. Failures therefore reach the awaiting code as a
 * value rather than as a thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class PaymentInfoFailureHandler(
    private val cancellableContinuation: CancellableContinuation<ApcResponse>
) : Function1<ApcFailure, Unit> {

    override fun invoke(failure: ApcFailure) {
        val continuation: Continuation<ApcResponse> = cancellableContinuation
        // The response's first flag is whether a decoded value exceeds 1; the failure is attached
        // through the named apcFailure parameter.
        val errorResponse =
            ApcResponse(
                StringDecoder.decodeString7(byteArrayOf(-25), -614002219, -1783504202, 2050090867, -319640258, false).toInt() > 1,
                apcFailure = failure
            )

        StringDecoder.decodeString7(byteArrayOf(-25), -614002219, -1783504202, 2050090867, -319640258, false).toInt()

        // A continuation that is not cancellable raises SafeResumeException instead of being
        // resumed.
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeString4(-1064633561, -1781416830, -645032606, byteArrayOf(), 1288986653, false))
        }
        // Resumes only while active, so a cancelled or already resumed continuation is not resumed
        // again.
        if (cancellableContinuation.isActive)
            cancellableContinuation.resumeWith(Result.success(errorResponse))
        else
            StringDecoder.decodeString7(byteArrayOf(-25), -614002219, -1783504202, 2050090867, -319640258, false).toInt()
    }
}
