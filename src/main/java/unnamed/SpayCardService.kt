/*
 * Turns two flow-based requests into suspend functions that each return an ApcResponse. Each
 * method suspends the caller, launches a coroutine on Dispatchers.IO that collects a flow, and
 * resumes the caller with a success or failure ApcResponse built from the first outcome it
 * receives.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SpayCardService @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
    private val spayDeviceRepository: SamsungPayAvailRepository
) {

    /**
     * The caller is resumed with the first outcome the flow emits. If the flow completes without
     * emitting, the continuation is never resumed and the caller stays suspended until it is
     * cancelled.
     */
    suspend fun requestApcSpayCardList(): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request is built from the preference store and its encoded token. asOutcomes
                // exposes the call as a flow of results, and the two lambdas below give the
                // success and failure branches.
                apiService.request0912S02(SAPCMM0912S02Req(appPreferenceStore, appPreferenceStore.getEncodedToken())).asOutcomes().collect { result ->
                    result.handleResultWithDefaults(
                        { resp: SAPCMM0912S02Resp ->
                            ApcResponse(
                                success = true,
                                data = resp
                            ).let { apcResponse ->
                                if (continuation.isActive) {
                                    // Resuming a continuation that is already resumed or cancelled
                                    // throws IllegalStateException, so this guard turns any later
                                    // emission into a no-op.
                                    continuation.resume(apcResponse)
                                }
                            }
                        },
                        { failure: ApcFailure ->
                            ApcResponse(
                                success = false,
                                apcFailure = failure
                            ).let { apcResponse ->
                                if (continuation.isActive) {
                                    // A failure is returned as a normal value with success =
                                    // false, not thrown, so callers must check success.
                                    continuation.resume(apcResponse)
                                }
                            }
                        }
                    )
                }
            }
        }


    /**
     * Follows the same suspend-and-resume pattern, taking its outcome from the repository's flow.
     */
    suspend fun requestSpayAvailDevice(): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                spayDeviceRepository.reqSamsungPayAvailDevice().collect { result ->
                    result.handleResultWithDefaults(
                        { deviceId: String ->
                            ApcResponse(
                                success = true,
                                data = deviceId
                            ).let { apcResponse ->
                                if (continuation.isActive) {
                                    // On success, data holds the String the repository emitted.
                                    continuation.resume(apcResponse)
                                }
                            }
                        },
                        { failure: ApcFailure ->
                            ApcResponse(
                                success = false,
                                apcFailure = failure
                            ).let { apcResponse ->
                                if (continuation.isActive) {
                                    continuation.resume(apcResponse)
                                }
                            }
                        }
                    )
                }
            }
        }

}
