/*
 * Delivers a successful SAPCMM0922S10Resp from the member phone lookup to the suspended caller as
 * an ApcResponse. invoke passes the response to the private handler, which puts it in the
 * response's second constructor argument. The handler resumes the continuation only if its
 * cancellable view reports it active. This follows the same pattern as the failure callback, so
 * either callback may be the one that finishes the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 회원전화번호 조회 성공 콜백
 */
internal class MemberPhoneSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0922S10Resp) -> Unit {
    override fun invoke(resp: SAPCMM0922S10Resp) {
        handleMemberPhoneResponse(resp)
    }

    private fun handleMemberPhoneResponse(resp: SAPCMM0922S10Resp) {
        val resumeTarget: Continuation<ApcResponse> = continuation
        val apcResponse = ApcResponse(
            StringDecoder.decode(byteArrayOf(-25), 2091647752, -1547536182, 56441654, false).toInt() >
                    0,
            resp,
        )

        StringDecoder.decode(-1412121431, -409863042, -1294556466, byteArrayOf(-18), false).toInt()
        // only a cancellable continuation can be checked for being active before resuming
        val cancellable = resumeTarget as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(-1697916229, 738443911, 793607561, 221857784, byteArrayOf(), false))
        // Skipping the resume when the caller is inactive means a response that arrives after
        // cancellation is simply dropped.
        if (cancellable.isActive) {
            resumeTarget.resume(apcResponse)
        } else {
            StringDecoder.decode(-1412121431, -409863042, -1294556466, byteArrayOf(-18), false).toInt()
        }
    }
}
