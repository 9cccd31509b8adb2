package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// CardRepository under the names of its coroutine bodies (CardSyncRepository, ApcCardManager), and the
// repository's calls as those bodies make them: each call runs its body on the repository and hands back what the
// body's collector resumes it with.

typealias CardSyncRepository = CardRepository

typealias ApcCardManager = CardRepository

fun CardRepository.getCardService(): AppPreferenceStore = cardService

fun CardRepository.getSyncService(): ApiService = syncService

val CardRepository.cardInfoService: AppPreferenceStore get() = cardService

suspend fun ApiService.requestCardSyncSearch(repository: CardRepository, cards: List<SsCard>): ApcResponse =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { CardSyncSearchCoroutine(repository, cards, c)() } }

suspend fun ApiService.requestCardSyncList(repository: CardRepository): ApcResponse =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { CardSyncListCoroutine(repository, c)() } }

suspend fun ApiService.requestCardSyncAgreeUpdate(repository: CardRepository, updateFlag: Boolean): ApcResponse =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { agreeUpdateFlow(repository, updateFlag, c) } }

suspend fun ApiService.requestApcCardDelete(repository: CardRepository, cdnoId: String): ApcResponseType<SAPCMM0401D01Resp> =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { repository.cardDeleteCoroutine(cdnoId, c) } }

suspend fun ApiService.requestNewCardList(repository: CardRepository): ApcResponseType<NewCardsData> =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { NewCardListRequestBlock(repository, c).run() } }

suspend fun ApiService.requestChargedCardBalance(repository: CardRepository, cdnoId: String): ApcResponse =
    suspendCancellableCoroutine { c -> CoroutineScope(Dispatchers.IO).launch { ChargedCardBalanceFetcher(repository, cdnoId, c)() } }

// The store of an APC request's session fields (ExtendCardFlowCollector).
typealias CardSession = AppPreferenceStore
