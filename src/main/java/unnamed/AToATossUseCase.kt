package unnamed

import com.google.gson.Gson
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardReq
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.toss.TossRegCard
import javax.inject.Inject

// Toss A-to-A: the app cards that can be registered with Toss, their registration on the APC server and on the Toss server.
class AToATossUseCase @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
    private val tossClient: RetrofitClient,
) {
    suspend fun tossList(): ApcResponseType<List<TossPossibleCardVo>> =
        apiService.request0510S01(SAPCMM0510S01Req(appPreferenceStore)).firstResult { it?.svo }

    // The request's svo takes (cstMngtNo, cdnoId, sesInfCn, akPh) in this order.
    suspend fun regToss(cdnoId: String?, sesInfCn: String?, akPh: String?): ApcResponseType<SAPCMM0510I01Resp> =
        apiService.request0510I01(
            SAPCMM0510I01Req(appPreferenceStore, cdnoId.orEmpty(), sesInfCn.orEmpty(), akPh.orEmpty()),
        ).firstResult { it }

    // Posts the card to the Toss server with the card API key as header (as RegCardRequestCoroutine); answers the HTTP code and the body.
    suspend fun regTossCard(
        ci: String?,
        cardId: String?,
        transactionId: String?,
        appCardSessionKey: String?,
        apiKey: String?,
    ): ApcResponseType<Pair<Int, RegTossCardResp>> {
        val headers = mapOf(StringDecoder.decode(775186633, byteArrayOf(), -940303135, 2061285964, false) to apiKey.orEmpty())
        val card = TossRegCard(
            ci.orEmpty(),
            cardId.orEmpty(),
            transactionId.orEmpty(),
            appCardSessionKey.orEmpty(),
            if (StringDecoder.decode(byteArrayOf(19), -1630239048, 1969042802, 1402359060, false).toInt() > 3) 3 else 2,
        )
        tossClient.ensureInitApi()
        val response = tossClient.getApi().reqTossRegCard(headers, RegTossCardReq(card).getBody())
        val text = response.body() ?: response.errorBody()?.string()
        val body = Gson().fromJson(text, RegTossCardResp::class.java)
        return ApcResponseType(response.isSuccessful, body?.let { Pair(response.code(), it) })
    }
}
