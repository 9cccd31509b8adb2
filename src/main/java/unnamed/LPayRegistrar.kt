package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

// L.Pay registration from the A-to-A register screen: the cards L.Pay takes, then the registration of the given card.
class LPayRegistrar @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {
    internal fun repository(): ApiService = apiService

    internal fun requestKey(): AppPreferenceStore = appPreferenceStore

    // Answers the I01 result when the card is in the S01 list, else the S01 answer itself.
    suspend fun registerCard(
        cdnoId: String,
        akPh: String = StringDecoder.decode(17834701, byteArrayOf(64), -1308208067, false),
    ): ApcResponseType<*> {
        val list = apiService.request0504S01(SAPCMM0504S01Req(appPreferenceStore)).firstResult { it }
        val card = list.data?.svo?.firstOrNull { it.cdnoId == cdnoId } ?: return list
        return apiService.request0504I01(SAPCMM0504I01Req(appPreferenceStore, cdnoId, akPh, card.sesInfCn)).firstResult { it }
    }

    // The S01 answer of the registration (SerialLPayResultHandler): the answer itself when the card is not
    // listed, else the I01 registration of the card in the scope, handed to the waiting continuation.
    internal fun registerWithSerial(
        cdnoId: String,
        akPh: String,
        resp: SAPCMM0504S01Resp,
        scope: CoroutineScope,
        continuation: CancellableContinuation<ApcResponseType<*>>,
    ) {
        val card = resp.svo.firstOrNull { it.cdnoId == cdnoId }
        if (card == null) {
            if (continuation.isActive) continuation.resume(ApcResponseType(true, resp))
            return
        }
        scope.launch {
            val result = apiService.request0504I01(SAPCMM0504I01Req(appPreferenceStore, cdnoId, akPh, card.sesInfCn)).firstResult { it }
            if (continuation.isActive) continuation.resume(result)
        }
    }
}
