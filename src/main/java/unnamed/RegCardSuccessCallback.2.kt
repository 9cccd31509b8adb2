/*
 * Wraps a successful registration response in an ApcResponseType and resumes the waiting coroutine
 * with it. The resume is skipped when the coroutine is no longer active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RegCardSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0504I01Resp>>
) : Function1<SAPCMM0504I01Resp, Unit> {

    override fun invoke(serverResModel: SAPCMM0504I01Resp) {
        // The first argument is the success flag, found by parsing a decoded string and checking
        // that it is above 0, whereas the failure path compares against 1. A non-numeric string
        // makes parseInt throw.
        val apcResponseType = ApcResponseType(
            Integer.parseInt(
                StringDecoder.decodeBytesFourth(1517593911, -1491525903, -2128966335, byteArrayOf(-97), 509513369, false)
            ) > 0,
            serverResModel
        )
        val resumable: Continuation<ApcResponseType<SAPCMM0504I01Resp>> = continuation
        if (resumable !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeBytesFirst(byteArrayOf(), -556986447, -335636114, -1692940383, 147156802, false)
            )
        }
        // Resume only while the waiting coroutine has not been cancelled
        if (resumable.isActive) {
            // The suspended caller receives this value as its result. A second resume on the same
            // continuation would throw IllegalStateException.
            resumable.resume(apcResponseType)
        }
    }
}
