/*
 * Builds a verification result from a SAPCMM0304V02Resp and resumes the waiting coroutine with it,
 * following the same pattern as the password failure handler. invoke forwards the response to the
 * private handler. That handler wraps sesInfCn in a VerifiedResultData and nests it as the data of
 * an ApcResponseType. It then resumes the continuation, but only while the continuation is still
 * active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class AuthPasswordSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>,
) : (SAPCMM0304V02Resp) -> Unit {
    override fun invoke(response: SAPCMM0304V02Resp) {
        onAuthPasswordSuccess(response)
    }

    private fun onAuthPasswordSuccess(response: SAPCMM0304V02Resp) {
        // Only sesInfCn is copied from the response. isSuccess here and success on the outer
        // result are computed by the same expression.
        val quality = VerifiedResultData(
            isSuccess = StringDecoder.decode(-1321552243, -92184607, 2002989213, byteArrayOf(0x6a), false).toInt() > 0,
            sesInfCn = response.sesInfCn,
        )
        val target: Continuation<ApcResponseType<VerifiedResultData>> = continuation
        val result: ApcResponseType<VerifiedResultData> = ApcResponseType(
            success = StringDecoder.decode(-1321552243, -92184607, 2002989213, byteArrayOf(0x6a), false).toInt() > 0,
            data = quality,
        )
        StringDecoder.decode(223673399, byteArrayOf(0xc8.toByte()), -626172697, 216778875, false).toInt()
        // This type check smart-casts target so that isActive is readable; any other continuation
        // kind raises SafeResumeException rather than resuming.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(byteArrayOf(), -231710246, -1728672793, false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(223673399, byteArrayOf(0xc8.toByte()), -626172697, 216778875, false).toInt()
        }
    }
}
