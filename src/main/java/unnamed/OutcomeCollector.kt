/*
 * Turns the outcome of an OTC request into the resumption of a waiting coroutine. invoke passes
 * the outcome to handleResultWithDefaults. On success it classifies the response with
 * PaymentOtcResultHandler, closes the ApcTraceManager trace for PAYMENT_OTC_REQUEST_ID, and
 * resumes the continuation with a BarcodePaymentOtcData wrapper. On error it closes the trace as
 * failed, logs the message, and resumes with an exception. The continuation is the only shared
 * state, and each path resumes it only while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the caller's suspended continuation, so one instance serves one outcome; a later call
 * finds the continuation inactive and does not resume it.
 */
internal class OutcomeCollector(
    private val continuation: kotlinx.coroutines.CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    /**
     * Log tag shared by the unexpected-error log and the API-error log.
     */
    private val TAG = "PaymentOtcResponse"

    suspend fun invoke(outcome: Outcome<SAPCMM1301S01Resp>) {
        outcome.handleResultWithDefaults(
                onSuccess = { response ->
                    try {
                        // Success case - use centralized result handler
                        val httpCode = response.localResponseCode ?: 200
                        val result = PaymentOtcResultHandler.handleOtcResponse(
                            otcResult = response.otcResult,
                            httpCode = httpCode
                        )

                        // Determine success: explicit TYPE_SUCCESS or APC success
                        val isSuccess =
                            result.type == PaymentOtcResultType.TYPE_SUCCESS || result is PaymentOtcResult.ApcSuccess

                        // Complete trace with appropriate status
                        if (isSuccess) {
                            // The trace is closed once on this path, as success or failure, before
                            // the caller is resumed.
                            ApcTraceManager.completeSuccess(
                                ApiConstants.ApcServiceId.PAYMENT_OTC_REQUEST_ID,
                                "OTC request success: ${response.otcResult}"
                            )
                        } else {
                            ApcTraceManager.completeFailure(
                                    ApiConstants.ApcServiceId.PAYMENT_OTC_REQUEST_ID,
                                    "OTC request failed: ${result.message}"
                                )
                        }

                        // Always resume with a success wrapper
                        // Let caller handle business logic based on apcFailure
                        val apcResponse = ApcResponseType(
                                data = BarcodePaymentOtcData(
                                    otcScnCon = response.otcScnCon,
                                    otcSccd = response.otcSccd,
                                    otcIsAkDtm = response.otcIsAkDtm,
                                    otcAkNo = response.otcAkNo,
                                    thirdPartyCardPaymentOtcResult = response.otcResult
                                ),
                                apcFailure = if (!isSuccess) {
                                    // A business failure still resumes normally. The caller sees
                                    // the handler's message in apcFailure.body, while data still
                                    // carries the response fields.
                                    ApcFailure(body = result.message)
                                } else null
                            )

                        // A cancelled or already resumed continuation must not be resumed, so its
                        // state is checked first.
                        if (continuation.isActive) {
                            continuation.resume(apcResponse)
                        } else {
                            // The catch below rethrows this, so a waiter that is no longer active
                            // gets no value and a CancellationException leaves the success block.
                            throw kotlinx.coroutines.CancellationException("Request cancelled")
                        }
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // Rethrow CancellationException as required by structured concurrency
                        throw e
                    } catch (@Suppress("UnusedPrivateMember") e: Exception) {
                        // Any other exception from classification, tracing or building the data is
                        // logged. It is then delivered to the waiter as a CancellationException,
                        // with the original exception as its cause.
                        Pref.e("Unexpected error: ${e.message}", TAG, config = object : Pref.LoggingConfigProvider() {})
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                kotlinx.coroutines.CancellationException(
                                    "Unexpected error: ${e.message}",
                                    e
                                )
                            )
                        }
                    }
                },
                onError = { errorMessage ->
                    // Complete trace with failure status for API error
                    ApcTraceManager.completeFailure(
                        ApiConstants.ApcServiceId.PAYMENT_OTC_REQUEST_ID,
                        errorMessage
                    )

                    // Log error
                    Pref.e("API Error: $errorMessage", TAG, config = object : Pref.LoggingConfigProvider() {})

                    // Error case - resumeWithException for continuation
                    if (continuation.isActive) {
                        // API errors reach the waiter as a CancellationException carrying the
                        // error message. Callers that catch cancellation therefore see both real
                        // cancellations and API failures.
                        continuation.resumeWithException(
                            kotlinx.coroutines.CancellationException(errorMessage)
                        )
                    }
                }
            )
    }
}
