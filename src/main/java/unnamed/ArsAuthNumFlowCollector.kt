/*
 * Turns a flow of ResultFlow items into a single answer for a suspended caller. Flow.collect hands
 * each item to emit, which passes it to collectResults; handleResultWithDefaults then picks the
 * success or the failure branch. Either branch wraps the outcome in an ApcResponseType and resumes
 * the stored CancellableContinuation with it. Both branches use Result.success, so a failure
 * reaches the caller as a value carrying an ApcFailure, not as a thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import com.quasarix.monimopay.domain.model.RequestArsNumberResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class ArsAuthNumFlowCollector(private val continuation: CancellableContinuation<ApcResponseType<RequestArsNumberResponse>>) :
    FlowCollector<ResultFlow<SAPCMM0601S01Resp>> {
    /**
     * Flow.collect calls this once per emitted item, so each item goes through the same branch
     * handling in collectResults.
     */
    override suspend fun emit(value: ResultFlow<SAPCMM0601S01Resp>) {
        collectResults(value)
    }

    suspend fun collectResults(result: ResultFlow<SAPCMM0601S01Resp>) {
        // handleResultWithDefaults decides which lambda runs; the success payload v supplies
        // arsTrId and arsCtfNo for the RequestArsNumberResponse.
        result.handleResultWithDefaults(
            onSuccess = { v ->
                val response = ApcResponseType(
                    StringDecoder.unscramble(-1622232890, 253536378, 1295824108, 1051946529, byteArrayOf(), false)
                        .toInt() > 0,
                    RequestArsNumberResponse(
                        v.arsTrId,
                        v.arsCtfNo
                    )
                )
                val target: Continuation<ApcResponseType<RequestArsNumberResponse>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.unscramble(-1935598094, -787001578, -1791463838, 1834425583, byteArrayOf(), false)
                    )
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    // Once resumed, the continuation is no longer active, so a later emission
                    // skips this call instead of resuming twice.
                    continuation.resumeWith(Result.success(response))
                }
            }, onFailure = { f: ApcFailure ->
                val response = ApcResponseType<RequestArsNumberResponse>(
                    StringDecoder.restore(byteArrayOf(17), 320788556, -1910695834, -181339931, false).toInt() > 1,
                    apcFailure = f
                )
                val target: Continuation<ApcResponseType<RequestArsNumberResponse>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.reveal(311932411, byteArrayOf(), -380944212, 566593322, false)
                    )
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    // Failure resumes with Result.success too, so the awaiting caller gets an
                    // ApcResponseType with apcFailure set and needs no try/catch.
                    continuation.resumeWith(Result.success(response))
                }
            }
        )
    }
}
