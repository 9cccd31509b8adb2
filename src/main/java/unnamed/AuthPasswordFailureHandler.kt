/*
 * Turns a failure from the password-authentication call into an ApcResponseType and hands it to
 * the coroutine that is suspended on the given continuation. An instance is passed wherever an
 * (ApcFailure) -> Unit callback is expected. invoke forwards to the private method, which builds
 * the result and resumes the continuation only if it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class AuthPasswordFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        onAuthPasswordFailure(failure)
    }

    private fun onAuthPasswordFailure(failure: ApcFailure) {
        val target: Continuation<ApcResponseType<VerifiedResultData>> = continuation
        // Only success and apcFailure are passed, so this result carries the failure unchanged and
        // no data argument.
        val result: ApcResponseType<VerifiedResultData> = ApcResponseType(
            success = StringDecoder.decode(-1408287082, 1557126140, -50064790, byteArrayOf(0xc2.toByte()), false).toInt() > 1,
            apcFailure = failure
        )
        StringDecoder.decode(-1408287082, 1557126140, -50064790, byteArrayOf(0xc2.toByte()), false).toInt()
        // This type check smart-casts target so that isActive can be read below; a continuation of
        // any other kind raises SafeResumeException instead of being resumed.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(byteArrayOf(), -1097307124, 1667766836, false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(-1408287082, 1557126140, -50064790, byteArrayOf(0xc2.toByte()), false).toInt()
        }
    }
}
