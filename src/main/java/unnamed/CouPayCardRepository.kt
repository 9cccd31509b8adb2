/*
 * Turns two flow-based API calls into suspend functions that return an ApcResponseType instead of
 * throwing. Each function suspends in suspendCancellableCoroutine, launches a coroutine on the
 * main dispatcher, builds a request from the injected preference store and collects the API flow
 * with collectLatest. handleResultWithDefaults sends each response to a success or a failure
 * callback. Both callbacks resume the waiting caller with Result.success, so a failure arrives as
 * a value. The two injected dependencies are the only state the methods share.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.coupang.CouPayPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511I01Resp
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CouPayCardRepository @Inject constructor(
    private val preferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    /**
     * Success carries data?.svo, so the list can be null when the response holds none; failure
     * carries the failure object with the flag false.
     */
    suspend fun requestCouPayAvailableCardList(): ApcResponseType<List<CouPayPossibleCardVo>> {
        // The caller stays suspended until a callback below resumes it; an emission that reaches
        // neither callback leaves it waiting.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                // This request takes only the preference store; the registration request below
                // also takes caller arguments.
                val request = SAPCMM0511S01Req(preferenceStore)
                AppLogger.log(
                    null,
                    StringCipher.decode(byteArrayOf(), 1458652032, -2066215740, 155168375, 1584173045, false),
                )
                // collectLatest cancels the handling of an earlier emission when a newer one
                // arrives.
                apiService.request0511S01(request).collectLatest { response ->
                    response.handleResultWithDefaults(
                        { data ->
                            val result = ApcResponseType<List<CouPayPossibleCardVo>>(true, data?.svo)
                            if (continuation is CancellableContinuation) {
                                // isActive turns false once the continuation is resumed or
                                // cancelled, so a later emission or a cancelled caller is skipped.
                                // Resuming a second time would throw IllegalStateException.
                                if (continuation.isActive) {
                                    continuation.resumeWith(Result.success(result))
                                }
                            } else {
                                throw SafeResumeException(
                                    StringCipher.decode(1558672170, -1602037491, byteArrayOf(), -431773170, -245150873, false),
                                )
                            }
                        },
                        {
                            // The flag is false, the payload is left at its default and the
                            // failure goes into apcFailure, so callers branch on the flag rather
                            // than catch exceptions.
                            val result = ApcResponseType<List<CouPayPossibleCardVo>>(
                                false,
                                apcFailure = it,
                            )
                            if (continuation is CancellableContinuation) {
                                if (continuation.isActive) {
                                    continuation.resumeWith(Result.success(result))
                                }
                            } else {
                                throw SafeResumeException(
                                    StringCipher.decode(byteArrayOf(), -688368625, 1905207059, 1345241120, false),
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * The four strings go into SAPCMM0511I01Req after the preference store, in the same order as
     * the parameters.
     */
    suspend fun requestCouPayRegCard(
        cdnoId: String,
        sesInfCn: String,
        tranNo: String,
        coupyUrl: String,
    ): ApcResponseType<SAPCMM0511I01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                apiService.request0511I01(
                    SAPCMM0511I01Req(
                        preferenceStore,
                        cdnoId,
                        sesInfCn,
                        tranNo,
                        coupyUrl,
                    ),
                ).collectLatest { response ->
                    response.handleResultWithDefaults(
                        {
                            // The type is inferred from it, so the whole response object is the
                            // payload here, not one field of it as in the list request.
                            val result = ApcResponseType(true, it)
                            if (continuation is CancellableContinuation) {
                                // Same guard as above: only the first resume of an active
                                // continuation takes effect.
                                if (continuation.isActive) {
                                    continuation.resumeWith(Result.success(result))
                                }
                            } else {
                                throw SafeResumeException(
                                    StringCipher.decode(588828495, -1533603864, byteArrayOf(), 609616134, false),
                                )
                            }
                        },
                        {
                            // The explicit type argument is needed because the failure result has
                            // no payload to infer it from.
                            val result = ApcResponseType<SAPCMM0511I01Resp>(
                                false,
                                apcFailure = it,
                            )
                            if (continuation is CancellableContinuation) {
                                if (continuation.isActive) {
                                    continuation.resumeWith(Result.success(result))
                                }
                            } else {
                                throw SafeResumeException(
                                    StringCipher.decode(-1380905340, -938703609, 226574865, byteArrayOf(), false),
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
