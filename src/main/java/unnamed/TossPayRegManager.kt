package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil.resolveText
import javax.inject.Inject

// Toss registration from the A-to-A register screen: the cards Toss takes (S01), the APC registration (I01), then the Toss server's.
class TossPayRegManager @Inject constructor(
    private val appPreferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
    private val aToATossUseCase: AToATossUseCase,
) {
    internal fun getApiService(): ApiService = apiService

    internal fun getUserInfo(): AppPreferenceStore = appPreferenceStore

    // Answers the S01 result when the card is not in the list, the I01 result when the Toss server gave no answer,
    // else the Toss server's (HTTP code, body).
    suspend fun requestCardList(
        cdnoId: String,
        akPh: String = STLcnt.STLcok(-1048679892, byteArrayOf(), -560748093, 1553287500, false),
    ): ApcResponseType<*> {
        val list = apiService.request0510S01(SAPCMM0510S01Req(appPreferenceStore)).firstResult { it }
        val card = list.data?.svo?.firstOrNull { it.cdnoId == cdnoId } ?: return list
        return registerListedCard(cdnoId, akPh, card)
    }

    // The card is in the S01 list: the APC registration (I01), then the Toss server's.
    private suspend fun registerListedCard(cdnoId: String, akPh: String, card: TossPossibleCardVo): ApcResponseType<*> {
        val reg = aToATossUseCase.regToss(cdnoId, card.sesInfCn, akPh)
        val i01 = reg.data ?: return reg
        val toss = aToATossUseCase.regTossCard(i01.ciEncr.resolveText(), i01.cdnoIdEncr.resolveText(), i01.tranId, i01.sesInfCn, i01.apiKey)
        return toss.data?.let { ApcResponseType(true, it) } ?: ApcResponseType(true, i01)
    }

    // The static forms of the getters that the coroutine bodies (RegCardToTossLambda ...) call.
    companion object {
        internal fun getApiService(manager: TossPayRegManager): ApiService = manager.apiService

        internal fun getUserInfo(manager: TossPayRegManager): AppPreferenceStore = manager.appPreferenceStore

        // The S01 answer listed the card (SerialTossPayRegResponseHandler): the rest of requestCardList in the scope,
        // its answer handed to the waiting continuation.
        @Suppress("UNCHECKED_CAST")
        internal fun dispatchRegSubProcess(
            manager: TossPayRegManager,
            cdnoId: String,
            akPh: String,
            cards: List<TossPossibleCardVo>,
            scope: CoroutineScope,
            continuation: CancellableContinuation<ApcResponseType<Any>>,
        ) {
            scope.launch {
                val result = manager.registerListedCard(cdnoId, akPh, cards.first()) as ApcResponseType<Any>
                if (continuation.isActive) continuation.resume(result)
            }
        }
    }
}
