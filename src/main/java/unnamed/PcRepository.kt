/*
 * Turns two API calls, one listing the registered PCs and one deregistering a PC, into suspend
 * functions that return ApcResponseType. Each method suspends the caller in
 * suspendCancellableCoroutine and launches the request in a new coroutine scope on the IO
 * dispatcher. It then collects the outcome flow and resumes the caller from the success or failure
 * branch. Both requests take the injected AppPreferenceStore and the encoded token read from it.
 * Success carries mapped data, while failure carries the ApcFailure with success set to false.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import com.quasarix.util.android.DateUtil
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no mutable state beyond the two injected collaborators; each call creates its own scope
 * and continuation.
 */
class PcRepository @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    companion object {
        /**
         * The simple class name is the log tag for every LogUtil.DEBUG_LOG call in this class.
         */
        private val className = PcRepository::class.simpleName
    }

    /**
     * Returns the injected preference store itself. Each request calls it twice: once to pass the
     * store into the request object and once to read the encoded token.
     */
    fun getApiClient() = appPreferenceStore

    /** 등록된 PC목록 요청 */
    suspend fun requestRegisteredPcList(): ApcResponseType<PcList> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The launched job belongs to a new scope, not to the caller's, so cancelling the
            // caller does not stop the request. Only the isActive checks below keep a cancelled
            // caller from being resumed.
            LogUtil.DEBUG_LOG(
                className,
                StringDecoder.decode(-692756920, byteArrayOf(), -633045719, -1316581550, 1937817730, false)
            )
            apiService.request0105S01(
                SAPCMM0105S01Req(
                    preferenceStore = getApiClient(),
                    cstMngtNo = getApiClient().getEncodedToken()
                )
            ).asOutcomes().collectLatest {
                // collectLatest may deliver more than one outcome. The first resume completes the
                // continuation, after which isActive is false and later outcomes are ignored.
                it.handleResultWithDefaults(
                    onSuccess = { resp: SAPCMM0105S01Resp ->
                        LogUtil.DEBUG_LOG(
                            className,
                            "requestRegisteredPcList SAPCMM0105S01Resp: " + resp.dataItemList.toList()
                        )

                        val resultList = ArrayList<PcItemData>()
                        for (item in resp.dataItemList) {
                            // Each response item becomes one PcItemData, with fields copied as
                            // they are except rgDtm. DateUtil.convertDateFormat rewrites rgDtm
                            // from one date pattern to another. An empty dataItemList still
                            // resumes with success and an empty list.
                            resultList.add(
                                PcItemData(
                                    uuid = item.uuid,
                                    phone = item.mpno,
                                    date = DateUtil.convertDateFormat(
                                        item.rgDtm,
                                        StringDecoder.decode(byteArrayOf(), -672522632, 1888786060, -1874271470, false),
                                        StringDecoder.decode(-1683635959, -76484192, byteArrayOf(), false)
                                    ),
                                    osName = item.cptrOsNm,
                                    webName = item.webPrbePgmNm
                                )
                            )
                        }

                        val responseType = ApcResponseType(
                            success = true,
                            data = PcList(
                                list = resultList
                            )
                        )

                        if (continuation !is CancellableContinuation<*>) {
                            throw SafeResumeException(
                                StringDecoder.decode(byteArrayOf(), 207997427, -1420719745, -1059455273, false)
                            )
                        }
                        // the caller may already have been cancelled
                        if (continuation.isActive) continuation.resume(responseType)
                    },

                    onFailure = { failure: ApcFailure ->
                        val responseType = ApcResponseType<PcList>(
                            success = false,
                            apcFailure = failure
                        )
                        if (continuation !is CancellableContinuation<*>) {
                            throw SafeResumeException(
                                StringDecoder.decode(byteArrayOf(), 1414771488, 867057402, -1231839780, false)
                            )
                        }
                        if (continuation.isActive) continuation.resume(responseType)
                    }
                )
            }
        }
    }

    /** 등록된 PC삭제 요청 */
    suspend fun requestDeRegistrationPc(
        uuid: String,
        phone: String
    ): ApcResponseType<String> = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The caller's uuid and phone fill the request's two identifying fields, next to the
            // encoded token.
            val requestData = SAPCMM0115I01Req(
                appPreferenceStore = getApiClient(),
                uTwadsSapALcT = getApiClient().getEncodedToken(),
                pncOpnRqsPncLcT = uuid,
                pnc19FKPncSpacdRgPncRlsAk = phone
            )

            // Logs the whole request object through string interpolation, so the log shows
            // whatever its toString prints.
            LogUtil.DEBUG_LOG(className, "$requestData")

            // On success the caller receives only the response's rspC string as data. On failure
            // the caller receives the ApcFailure with success set to false.
            apiService
                .request0115I01(req = requestData).asOutcomes()
                .collectLatest { apcResponse ->
                    apcResponse.handleResultWithDefaults(
                        onSuccess = { response: SAPCMM0115I01Resp ->
                            val responseType = ApcResponseType(
                                success = true,
                                data = response.rspC
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringDecoder.decode(-1182981756, byteArrayOf(), -132027766, -1663000981, false)
                                )
                            }
                            if (continuation.isActive) continuation.resume(responseType)
                        },
                        onFailure = { failure: ApcFailure ->
                            val responseType = ApcResponseType<String>(
                                success = false,
                                apcFailure = failure
                            )
                            if (continuation !is CancellableContinuation<*>) {
                                throw SafeResumeException(
                                    StringDecoder.decode(-1017829440, -1481771329, byteArrayOf(), -747362860, false)
                                )
                            }
                            if (continuation.isActive) continuation.resume(responseType)
                        },
                    )
                }
        }
    }
}
