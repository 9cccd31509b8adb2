/*
 * Turns an ApcFailure reported for a card registration request into an ApcResponseType that
 * carries the failure, then resumes the waiting coroutine with it. RegCardResultCollector builds
 * one for each result, alongside a success handler that shares the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Pair
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegCardFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Pair<Int, RegTossCardResp>>>
) : Function1<ApcFailure, Unit> {

    override fun invoke(error: ApcFailure) {
        // The first constructor argument is a flag from comparing a decoded value with 1, and the
        // failure goes in apcFailure.
        val result = ApcResponseType<Pair<Int, RegTossCardResp>>(
            StringDecoder.decode(346415263, -856853282, -219038751, 801125186, byteArrayOf(43), false).toInt() > 1,
            apcFailure = error
        )
        StringDecoder.decode(346415263, -856853282, -219038751, 801125186, byteArrayOf(43), false).toInt()

        // Only a cancellable continuation may be resumed here
        val target: Continuation<ApcResponseType<Pair<Int, RegTossCardResp>>> = continuation
        val cancellable = target as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(-599808056, byteArrayOf(), 1246029753, false))

        // Resumes only while the continuation is active; once it is cancelled or already
        // completed, the result is dropped and nothing is thrown.
        if (cancellable.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(346415263, -856853282, -219038751, 801125186, byteArrayOf(43), false).toInt()
        }
    }
}
