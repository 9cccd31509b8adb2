/*
 * Turns two Flow-based ApiService calls into single suspend results for the SSG pay flow: one
 * fetches the available card list and one fetches auth info for a chosen card. Each method builds
 * its request from appPreferenceStore, launches the call on Dispatchers.IO and collects the
 * returned flow. It then maps the success or failure into an ApcResponseType and resumes the
 * suspended caller. Only the first result to arrive while the caller is still waiting is
 * delivered.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.ssg.ApcMMSgpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collect

/**
 * Both methods share the injected preference store, which feeds every request, and the api service
 * that issues them.
 */
class A2aSsgPayUseCase @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {

    /**
     * On success the data is value?.svo, so a null response gives a success flag with null data
     * rather than a failure.
     */
    suspend fun requestAvailableCardListSsgPay() : ApcResponseType<List<ApcMMSgpyRgPsbSpacdSub01SVO>> {
        // Suspends the caller until one of the handleResultWithDefaults callbacks resumes the
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                apiService.request0508S01(SAPCMM0508S01Req(appPreferenceStore))
                    .collect {
                        it.handleResultWithDefaults(
                            onSuccess = { value: SAPCMM0508S01Resp? ->
                                val result = ApcResponseType<List<ApcMMSgpyRgPsbSpacdSub01SVO>>(true, value?.svo)
                                val target: Continuation<ApcResponseType<List<ApcMMSgpyRgPsbSpacdSub01SVO>>> = continuation
                                if (target !is CancellableContinuation<*>) {
                                    // Narrowing to CancellableContinuation is what makes isActive
                                    // readable below; any other continuation type is rejected with
                                    // SafeResumeException.
                                    throw SafeResumeException(STLcnt.STLcoi(827228008, -359571958, byteArrayOf(), false))
                                }
                                // resume only while the caller is still waiting
                                if (target.isActive) {
                                    // If the flow emits again after a resume, isActive is false
                                    // and the later value is dropped, since resuming a
                                    // continuation twice throws IllegalStateException.
                                    target.resume(result)
                                }
                            },
                            onFailure = { value: ApcFailure ->
                                val result = ApcResponseType<List<ApcMMSgpyRgPsbSpacdSub01SVO>>(false, apcFailure = value)
                                val target: Continuation<ApcResponseType<List<ApcMMSgpyRgPsbSpacdSub01SVO>>> = continuation
                                if (target !is CancellableContinuation<*>) {
                                    // The failure branch repeats the same narrowing before
                                    // touching isActive.
                                    throw SafeResumeException(STLcnt.STLcoq(1386258794, -306542698, -1724017912,
                                        byteArrayOf(), -663560575, false))
                                }
                                if (target.isActive) {
                                    // Resolves with a false flag and the ApcFailure, leaving the
                                    // data empty, so callers tell the cases apart by the flag.
                                    target.resume(result)
                                }
                            }
                        )
                    }
            }
        }
    }

    /**
     * cdnoId goes straight into the request and selects the card whose auth info is asked for.
     */
    suspend fun requestAuthInfoSsgPay(cdnoId: String) : ApcResponseType<SAPCMM0509S01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request carries the same preference store as the card-list call, plus the
                // card identifier.
                apiService.request0509S01(SAPCMM0509S01Req(appPreferenceStore, cdnoId))
                    .collect {
                        it.handleResultWithDefaults(
                            onSuccess = { value: SAPCMM0509S01Resp? ->
                                val result = ApcResponseType<SAPCMM0509S01Resp>(true, value)
                                val target: Continuation<ApcResponseType<SAPCMM0509S01Resp>> = continuation
                                if (target !is CancellableContinuation<*>) {
                                    throw SafeResumeException(STLcnt.STLcor(-322181592, -1555901512, -1102291743,
                                        488298383, byteArrayOf(), false))
                                }
                                if (target.isActive) {
                                    // Resumes only while the caller is still suspended, for the
                                    // same reason as in the card-list call.
                                    target.resume(result)
                                }
                            },
                            onFailure = { value: ApcFailure ->
                                val result = ApcResponseType<SAPCMM0509S01Resp>(false, apcFailure = value)
                                val target: Continuation<ApcResponseType<SAPCMM0509S01Resp>> = continuation
                                if (target !is CancellableContinuation<*>) {
                                    throw SafeResumeException(STLcnt.STLcoq(-1238452533, 430567940, -161251706,
                                        byteArrayOf(), -202877714, false))
                                }
                                if (target.isActive) {
                                    // Only a still-active caller receives the failure; a cancelled
                                    // caller gets nothing.
                                    target.resume(result)
                                }
                            }
                        )
                    }
            }
        }
    }
}
