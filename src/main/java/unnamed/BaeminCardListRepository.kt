/*
 * Fetches the possible-card list for Baemin pay by turning a flow-based API call into one suspend
 * result. The request is built from the preference store and its response flow is collected on
 * Dispatchers.IO. The first handled response, success or failure, resumes the waiting caller with
 * an ApcResponseType.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.baemin.BaeminPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BaeminCardListRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    /**
     * Lets callers call the repository as a function; it only delegates.
     */
    suspend operator fun invoke(): ApcResponseType<List<BaeminPossibleCardVo>> = requestPossibleCardListBaeminPay()

    suspend fun requestPossibleCardListBaeminPay(): ApcResponseType<List<BaeminPossibleCardVo>> {
        // The launched coroutine has its own scope rather than being a child of the caller's
        // coroutine; the caller only waits on this continuation.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO)
                .launch {
                    // The first lambda wraps the response's svo and the second wraps the failure
                    // value.
                    apiService.request0512S01(SAPCMM0512S01Req(appPreferenceStore)).collectLatest { response ->
                        response.handleResultWithDefaults(
                            {
                                // The flag comes from a decoded string's integer compared with 0;
                                // svo may be null, so the carried list can be null.
                                val result: ApcResponseType<List<BaeminPossibleCardVo>> = ApcResponseType(
                                    StringDecoder.decode(
                                        -1348068541, -1150346579, byteArrayOf(68), -1470590132, false
                                    ).toInt() > 0,
                                    it?.svo
                                )
                                // Resume only while the caller is still waiting
                                if (continuation is CancellableContinuation<*>) {
                                    // After the first resume isActive is false, so later emissions
                                    // cannot resume again, which would throw.
                                    if (continuation.isActive) continuation.resume(result)
                                } else throw SafeResumeException(
                                    StringDecoder.decodeText(-1819993459, 88322942, 1015591457, byteArrayOf(), false)
                                )
                            },
                            {
                                // Here the decoded value is compared with 1 rather than 0.
                                val result: ApcResponseType<List<BaeminPossibleCardVo>> = ApcResponseType(
                                    StringDecoder.decodeString(
                                        698519485, -1068837569, byteArrayOf(53), -856800885, -994618727, false
                                    ).toInt() > 1,
                                    apcFailure = it
                                )
                                if (continuation is CancellableContinuation<*>) {
                                    if (continuation.isActive) continuation.resume(result)
                                } else throw SafeResumeException(
                                    StringDecoder.decodeBytes(byteArrayOf(), -1871871820, 1866772477, -1076984340, false)
                                )
                            }
                        )
                    }
                }
        }
    }
}
