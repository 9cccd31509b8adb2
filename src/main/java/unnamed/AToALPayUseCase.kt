package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.LPayPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import javax.inject.Inject

// L.Pay A-to-A: the app cards that can be registered with L.Pay, and the registration of one.
class AToALPayUseCase @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    suspend fun requestAppCardListForPossibleRegLPay(): ApcResponseType<List<LPayPossibleCardVo>> =
        apiService.request0504S01(SAPCMM0504S01Req(appPreferenceStore)).firstResult { it?.svo }

    // The request's svo takes (cstMngtNo, cdnoId, akPh, sesInfCn) in this order.
    suspend fun requestRegCardToLPay(cdnoId: String, akPh: String, sesInfCn: String): ApcResponseType<SAPCMM0504I01Resp> =
        apiService.request0504I01(SAPCMM0504I01Req(appPreferenceStore, cdnoId, akPh, sesInfCn)).firstResult { it }
}
