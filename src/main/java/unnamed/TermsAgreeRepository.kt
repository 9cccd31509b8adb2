/*
 * Sends a list of terms agreement entries to the server and turns the streamed reply into one
 * suspending result. sendTermsAgree builds a request from the injected preference store, collects
 * the API flow on the IO dispatcher, and resumes its continuation from the success or error
 * callback. Cancelling the caller cancels that collection.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.util.utils.SafeResumeException

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TermsAgreeRepository @Inject constructor(
    private val localSource: AppPreferenceStore,
    private val apiService: ApiService
) {
    companion object {
        private val TAG = ""
    }

    /**
     * Suspends until a callback resumes it. On success, the value is true only when isSave equals
     * the expected flag ignoring case. A null isSave gives false. On error, success is false and
     * the failure is attached. If neither callback runs, the call stays suspended until cancelled.
     */
    suspend fun sendTermsAgree(agreeSetList: List<TermsAgreeData>): ApcResponseType<Boolean> =
        suspendCancellableCoroutine { continuation ->
            AppLog.e(debug = TAG, strMsg = "sendTermsAgree $agreeSetList")

            // The customer number is taken from the stored encoded token.
            val req = SAPCMM0303I01Req(
                preferenceStore = localSource,
                cstMngtNo = localSource.encodedToken,
                spacdPrvAgYnList = agreeSetList
            )

            // This is a separate scope, not a child of the caller, so the job is kept for
            // cancellation below.
            val job = CoroutineScope(Dispatchers.IO).launch {
                // Each emission is routed through handleResultWithDefaults. Only the first one
                // that reaches a handler while the continuation is active resumes it.
                apiService.request0303I01(req).collect { result ->
                    result.handleResultWithDefaults(
                        onSuccess = { success ->
                            val isSuccess = success?.isSave?.compareTo(
                                STLcnt.STLcoo(-2070098949, byteArrayOf(-2), 1443431335, 1019357308, -287395357, false),
                                true
                            ) == 0
                            AppLog.e(debug = TAG, strMsg = "sendTermsAgree Result: $isSuccess")

                            val response = ApcResponseType(true, isSuccess)
                            // Only a cancellable continuation may be resumed, and only while it is still active
                            val resumeTarget: Continuation<ApcResponseType<Boolean>> = continuation
                            if (resumeTarget !is CancellableContinuation<*>) {
                                // continuation is typed CancellableContinuation, so this throw is
                                // not reached.
                                throw SafeResumeException(STLcnt.STLcoh(-1938391507, byteArrayOf(), 704322980, false))
                            }
                            if (continuation.isActive) {
                                // isActive turns false after the first resume or a cancellation.
                                // Later emissions are therefore dropped instead of resuming twice,
                                // which would throw.
                                continuation.resume(response)
                            }
                        },
                        onError = { failure ->
                            val response = ApcResponseType<Boolean>(success = false, apcFailure = failure)
                            // Only a cancellable continuation may be resumed, and only while it is still active
                            val resumeTarget: Continuation<ApcResponseType<Boolean>> = continuation
                            if (resumeTarget !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    STLcnt.STLcoq(375597378, 830538734, 1689763232, byteArrayOf(), -1763205598, false)
                                )
                            }
                            if (continuation.isActive) {
                                // The failure is returned as a value, not thrown, so callers must
                                // check success.
                                continuation.resume(response)
                            }
                        }
                    )
                }
            }
            // Cancelling the caller cancels the detached collection job. Without this, the IO work
            // would keep running.
            continuation.invokeOnCancellation { job.cancel() }
        }
}
