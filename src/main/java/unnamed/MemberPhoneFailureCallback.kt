/*
 * Handles a failed member phone number lookup by wrapping the ApcFailure in an ApcResponse and
 * resuming the continuation captured at construction. invoke delegates to the private handler. The
 * handler first builds the response and then checks, through a cancellable view of the same
 * continuation, that the caller is still waiting. Only then does it resume, so cancellation of the
 * caller suppresses delivery.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 회원전화번호 조회 실패 콜백
 */
internal class MemberPhoneFailureCallback(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        handleMemberPhoneFailure(failure)
    }

    private fun handleMemberPhoneFailure(failure: ApcFailure) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        val apcResponse = ApcResponse(
            StringDecoder.decode(1516166900, 1577474330, -884179870, 82829055, byteArrayOf(57), false).toInt() >
                    1,
            apcFailure = failure,
        )

        StringDecoder.decode(1516166900, 1577474330, -884179870, 82829055, byteArrayOf(57), false).toInt()
        // only a cancellable continuation can be checked for being active before resuming
        val cancellable = resumeTarget as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(1986057034, byteArrayOf(), -505244365, -988366784, 673746883, false))
        // Resuming the same continuation twice is not allowed. The active check stops a second or
        // late callback from completing a caller that has already finished.
        if (cancellable.isActive) {
            resumeTarget.resume(apcResponse)
        } else {
            StringDecoder.decode(1516166900, 1577474330, -884179870, 82829055, byteArrayOf(57), false).toInt()
        }
    }
}
