/*
 * Turns two repository flow calls into one-shot suspend functions that each return an
 * ApcResponseType. Each method builds a request carrying the customerNumber given at construction
 * and collects the repository's flow on an IO coroutine. A success result is wrapped as
 * ApcResponseType(true, resp) and a failure as ApcResponseType(false, apcFailure = failure). The
 * first wrapped value handed to the waiting continuation becomes the caller's return value. Both
 * methods share this shape, so a change to one usually belongs in the other.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * customerNumber is fixed per instance and goes into every request either method builds.
 */
class TrafficRequestManager(
    private val repository: TrafficRepository,
    private val customerNumber: String
) {

    /**
     * Suspends the caller until the first customer-state result arrives, so the caller sees one
     * ApcResponseType rather than the flow.
     */
    suspend fun requestCustomerState(): ApcResponseType<SAPCMM0801S20Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The fetch runs in a fresh CoroutineScope on Dispatchers.IO, off the caller's
                // thread, and collectLatest passes each emitted result to handle.
                repository.fetchCustomerState(SAPCMM0801S20Req(customerNumber)).collectLatest { result ->
                    result.handle(
                        { resp ->
                            val response = ApcResponseType(true, resp)
                            val target: Continuation<ApcResponseType<SAPCMM0801S20Resp>> = continuation
                            // This type check guards the resume below; if it failed, a
                            // SafeResumeException would be thrown inside the launched coroutine
                            // and the caller would not be resumed.
                            if (target !is CancellableContinuation) {
                                throw SafeResumeException(
                                    StringCipher.decodeLiteral(byteArrayOf(), 2093619346, -1064606406, 699542867, false)
                                )
                            }
                            // Resume only while the caller is still waiting for the result
                            if (target.isActive) {
                                target.resume(response)
                            }
                        },
                        { failure ->
                            val response = ApcResponseType<SAPCMM0801S20Resp>(false, apcFailure = failure)
                            val target: Continuation<ApcResponseType<SAPCMM0801S20Resp>> = continuation
                            if (target !is CancellableContinuation) {
                                throw SafeResumeException(
                                    StringCipher.decodeKeyedLiteral(-1065565701, byteArrayOf(), 2017511665, -1674141841, false)
                                )
                            }
                            // A continuation can be resumed only once, so a later emission from
                            // the flow after the first result is skipped here instead of making
                            // resume throw.
                            if (target.isActive) {
                                target.resume(response)
                            }
                        }
                    )
                }
            }
        }

    /**
     * Sends cdnoId, trcdSn and the processing type together with the stored customerNumber, then
     * suspends until the first add-data result, wrapped exactly as in requestCustomerState.
     */
    suspend fun requestTrafficCardAddData(
        cdnoId: String,
        trcdSn: String,
        trcdProcsTpc: TrafficLogType
    ): ApcResponseType<SAPCMM0802U01Resp> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                repository.fetchTrafficCardAddData(
                    SAPCMM0802U01Req(customerNumber, cdnoId, trcdSn, trcdProcsTpc)
                ).collectLatest { result ->
                    result.handle(
                        { resp ->
                            val response = ApcResponseType(true, resp)
                            val target: Continuation<ApcResponseType<SAPCMM0802U01Resp>> = continuation
                            if (target !is CancellableContinuation) {
                                throw SafeResumeException(
                                    StringCipher.decodeLiteral(byteArrayOf(), 2093619346, -1064606406, 699542867, false)
                                )
                            }
                            // Resume only while the caller is still waiting for the result
                            if (target.isActive) {
                                target.resume(response)
                            }
                        },
                        { failure ->
                            val response = ApcResponseType<SAPCMM0802U01Resp>(false, apcFailure = failure)
                            val target: Continuation<ApcResponseType<SAPCMM0802U01Resp>> = continuation
                            if (target !is CancellableContinuation) {
                                throw SafeResumeException(
                                    StringCipher.decodeKeyedLiteral(-1065565701, byteArrayOf(), 2017511665, -1674141841, false)
                                )
                            }
                            // The same single-resume rule applies here: only the first result that
                            // arrives while the caller is still waiting reaches it.
                            if (target.isActive) {
                                target.resume(response)
                            }
                        }
                    )
                }
            }
        }
}
