/*
 * Sends a 0922I04 refund request built from the constructor's task, amount, bank, account, holder
 * and card fields, and reports the outcome to a suspended caller through one
 * CancellableContinuation. invoke builds the request from the repository's api and its
 * sessionKey(), then collects session.request0922I04 with collectLatest. Each emitted result is
 * routed by handleResultWithDefaults to the success or failure lambda. Both lambdas wrap the
 * result in an ApcResponse and resume the same continuation, so the caller receives only the first
 * result that reaches it while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RefundRequestCoroutine(
    private val repository: AdpayRefundRepository,
    private val tskDv: String,
    private val rfdam: String,
    private val bnkC: String,
    private val acno: String,
    private val achldrNm: String,
    private val cdnoId: String,
    private val ppymCdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    /**
     * collectLatest is a terminal operator, so this call suspends until the request flow
     * completes; the caller waiting on continuation is resumed from inside the handlers, not by
     * this function returning.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val session = repository.session
        // Arguments follow SAPCMM0922I04Req's constructor order: api, the key from
        // api.sessionKey(), then the refund fields exactly as received.
        val req = SAPCMM0922I04Req(
            repository.api,
            repository.api.sessionKey(),
            tskDv,
            rfdam,
            bnkC,
            acno,
            achldrNm,
            cdnoId,
            ppymCdnoId
        )

        // collectLatest cancels handling of an older emission when a newer one arrives. Because
        // each handler resumes the continuation, any emission after the first delivered result
        // finds it inactive.
        session.request0922I04(req).collectLatest { flowData ->
            flowData.handleResultWithDefaults(
                onSuccess = { data ->
                    val response = ApcResponse(
                        success = StringDecoder.decode(byteArrayOf(-3), -96929391, -127328728, -1357668784, false)
                            .toInt() > 0,
                        data = data
                    )
                    StringDecoder.decode(-210392428, byteArrayOf(-52), -104457378, 378601115, 1741689343, false)
                        .toInt()

                    // Only a cancellable continuation may be resumed here.
                    val resumeTarget: Continuation<ApcResponse> = continuation
                    if (resumeTarget !is CancellableContinuation) {
                        throw SafeResumeException(
                            StringDecoder.decode(-926273558, -1865116679, byteArrayOf(), -1157172076, 289185544, false)
                        )
                    }
                    if (resumeTarget.isActive) {
                        // The isActive guard means a later emission cannot resume a second time,
                        // which CancellableContinuation would reject with IllegalStateException.
                        resumeTarget.resume(response)
                    } else {
                        StringDecoder.decode(-210392428, byteArrayOf(-52), -104457378, 378601115, 1741689343, false)
                            .toInt()
                    }
                },
                onFailure = { failure ->
                    val response = ApcResponse(
                        success = StringDecoder.decode(byteArrayOf(-83), -728892708, 1123424934, false).toInt() > 1,
                        apcFailure = failure
                    )
                    StringDecoder.decode(byteArrayOf(-83), -728892708, 1123424934, false).toInt()

                    // Only a cancellable continuation may be resumed here.
                    val resumeTarget: Continuation<ApcResponse> = continuation
                    if (resumeTarget !is CancellableContinuation) {
                        throw SafeResumeException(
                            StringDecoder.decode(-1865378212, 1797242603, 1059893936, 1281456643, byteArrayOf(), false)
                        )
                    }
                    if (resumeTarget.isActive) {
                        // Same guard as the success path: a cancelled or already resumed caller is
                        // not resumed again.
                        resumeTarget.resume(response)
                    } else {
                        StringDecoder.decode(byteArrayOf(-83), -728892708, 1123424934, false).toInt()
                    }
                }
            )
        }
    }
}
