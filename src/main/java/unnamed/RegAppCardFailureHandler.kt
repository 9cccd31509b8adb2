/*
 * Wraps an ApcFailure from the SAPCMM0401I01Resp request in an ApcResponseType and resumes the
 * suspended caller with it as a normal result. The caller then reads the failure from the wrapper
 * rather than catching an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class RegAppCardFailureHandler(
    val continuation:
    CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>
) : Function1<ApcFailure, Unit> {

    override fun invoke(p1: ApcFailure) {
        handleFailure(p1)
    }

    fun handleFailure(it: ApcFailure) {
        // success is derived by parsing a decrypted constant as an integer and testing whether it
        // exceeds 1. apcFailure carries the error, and data stays unset.
        val value = ApcResponseType<SAPCMM0401I01Resp>(
            success = Integer.parseInt(StringCipher.decrypt(byteArrayOf(127), -1119121179, -157874991, false)) > 1,
            apcFailure = it
        )
        Integer.parseInt(StringCipher.decrypt(byteArrayOf(127), -1119121179, -157874991, false))

        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringCipher.decrypt(312163120, byteArrayOf(), 505058707, -516058637, false))
        }

        val aContinuation = continuation
        // The handler resumes only an active continuation. A cancelled or already resumed one is
        // left alone, so a second outcome or a late failure after cancellation is discarded.
        if (aContinuation.isActive) {
            val result = Result.success(value)
            val continuation1 = continuation
            val target = continuation1
            target.resumeWith(result)
        } else {
            Integer.parseInt(StringCipher.decrypt(byteArrayOf(127), -1119121179, -157874991, false))
        }
    }
}
