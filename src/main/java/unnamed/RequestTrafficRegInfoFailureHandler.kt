/*
 * Turns an ApcFailure into an ApcResponseType and resumes the waiting coroutine with it as a
 * successful Result. The caller therefore gets the failure as data rather than as a thrown
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class RequestTrafficRegInfoFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0802S01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        val continuation: Continuation<ApcResponseType<SAPCMM0802S01Resp>> = this.continuation
        // The success flag is the result of comparing a decoded, parsed integer with 1.
        val type = ApcResponseType<SAPCMM0802S01Resp>(
            success = Integer.parseInt(StringDecoder.decode(-1278140115, -1129015743, byteArrayOf(-66), -367329860, false)) > 1,
            apcFailure = failure
        )
        Integer.parseInt(StringDecoder.decode(-1278140115, -1129015743, byteArrayOf(-66), -367329860, false))
        // Resume only while the caller is still waiting
        if (continuation !is CancellableContinuation) {
            // Without the cancellable type there is no isActive flag to check before resuming, so
            // this path throws instead.
            throw SafeResumeException(StringDecoder.decode(1934904558, -233306020, 1987354917, -1993007099, byteArrayOf(), false))
        }
        // isActive turns false once the continuation is cancelled or already resumed. A late
        // failure is then dropped rather than resuming twice, which kotlinx.coroutines rejects
        // with an IllegalStateException.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(type))
        } else {
            Integer.parseInt(StringDecoder.decode(-1278140115, -1129015743, byteArrayOf(-66), -367329860, false))
        }
    }
}
