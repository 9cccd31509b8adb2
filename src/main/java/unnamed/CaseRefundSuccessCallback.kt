/*
 * Wraps a SAPCMM0922I05Resp in an ApcResponse and resumes the waiting caller with it. As an
 * (SAPCMM0922I05Resp) -> Unit, it fits wherever a success handler of that shape is taken.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class CaseRefundSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0922I05Resp) -> Unit {
    override fun invoke(data: SAPCMM0922I05Resp) {
        // success is the decoded string parsed as an Int and tested above 0, and the payload goes
        // into data.
        val response = ApcResponse(
            success = StringDecoder.decode(-1654838279, byteArrayOf(-4), 494709755, 87414168, false).toInt() > 0,
            data = data
        )
        StringDecoder.decode(266718060, byteArrayOf(-41), 688998603, false).toInt()

        // Only a cancellable continuation may be resumed here.
        val resumeTarget: Continuation<ApcResponse> = continuation
        if (resumeTarget !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(-2030670793, 2128945193, 823741862, byteArrayOf(), false))
        }
        // Skipping resume when inactive avoids IllegalStateException on a repeated call and leaves
        // a cancelled caller untouched.
        if (resumeTarget.isActive) {
            resumeTarget.resume(response)
        } else {
            StringDecoder.decode(266718060, byteArrayOf(-41), 688998603, false).toInt()
        }
    }
}
