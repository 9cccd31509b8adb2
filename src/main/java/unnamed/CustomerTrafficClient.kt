package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802U01Resp
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CustomerTrafficClient @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService
) {

    suspend fun requestCustomerState(): ApcResponseType<SAPCMM0801S20Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0801S20Resp) -> Unit = { resp ->
                    continuation.resume(
                        ApcResponseType(
                            success = resp.CUST_GRAD_CD.toInt() > 0,
                            data = resp
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { fail ->
                    continuation.resume(ApcResponseType(success = fail.failCode.toInt() > 1, apcFailure = fail))
                }
                apiService.SAPCMM00801S20Co(
                    S20Req(
                        CUST_ID_DS = appPreferenceStore.getCustID(),
                        SERV_CD_TXT_DS = appPreferenceStore.getServCode(),
                        TCUS_DS = "0"
                    )
                ).fold(onSuccess = onSuccess, onFailure = onFailure, coroutineDispatcher = Dispatchers.Main.immediate)
            }
        }
    }

    suspend fun requestCustomerBirthdayState(): ApcResponseType<SAPCMM0801S01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0801S01Resp) -> Unit = BirthdayStateSuccessCallback(continuation)
                val onFailure: (ApcFailure) -> Unit = BirthdayStateFailureCallback(continuation)
                apiService.SAPCMM00801S01Co(
                    S01Req(
                        CUST_ID_DS = appPreferenceStore.getCustID(),
                        SERV_CD_TXT_DS = appPreferenceStore.getServCode(),
                        TCUS_DS = "0"
                    )
                ).fold(onSuccess = onSuccess, onFailure = onFailure, coroutineDispatcher = Dispatchers.Main.immediate)
            }
        }
    }

    suspend fun requestTrafficCardAddData(firstTrafficKey: String, secondTrafficKey: String, trafficLogType: TrafficLogType): ApcResponseType<SAPCMM0802U01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0802U01Resp) -> Unit = { result ->
                    continuation.resume(
                        ApcResponseType(
                            success = result.ERR_CNT_NR.toInt() > 0,
                            data = result
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { failure ->
                    continuation.resume(ApcResponseType (success = failure.failCode.toInt() > 1, apcFailure = failure))
                }
                apiService.SAPCMM00802U01Co(
                    U01Req(
                        SERV_CD_TXT_DS = appPreferenceStore.getServCode(),
                        CUST_ID_DS = appPreferenceStore.getCustID(),
                        ID_TYPE_DS = "C",
                        TRFC_ID_NO_DS = trafficLogType.makeHash(
                            value1String = firstTrafficKey,
                            value2String = secondTrafficKey
                        ),
                        BSEG_DS = "01"
                    )
                ).fold(
                    onSuccess = onSuccess,
                    onFailure = onFailure,
                    coroutineDispatcher = Dispatchers.Main.immediate
                )
            }
        }
    }

    suspend fun requestTrafficRegInfo(): ApcResponseType<SAPCMM0802S01Resp> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val onSuccess: (SAPCMM0802S01Resp) -> Unit = { result ->
                    continuation.resume(
                        ApcResponseType(
                            success = result.ERR_CNT_NR.toInt() > 0,
                            data = result
                        )
                    )
                }
                val onFailure: (ApcFailure) -> Unit = { failure ->
                    continuation.resume(ApcResponseType(success = failure.failCode.toInt() > 1, apcFailure = failure))
                }
                apiService.SAPCMM00802S01Co(
                    S01Req(
                        SERV_CD_TXT_DS = appPreferenceStore.getServCode(),
                        CUST_ID_DS = appPreferenceStore.getCustID(),
                        BSEG_DS = "01"
                    )
                ).fold(
                    onSuccess = onSuccess,
                    onFailure = onFailure,
                    coroutineDispatcher = Dispatchers.Main.immediate
                )
            }
        }
    }
}
