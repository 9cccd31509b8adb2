/*
 * Wraps four network requests as suspend functions that each return an ApcResponseType. Each one
 * suspends on a cancellable continuation and launches a coroutine on the IO dispatcher. That
 * coroutine builds a request from the injected AppPreferenceStore, collects the flow that
 * ApiService returns and passes each result to handleResult with a success lambda and a failure
 * lambda, both of which resume the continuation. Only the birthday request resumes through the
 * callback classes, which first check that the continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both dependencies are injected through the constructor, and the preference store goes into every
 * request object built here.
 */
class CustomerTrafficClient @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) {

    /**
     * A payload is wrapped with success = true and an ApcFailure with success = false, so callers
     * read one result type for both outcomes.
     */
    suspend fun requestCustomerState(): ApcResponseType<SAPCMM0801S20Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0801S20Resp) -> Unit = { resp ->
                    continuation.resume(
                        ApcResponseType(
                            success = true,
                            data = resp
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { fail ->
                    continuation.resume(ApcResponseType(success = false, apcFailure = fail))
                }
                // r?.let skips onSuccess when handleResult hands over a null payload, so a null
                // result resumes nothing.
                apiService.request0801S20(SAPCMM0801S20Req(appPreferenceStore)).collectLatest { it.handleResult(onSuccess = { r -> r?.let(onSuccess) }, onError = onFailure) }
            }
        }
    }

    /**
     * Works like requestCustomerState, but resumes through BirthdayStateSuccessCallback and
     * BirthdayStateFailureCallback, which return without resuming once the continuation is no
     * longer active.
     */
    suspend fun requestCustomerBirthdayState(): ApcResponseType<SAPCMM0801S01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0801S01Resp) -> Unit = BirthdayStateSuccessCallback(continuation)
                val onFailure: (ApcFailure) -> Unit = BirthdayStateFailureCallback(continuation)
                apiService.request0801S01(SAPCMM0801S01Req(appPreferenceStore)).collectLatest { it.handleResult(onSuccess = { r -> r?.let(onSuccess) }, onError = onFailure) }
            }
        }
    }

    /**
     * The two trafficKey strings and trafficLogType go into SAPCMM0802U01Req together with the
     * preference store, and nothing here checks them first.
     */
    suspend fun requestTrafficCardAddData(firstTrafficKey: String, secondTrafficKey: String, trafficLogType: TrafficLogType): ApcResponseType<SAPCMM0802U01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0802U01Resp) -> Unit = { result ->
                    continuation.resume(
                        ApcResponseType(
                            success = true,
                            data = result
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { failure ->
                    continuation.resume(ApcResponseType(success = false, apcFailure = failure))
                }
                apiService.request0802U01(SAPCMM0802U01Req(appPreferenceStore, firstTrafficKey, secondTrafficKey, trafficLogType)).collectLatest { it.handleResult(onSuccess = { r -> r?.let(onSuccess) }, onError = onFailure) }
            }
        }
    }

    suspend fun requestTrafficRegInfo(): ApcResponseType<SAPCMM0802S01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0802S01Resp) -> Unit = { result ->
                    continuation.resume(
                        ApcResponseType(
                            success = true,
                            data = result
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { failure ->
                    continuation.resume(ApcResponseType(success = false, apcFailure = failure))
                }
                // Unlike the other requests, this one also receives
                // appPreferenceStore.getEncodedToken(), which is read again on every call.
                apiService.request0802S01(SAPCMM0802S01Req(appPreferenceStore, appPreferenceStore.getEncodedToken())).collectLatest { it.handleResult(onSuccess = { r -> r?.let(onSuccess) }, onError = onFailure) }
            }
        }
    }
}
