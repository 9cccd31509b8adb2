/*
 * Turns an ApcFailure from the SAPCMM1501S01Resp request into a response wrapper and resumes the
 * waiting coroutine with it. A failed call therefore still completes the caller normally instead
 * of with an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class PaybleCardListFailureHandler(
    val continuation: CancellableContinuation<ApcResponseType<SAPCMM1501S01Resp>>
) : Function1<ApcFailure, Unit> {

    fun handleFailure(it: ApcFailure) {
        // The success flag comes from parsing a decrypted constant and comparing it with 1. The
        // failure itself travels in apcFailure, and no data is set.
        val value = ApcResponseType<SAPCMM1501S01Resp>(
            success = Integer.parseInt(
                StringCipher.decrypt(-1041759860, byteArrayOf(-96), 1064884646, 1736840166, false)
            ) > 1,
            apcFailure = it
        )
        Integer.parseInt(StringCipher.decrypt(-1041759860, byteArrayOf(-96), 1064884646, 1736840166, false))

        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(
                StringCipher.decrypt(1777048565, byteArrayOf(), 451941768, -777329574, -577517707, false)
            )
        }

        val aContinuation = continuation
        // The continuation is resumed only while it is active, which avoids resuming one that has
        // already completed or been cancelled. In that case this failure is simply dropped.
        if (aContinuation.isActive) {
            val result = Result.success(value)
            val continuation = continuation
            val target: CancellableContinuation<ApcResponseType<SAPCMM1501S01Resp>> = continuation
            target.resumeWith(result)
        } else {
            Integer.parseInt(StringCipher.decrypt(-1041759860, byteArrayOf(-96), 1064884646, 1736840166, false))
        }
    }

    override fun invoke(p1: ApcFailure) {
        handleFailure(p1)
    }
}
