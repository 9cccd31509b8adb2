/*
 * Sends the 0504I01 request for one card and delivers its outcome to a suspended caller. It takes
 * the session info from the matching card in an earlier possible-card response and builds a
 * SAPCMM0504I01Req with the repository's preferences. It then collects the response flow and
 * resumes the shared continuation with either a success or a failure ApcResponseType. Every resume
 * is guarded by isActive, so once a result is delivered, later emissions are dropped.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * success must be the earlier possible-card response, cdnoId picks one card out of it, and
 * continuation is the caller's suspension point that this runner completes.
 */
class RegSubProcessRunner(
    private val repository: RegLPayRepository,
    private val cdnoId: String,
    private val akPh: String,
    private val success: SAPCMM0504S01Resp,
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val apiService = repository.apiService
        val appPreferenceStore = repository.appPreferenceStore

        // Session info comes from the card whose id matches the one being registered
        val vo = success.svo.firstOrNull { it.cdnoId == cdnoId }
        // If no card matches, or the matching card has no sesInfCn, a fallback string from STLcnt
        // is used, so the request is still sent.
        val sesInfCn = vo?.sesInfCn ?: STLcnt.STLcom(181359234, 94815912, 2079962719, ByteArray(0), false)

        val req0504I01 = SAPCMM0504I01Req(appPreferenceStore, cdnoId, akPh, sesInfCn)
        val apcResponseFlow = apiService.request0504I01(req0504I01)
        // collectLatest suspends here until the flow completes, and each emission goes through
        // handleResultWithDefaults to either the success lambda or the failure lambda.
        apcResponseFlow.collectLatest { response ->
            response.handleResultWithDefaults(
                { resp ->
                    val resumeTarget: Continuation<ApcResponseType<out Any>> = continuation
                    // The success result carries resp as its data, with the flag coming from
                    // comparing an STLcnt-derived integer with 0.
                    val type = ApcResponseType(
                        Integer.parseInt(
                            STLcnt.STLcon(byteArrayOf(-42), 870688752, 982868021, -465710399, 541964730, false)
                        ) > 0,
                        resp
                    )
                    if (resumeTarget !is CancellableContinuation<*>) {
                        throw SafeResumeException(
                            STLcnt.STLcoo(13370974, byteArrayOf(), -1700282625, -1660594215, 562862437, false)
                        )
                    }
                    // Resume only once, while the caller is still waiting
                    if (continuation.isActive) {
                        continuation.resume(type)
                    }
                },
                { failure ->
                    val resumeTarget: Continuation<ApcResponseType<out Any>> = continuation
                    // This mirrors the success path but puts the failure in apcFailure and
                    // compares the parsed integer with 1.
                    val type = ApcResponseType<Any>(
                        Integer.parseInt(
                            STLcnt.STLcop(-70861152, 1170882454, byteArrayOf(79), 1256192146, -2013056446, false)
                        ) > 1,
                        apcFailure = failure
                    )
                    if (resumeTarget !is CancellableContinuation<*>) {
                        throw SafeResumeException(
                            STLcnt.STLcoo(13370974, byteArrayOf(), -1700282625, -1660594215, 562862437, false)
                        )
                    }
                    // The isActive check keeps a failure from resuming a continuation that an
                    // earlier emission has already completed.
                    if (continuation.isActive) {
                        continuation.resume(type)
                    }
                }
            )
        }
    }
}
