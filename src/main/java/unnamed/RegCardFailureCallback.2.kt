/*
 * Turns a registration failure into an ApcResponseType that carries the ApcFailure, then resumes
 * the waiting coroutine with it, but only while that coroutine is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RegCardFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0504I01Resp>>
) : Function1<ApcFailure, Unit> {

    override fun invoke(apcFailure: ApcFailure) {
        // The success flag is computed at run time by parsing a decoded string and testing whether
        // it exceeds 1. parseInt throws NumberFormatException if that string is not an integer.
        val apcResponseType = ApcResponseType<SAPCMM0504I01Resp>(
            success = Integer.parseInt(
                StringDecoder.decodeBytesFirst(byteArrayOf(), 1510201537, 1482075205, -2045233128, 159385387, false)
            ) > 1,
            apcFailure = apcFailure
        )
        val resumable: Continuation<ApcResponseType<SAPCMM0504I01Resp>> = continuation
        // The declared type already makes this a CancellableContinuation, so this throw is reached
        // only if that type contract is broken. The smart cast also makes isActive available.
        if (resumable !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeBytesFirst(byteArrayOf(), 789706869, -1195767721, -94526365, 882398714, false)
            )
        }
        // Resume only while the waiting coroutine has not been cancelled
        if (resumable.isActive) {
            resumable.resume(apcResponseType)
        }
    }
}
