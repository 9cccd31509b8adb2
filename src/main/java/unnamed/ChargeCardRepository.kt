/*
 * Turns two session requests into suspending calls that each return an ApcResponse. Each method
 * suspends the caller with suspendCancellableCoroutine, launches a coroutine on a new
 * IO-dispatcher scope and collects the request's outcome flow with collectLatest.
 * handleResultWithDefaults sends a success payload or an ApcFailure to a callback. That callback
 * resumes the continuation only while it is still active, so a cancelled caller is never resumed
 * and any outcome after the first resume is ignored. The manage-charge path works the same way but
 * uses two private Function1 classes instead of inline lambdas.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ChargeCardRepository(private val api: ApiInfo, private val session: ApiService) {
    /**
     * Both getters return the constructor arguments unchanged.
     */
    fun getApi(): ApiInfo = api

    fun getSession(): ApiService = session

    suspend fun requestHaveBonusSingle(): ApcResponse {
        val response = suspendCancellableCoroutine<ApcResponse> { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The body is built here from api and its identifier, while requestManageCharge
                // takes a body prepared by its caller.
                val body = SAPCMM0922S14Req(api, api.identifier)
                // collectLatest cancels handling of an earlier outcome when a newer one arrives.
                session.request0922S14(body).asOutcomes().collectLatest { result ->
                    result.handleResultWithDefaults(
                        { data: SAPCMM0922S14Resp ->
                            if (continuation.isActive) {
                                continuation.resume(ApcResponse(success = true, data = data))
                            }
                        },
                        { failure: ApcFailure ->
                            if (continuation.isActive) {
                                // A failure is returned as a value with success false rather than
                                // thrown, so callers must check the success flag.
                                continuation.resume(ApcResponse(success = false, apcFailure = failure))
                            }
                        }
                    )
                }
            }
        }
        return response
    }

    suspend fun requestManageCharge(body: SAPCMM0924I01Req): ApcResponse {
        val response: ApcResponse =
            suspendCancellableCoroutine<ApcResponse> { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    // The caller's body is forwarded as given.
                    session.request0924I01(body).asOutcomes().collectLatest { result ->
                        result.handleResultWithDefaults(
                            ManageChargeSuccessCallback(continuation),
                            ManageChargeFailureCallback(
                                continuation
                            )
                        )
                    }
                }
            }
        return response
    }

    /**
     * Wraps the SAPCMM0924I01Resp payload as data in the ApcResponse handed back by
     * requestManageCharge.
     */
    private class ManageChargeSuccessCallback(
        private val continuation: CancellableContinuation<ApcResponse>
    ) : Function1<SAPCMM0924I01Resp, Unit> {
        override fun invoke(response: SAPCMM0924I01Resp): Unit = onSuccess(response)

        // Resumes only while the caller is still waiting for the result.
        private fun onSuccess(response: SAPCMM0924I01Resp) {
            val target: Continuation<ApcResponse> = continuation
            // The success flag is whatever the STLcnt call returns, converted with toInt and
            // tested for being greater than 0.
            val result = ApcResponse(
                success = STLcnt.STLcoo(1297780983, byteArrayOf(-55), 1340895797, 1535760835, 804216745, false)
                    .toInt() > 0,
                data = response
            )
            if (target !is CancellableContinuation<*>) {
                throw SafeResumeException(
                    STLcnt.STLcoq(-1732744152, 1525769931, -1172720510, byteArrayOf(), -1318300211, false)
                )
            }
            if (target.isActive) {
                target.resume(result)
            }
        }
    }

    private class ManageChargeFailureCallback(
        private val continuation: CancellableContinuation<ApcResponse>
    ) : Function1<ApcFailure, Unit> {
        override fun invoke(failure: ApcFailure): Unit = onFailure(failure)

        // Resumes only while the caller is still waiting for the result.
        private fun onFailure(failure: ApcFailure) {
            val target: Continuation<ApcResponse> = continuation
            // The STLcnt result here must be greater than 1 to count as success, a different
            // threshold from the success callback's greater than 0.
            val result = ApcResponse(
                success = STLcnt.STLcop(1812955311, 1206921319, byteArrayOf(-23), 666371078, -1269831344, false)
                    .toInt() > 1,
                apcFailure = failure
            )
            if (target !is CancellableContinuation<*>) {
                throw SafeResumeException(
                    STLcnt.STLcom(-2098883269, -24947240, -1241507928, byteArrayOf(), false)
                )
            }
            if (target.isActive) {
                target.resume(result)
            }
        }
    }
}
