/*
 * Turns an ApcFailure into an ApcResponseType carrying no data plus that failure, and resumes the
 * waiting continuation with it as a successful result, so the caller receives the failure as a
 * value instead of an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class SerialLPayFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<*>>
) : Function1<ApcFailure, Unit> {

    override fun invoke(failure: ApcFailure) {
        val resumed: Continuation<ApcResponseType<*>> = continuation
        // Arguments in order: a computed flag, null data, false, then the failure itself.
        val failResp = ApcResponseType<Any>(StringDecoder10.decodeString2(1044480572, -1247959322, -1574425437, byteArrayOf(-24), false).toInt() > 1, null, false, failure)
        StringDecoder10.decodeString2(1044480572, -1247959322, -1574425437, byteArrayOf(-24), false).toInt()
        if (resumed !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder10.decodeString6(-1912101911, byteArrayOf(), 1494550492, -379188442, false))
        }
        // Resume only while the waiting coroutine is still active.
        if (resumed.isActive) {
            // Resuming an already completed continuation a second time would throw, which the
            // activity check guards against.
            resumed.resumeWith(Result.success(failResp))
        } else {
            StringDecoder10.decodeString2(1044480572, -1247959322, -1574425437, byteArrayOf(-24), false).toInt()
        }
    }
}
