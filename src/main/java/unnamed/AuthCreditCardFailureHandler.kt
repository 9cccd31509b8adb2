/*
 * Wraps an ApcFailure in an ApcResponseType for the SAPCMM0604V03Resp call and resumes the
 * suspended card-authorization caller with it, so a failure arrives as a normal value rather than
 * as an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class AuthCreditCardFailureHandler(
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V03Resp>>,
) : (ApcFailure) -> Unit {

    fun resumeWithFailure(failure: ApcFailure) {
        // No response body is set here; the result carries the failure plus a success flag
        // obtained by comparing a decoded number with 1.
        val response = ApcResponseType<SAPCMM0604V03Resp>(
            success = StringDecoder.decode(928087280, -221760595, byteArrayOf(81), 1653426367, -300462475, false).toInt() > 1,
            apcFailure = failure,
        )
        StringDecoder.decode(928087280, -221760595, byteArrayOf(81), 1653426367, -300462475, false).toInt()
        if (continuation !is kotlinx.coroutines.CancellableContinuation<ApcResponseType<SAPCMM0604V03Resp>>) {
            throw SafeResumeException(StringDecoder.decode(-1172079551, 1010010770, -2143088094, -1305816908, byteArrayOf(), false))
        }
        // Checking isActive first leaves a cancelled caller alone. It also stops a continuation
        // that was already resumed by the success path from being resumed twice, which would
        // throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        } else {
            StringDecoder.decode(928087280, -221760595, byteArrayOf(81), 1653426367, -300462475, false).toInt()
        }
    }

    override fun invoke(failure: ApcFailure) = resumeWithFailure(failure)
}
