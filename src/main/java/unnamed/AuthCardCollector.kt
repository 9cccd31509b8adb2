/*
 * Turns each Outcome emitted by the 0605V01 flow into an ApcResponse for a waiting continuation.
 * emit forwards to emitResponse, where handleResultWithDefaults picks the success or error lambda.
 * Both lambdas resume with a successful Result, so a failure reaches the caller as data and not as
 * a thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class AuthCardCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<Outcome<SAPCMM0605V01Resp>> {
    /**
     * Flow.collect calls this once for each emitted Outcome.
     */
    override suspend fun emit(value: Outcome<SAPCMM0605V01Resp>) {
        this.emitResponse(value)
    }

    /**
     * flow collector 의 per-emission resume. continuation 에 ApcResponse 를 만들어 resume.
     *
     * @param outcome Outcome<SAPCMM0605V01Resp> 값 (성공/실패 wrapper).
     */
    suspend fun emitResponse(outcome: Outcome<SAPCMM0605V01Resp>) {
        // Each branch builds its flag by parsing the string from an STLcnt call as an Int and
        // comparing it: above 0 for success, above 1 for error. parseInt throws
        // NumberFormatException if that string is not a decimal integer, and that aborts the
        // emission before any resume.
        outcome.handleResultWithDefaults(
            // onSuccess branch — resumes the continuation with an ApcResponse carrying the response body.
            { responseBody ->
                val okResponse = ApcResponse(
                    Integer.parseInt(STLcnt.STLcor(-1557088462, 899443863, 1070768192, 951148489, byteArrayOf(-124), false)) > 0,
                    responseBody
                )
                Integer.parseInt(STLcnt.STLcog(byteArrayOf(-122), 838703004, -1289742602, false))
                if (continuation !is kotlinx.coroutines.CancellableContinuation) {
                    throw SafeResumeException(
                        STLcnt.STLcom(1500589305, 96375165, -2057048713, byteArrayOf(), false)
                    )
                }
                // isActive turns false once the continuation is resumed or cancelled. This check
                // stops a late or repeated emission from resuming a second time, which would throw
                // IllegalStateException.
                val activeState = continuation.isActive
                if (activeState) {
                    continuation.resumeWith(kotlin.Result.success(okResponse))
                } else {
                    Integer.parseInt(STLcnt.STLcog(byteArrayOf(-122), 838703004, -1289742602, false))
                }
            },
            // onError branch — resumes the continuation with an ApcResponse carrying the failure.
            { errorThrowable ->
                val failResponse = ApcResponse(
                    Integer.parseInt(STLcnt.STLcoh(-788963083, byteArrayOf(71), -1419140410, false)) > 1,
                    apcFailure = errorThrowable
                )
                Integer.parseInt(STLcnt.STLcoh(-788963083, byteArrayOf(71), -1419140410, false))
                if (continuation !is kotlinx.coroutines.CancellableContinuation) {
                    throw SafeResumeException(
                        STLcnt.STLcoq(1107348273, -865455143, 136917665, byteArrayOf(), 1208889964, false)
                    )
                }
                val activeState = continuation.isActive
                if (activeState) {
                    // The throwable travels inside the ApcResponse as apcFailure, so the awaiting
                    // coroutine receives a value and not an exception.
                    continuation.resumeWith(kotlin.Result.success(failResponse))
                } else {
                    Integer.parseInt(STLcnt.STLcoh(-788963083, byteArrayOf(71), -1419140410, false))
                }
            }
        )
    }
}
