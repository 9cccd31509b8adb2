package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collect

class NewCardListRequestBlock(private val cardRepository: CardRepository, private val continuation: CancellableContinuation<ApcResponseType<NewCardsData>>
) {
    suspend fun run() {
        val apiService = cardRepository.getSyncService()
        val req = SAPCMM0205S11Req(cardRepository.getCardService())
        // Result is discarded; the parse still runs before logging.
        StringDecoder.decryptFourKeys(-621584722, 1963289184, byteArrayOf(15), 1229615478, 380104101, false).toInt()
        Logger.log(
            tag = null,
            msg = StringDecoder.decryptThreeKeys(2144001503, 1020969757, byteArrayOf(), -270152096, false)
        )
        // Each emitted result is handed to a fresh collector bound to the pending continuation.
        apiService.request0205S11(req).asOutcomes().collect { result -> NewCardListCollector(continuation).collect(result) }
    }
}
