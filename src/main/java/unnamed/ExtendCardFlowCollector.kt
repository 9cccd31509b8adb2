/*
 * Runs the card-extension request and hands its outcome to a caller waiting on a
 * CancellableContinuation<ApcResponse>. collectExtendCard builds a SAPCMM0912S01Req from the
 * session and its session id, then sends it through repository.syncService. Each outcome collected
 * from the flow goes to handleResultWithDefaults with two lambdas, one for a SAPCMM0912S01Resp and
 * one for an ApcFailure. Both lambdas wrap their value in an ApcResponse and resume the same
 * continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

/**
 * Handles the collection of card extension responses from the repository's flow.
 */
class ExtendCardFlowCollector(
    private val repository: CardRepository,
    private val session: CardSession,
    private val continuation: CancellableContinuation<ApcResponse>
) {

    /**
     * Suspends until the flow completes. The caller gets its result through the continuation, not
     * through a return value.
     */
    suspend fun collectExtendCard() {
        val extendSAP0912S01Req = SAPCMM0912S01Req(
            session,
            session.getSessionId()
        )
        repository.syncService.request0912S01(extendSAP0912S01Req).asOutcomes().collect {
            // Each lambda derives the ApcResponse flag by parsing a decoded string as an integer.
            // The success branch compares it with 0 and the failure branch with 1, and a
            // non-numeric string would make parseInt throw before any resume.
            it.handleResultWithDefaults(
                { extendCardResp: SAPCMM0912S01Resp ->
                    val response = ApcResponse(
                        Integer.parseInt(
                            StringDecoder.decode(-703853038, 1678546751, -1993053766, byteArrayOf(69), false)
                        ) > 0,
                        extendCardResp
                    )
                    if (continuation !is CancellableContinuation<*>) {
                        throw SafeResumeException(
                            StringDecoder.decode(byteArrayOf(), -323313195, 354071, false)
                        )
                    }
                    // isActive is false once the continuation has been resumed or cancelled. So a
                    // later emission cannot resume it a second time, and a cancelled waiter is
                    // skipped.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(response))
                    }
                },
                { failure: ApcFailure ->
                    val response = ApcResponse(
                        Integer.parseInt(
                            StringDecoder.decode(-1465275716, 993579856, byteArrayOf(33), -1129344340, false)
                        ) > 1,
                        apcFailure = failure
                    )
                    if (continuation !is CancellableContinuation<*>) {
                        throw SafeResumeException(
                            StringDecoder.decode(byteArrayOf(), 1998209382, -1816718199, false)
                        )
                    }
                    // A failure is delivered as Result.success carrying apcFailure. The awaiting
                    // caller therefore inspects the response instead of catching an exception.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(response))
                    }
                })
        }
    }
}
