/*
 * Converts an ApcFailure from the AdPay use-list-detail request into an ApcResponse and resumes
 * the waiting caller with it. invoke only forwards to the private handler. The handler builds the
 * response with the failure attached, obtains a cancellable view of the continuation and resumes
 * it only while it is still active. A caller that has already been cancelled or completed
 * therefore receives nothing further from this callback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * AdPay 결제이용상세내역조회 실패 콜백
 */
internal class AdPayUseListDetailFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        handleUseListDetailFailure(failure)
    }

    private fun handleUseListDetailFailure(failure: ApcFailure) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        val apcResponse = ApcResponse(
            StringDecoder.decode(byteArrayOf(-5), -531115755, -1375422449, 1570429524, false).toInt() >
                    1,
            apcFailure = failure,
        )

        StringDecoder.decode(byteArrayOf(-5), -531115755, -1375422449, 1570429524, false).toInt()
        // only a cancellable continuation can be checked for being active before resuming
        val cancellable = resumeTarget as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(-579618225, byteArrayOf(), 1703428677, -1101619924, -1786105243, false))
        // A continuation can be resumed only once. This check makes a late or repeated failure
        // drop quietly instead of resuming a finished or cancelled caller.
        if (cancellable.isActive) {
            resumeTarget.resume(apcResponse)
        } else {
            StringDecoder.decode(byteArrayOf(-5), -531115755, -1375422449, 1570429524, false).toInt()
        }
    }
}
