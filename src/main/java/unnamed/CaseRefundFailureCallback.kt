/*
 * Builds an ApcResponse from an ApcFailure and hands it to a suspended caller by resuming the
 * stored CancellableContinuation. The class is itself an (ApcFailure) -> Unit, so it can be passed
 * wherever such a failure handler is expected.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CaseRefundFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The success flag is the decoded string parsed as an Int and compared against 1. toInt
        // throws NumberFormatException if that text is not a number.
        val response = ApcResponse(
            success = StringDecoder.decode(-1230563484, 2084051746, -562744687, 1969372467, byteArrayOf(-104), false)
                .toInt() > 1,
            apcFailure = failure
        )
        StringDecoder.decode(-1230563484, 2084051746, -562744687, 1969372467, byteArrayOf(-104), false).toInt()

        // Only a cancellable continuation may be resumed here.
        val resumeTarget: Continuation<ApcResponse> = continuation
        if (resumeTarget !is CancellableContinuation) {
            throw SafeResumeException(
                StringDecoder.decode(1538087680, 1838296891, byteArrayOf(), 506205290, -1587039776, false)
            )
        }
        // isActive is false once the continuation has been resumed or cancelled, so a repeated
        // invoke neither resumes twice nor raises IllegalStateException.
        if (resumeTarget.isActive) {
            resumeTarget.resume(response)
        } else {
            StringDecoder.decode(-1230563484, 2084051746, -562744687, 1969372467, byteArrayOf(-104), false).toInt()
        }
    }

}
