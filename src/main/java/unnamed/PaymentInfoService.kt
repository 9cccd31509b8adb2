/*
 * Wraps two payment-code requests in suspend functions that each return one ApcResponse to the
 * caller. Each function opens suspendCancellableCoroutine, launches a coroutine on Dispatchers.IO,
 * builds a request from the injected AppSession and the given code, and collects the flow that
 * ApiService returns. handleResult sends each emitted result to a success branch or an error
 * branch, and both branches wrap the outcome in an ApcResponse and resume the waiting caller. The
 * caller stays suspended until the flow emits or the caller is cancelled.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1601S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The injector supplies both dependencies, and appPreferences is passed into every request.
 */
class PaymentInfoService @Inject constructor(
    private val appPreferences: AppSession,
    private val apiService: ApiService,
) {

    // Validates a payment code; suspends until the request reports success or failure.
    suspend fun requestValidPaymentCode(
        code: String,
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        val job = CoroutineScope(Dispatchers.IO).launch {
            // The constructor takes its arguments by position: the session, its encoded token, the
            // code to validate and one decoded constant.
            val req = SAPCMM0404S11Req(
                appPreferences,
                appPreferences.encodedToken,
                code,
                StringCipher.decode(556717648, byteArrayOf(), -1009215054, -1587898151, 1520514991, false),
            )
            LogUtil.log(null, "requestPaymentCodeInfo Code: $code")
            // With collectLatest, a newer emission cancels the handler that is still running for
            // an earlier one, so only the handler for the latest emission is sure to finish.
            apiService.request0404S11(req)
                .collectLatest { result ->
                    result.handleResult(
                        onSuccess = { resp ->
                            LogUtil.log(null, "onSuccess : ${resp}")

                            val data = ApcResponse(
                                StringCipher.decode(791911809, byteArrayOf(122), -823886372, false).toInt() > 0,
                                resp,
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringCipher.decode(-1701514761, 792285059, byteArrayOf(), -2131816845, false)
                                )
                            }
                            if (continuation.isActive) {
                                // isActive becomes false once the continuation has been resumed or
                                // cancelled. A second emission, or a result that arrives after
                                // cancellation, is therefore dropped instead of resuming twice,
                                // which would throw IllegalStateException.
                                continuation.resume(data)
                            }
                        },
                        onError = {
                            LogUtil.log(null, "onFailure : ${it.msgCode} / ${it.message}")

                            val data = ApcResponse(
                                StringCipher.decode(
                                    byteArrayOf(34), -907242354, 2016107152, -1886887578, -494336018, false
                                ).toInt() > 1,
                                apcFailure = it,
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringCipher.decode(byteArrayOf(), 723036755, 1261520696, false)
                                )
                            }
                            if (continuation.isActive) {
                                // A failure also resumes normally rather than throwing, so the
                                // caller has to check apcFailure on the returned ApcResponse.
                                continuation.resume(data)
                            }
                        },
                    )
                }
        }
        // The job runs in its own CoroutineScope, so it is not tied to the caller's scope. This
        // handler is the only link: cancelling the awaiting caller cancels the job and stops the
        // flow collection.
        continuation.invokeOnCancellation { job.cancel() }
    }

    // Requests third-party online payment info; suspends until the request reports success or failure.
    suspend fun requestThirdPartyOnlinePayInfo(
        code: String,
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // This request is built from the session alone, and its fields are filled in
            // afterwards inside apply.
            val req = SAPCMM1601S01Req(
                appPreferences
            ).apply {
                LogUtil.log(null, "reqThirdPartyOnlinePayInfo Code: $code")

                // cstMngtNo and oacdCdcoDvC take the token and the session id from
                // mPayConfigValue, stlmC takes the given code, and stlmTpc takes a decoded
                // constant.
                cstMngtNo = mPayConfigValue.encodedToken
                oacdCdcoDvC = mPayConfigValue.sessionId
                stlmC = code
                stlmTpc = StringCipher.decode(-1953892125, -497162538, byteArrayOf(-81), false)
            }

            // Handling matches requestValidPaymentCode: the first success or error resumes the
            // caller, and later emissions find the continuation inactive.
            apiService.request1601S01(req)
                .collectLatest {
                    it.handleResult(
                        onSuccess = { resp ->
                            LogUtil.log(null, "onSuccess : ${resp}")

                            val data = ApcResponse(
                                StringCipher.decode(-1395841252, -1979144432, byteArrayOf(), -33295697, false)
                                    .toInt() > 0,
                                resp,
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringCipher.decode(-1550090851, 697453183, byteArrayOf(), 2094861896, false)
                                )
                            }
                            if (continuation.isActive) {
                                // The isActive guard also drops a result that arrives after the
                                // caller was cancelled while the request was still running.
                                continuation.resume(data)
                            }
                        },

                        onError = {
                            LogUtil.log(null, "onFailure : ${it.msgCode} / ${it.message}")

                            val data = ApcResponse(
                                StringCipher.decode(34902882, byteArrayOf(42), 1983758264, false).toInt() > 1,
                                apcFailure = it
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringCipher.decode(
                                        702249949, byteArrayOf(), -1307441814, -1835278542, 1417984474, false
                                    )
                                )
                            }
                            if (continuation.isActive) {
                                // Error results reach the caller as an ApcResponse with apcFailure
                                // set, not as an exception.
                                continuation.resume(data)
                            }
                        }
                    )
                }
        }
    }
}
