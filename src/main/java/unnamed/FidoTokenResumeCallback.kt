/*
 * Turns an ApcFailure into a failed ApcResponseType and hands it to a suspended caller. When
 * invoked with a failure, it builds a response carrying that failure and resumes the stored
 * continuation with it, but only while the continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class FidoTokenResumeCallback(
        val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The first constructor argument is a flag computed by comparing a decoded number with
        // one, and the failure is attached as apcFailure.
        val type = ApcResponseType<VerifiedResultData>(
                StringDecoder.decodeNumber(1570969922, byteArrayOf(42), 2078384729, -606873072, 293029018, false).toInt() > 1,
                apcFailure = failure
        )
        StringDecoder.decodeNumber(1570969922, byteArrayOf(42), 2078384729, -606873072, 293029018, false).toInt()
        val resumed: Continuation<ApcResponseType<VerifiedResultData>> = continuation
        // Only cancellable continuations may be resumed safely
        if (resumed !is CancellableContinuation) {
            throw SafeResumeException(
                    StringDecoder.decodeMessage(987058366, 728288633, 560557203, byteArrayOf(), false)
            )
        }
        // A cancelled or already completed continuation is not resumed, and the built response is
        // dropped.
        if (resumed.isActive) {
            resumed.resumeWith(Result.success(type))
        } else {
            StringDecoder.decodeNumber(1570969922, byteArrayOf(42), 2078384729, -606873072, 293029018, false).toInt()
        }
    }
}
