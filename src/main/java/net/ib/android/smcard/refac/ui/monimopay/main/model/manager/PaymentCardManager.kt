/*
 * Implements ApcCardStore by keeping card lists in state flows and filling them from the app-card
 * use cases, or from the optional pay card repository and card list provider. fetchCards is the
 * hub: the load, sync and refresh entry points delegate to it, and it replaces the cache and both
 * card flows with the converted response. The removal paths all filter by cdnoId. Failures reach
 * callers as ApcFailure through toFailure or unsupported. Conversions between the two card models
 * go through a Gson round trip, so fields are matched by their serialized names.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import unnamed.AmountFormatter
import android.content.Context
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.management.SAPCMM0104S05Resp
import com.belrelor.appcard.data.model.management.SAPCMM0208S04Resp
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.ManagementUseCase
import com.belrelor.appcard.domain.usecase.PaymentUseCase
import com.belrelor.appcard.domain.usecase.RegistrationUseCase
import com.google.gson.Gson
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.CardInfo
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.manager.data.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.CardListProvider
import unnamed.AppSession
import unnamed.PayCardRepository
import unnamed.firstResult
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import com.belrelor.appcard.data.model.Card as ApcCard
import com.belrelor.appcard.data.repository.base.ApcFailure as ApcError

/** The pay cards the user holds (SsCard) and links (HvCard), loaded through the app-card use cases. */
class PaymentCardManager @JvmOverloads constructor(
    private val context: Context,
    private val configValue: ConfigValue,
    private val managementUseCase: ManagementUseCase,
    private val registrationUseCase: RegistrationUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val mainUseCase: MainUseCase,
    private val cardListProvider: CardListProvider? = null,
    private val payCardRepository: PayCardRepository? = null
) : ApcCardStore {

    private val gson = Gson()

    /**
     * These are the held cards. applyCards writes the same list here and into _cards, so after a
     * fetch both flows carry equal lists.
     */
    private val _ssCards = MutableStateFlow<List<SsCard>>(emptyList())
    private val _cards = MutableStateFlow<List<Card>>(emptyList())
    private val _hvCards = MutableStateFlow<List<HvCard>>(emptyList())
    /**
     * Backs cmnPrpFlow, cmnPrpListFlow and cmnPrpSyncFlow alike, so all three show the same list.
     */
    private val _cmnPrp = MutableStateFlow<List<CmnPrpList>>(emptyList())
    /**
     * A one-slot buffer lets tryEmit, called from non-suspending callbacks such as startSync's
     * failure lambda, succeed while a collector is still busy.
     */
    private val _messages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val _success = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Holds the formatted balance text set by activateCard; it is an empty string until then.
     */
    private val _status = MutableStateFlow("")
    private val _syncEnabled = MutableStateFlow(false)
    private val _cardListUi = MutableStateFlow<List<CardListUiData>>(emptyList())
    /**
     * Holds the last list fetchCards received. clearCards empties it and dismissCard filters it,
     * but removeCard leaves it unchanged.
     */
    private var cache: List<SsCard> = emptyList()
    /**
     * The cdnoId values that filterCards matches against. Because it is a set, a repeated id
     * counts once.
     */
    private val filter = mutableSetOf<String>()

    var isLoading: Boolean = false

    override val ssCards: List<SsCard> get() = _ssCards.value
    override val cachedCards: List<SsCard> get() = cache
    /**
     * The state flows are exposed as SharedFlow, so a new collector still receives the current
     * list first, and an equal list set twice in a row is not sent again.
     */
    override val ssCardsFlow: SharedFlow<List<SsCard>> = _ssCards
    override val messageFlow: SharedFlow<String> = _messages
    override val statusFlow: StateFlow<String> = _status
    override val syncEnabledFlow: StateFlow<Boolean> = _syncEnabled
    override val cmnPrpFlow: SharedFlow<List<CmnPrpList>> = _cmnPrp
    override val cmnPrpListFlow: SharedFlow<List<CmnPrpList>> = _cmnPrp
    override val cmnPrpSyncFlow: SharedFlow<List<CmnPrpList>> = _cmnPrp
    override val cardListUiFlow: StateFlow<List<CardListUiData>> = _cardListUi
    override val hvCardsFlow: SharedFlow<List<HvCard>> = _hvCards
    override val successFlow: SharedFlow<Boolean> = _success
    override val cardsFlow: SharedFlow<List<Card>> = _cards
    override val cardList: List<Card> get() = _cards.value

    override fun setCardsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Touches only _cards, so cardList and ssCards can differ until the next applyCards.
     */
    override fun setCards(cards: List<Card>) {
        _cards.value = cards
    }

    /**
     * Drops every entry with the card's cdnoId from both live lists, while cachedCards keeps it.
     */
    override fun removeCard(card: Card) {
        _cards.value = _cards.value.filterNot { it.cdnoId == card.cdnoId }
        _ssCards.value = _ssCards.value.filterNot { it.cdnoId == card.cdnoId }
    }

    override fun clearCards() {
        _ssCards.value = emptyList()
        _cards.value = emptyList()
        cache = emptyList()
    }

    /**
     * Without append the set is replaced. Starting from {A}, applyFilter([B], true) gives {A, B},
     * and then applyFilter([C], false) gives {C}.
     */
    override fun applyFilter(filter: List<String>, append: Boolean) {
        if (!append) this.filter.clear()
        this.filter.addAll(filter)
    }

    /**
     * distinctBy keeps the first occurrence, so on append an already held card wins: held [A1, B]
     * plus incoming [A2, C], where A1 and A2 share an id, gives [A1, B, C]. Without append the
     * incoming list is taken as it is, duplicates included.
     */
    override fun applyCards(cards: List<SsCard>, append: Boolean) {
        val list = if (append) (_ssCards.value + cards).distinctBy { it.cdnoId } else cards
        _ssCards.value = list
        _cards.value = list
    }

    /**
     * Requests the card sync list. The result replaces the cache and both card flows before
     * onSuccess runs, so the callback already sees the new state.
     */
    override suspend fun fetchCards(
        requestType: RequestType,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) {
        val response = managementUseCase.requestCardSyncList()
        val data = response.data as? SAPCMM0208S04Resp
        // A success flag with missing or differently typed data is still reported as a failure. A
        // null apcFailure becomes toFailure's empty-response exception.
        if (!response.success || data == null) {
            onFailure(response.apcFailure.toFailure())
            return
        }
        val cards = data.spacdList.map { it.toSsCard() }
        cache = cards
        applyCards(cards, append = false)
        onSuccess(cards)
    }

    /**
     * fetchAllCards, loadCards, syncCards and refreshCards only forward to fetchCards, so they
     * share its state updates and its failure handling.
     */
    override suspend fun fetchAllCards(
        requestType: RequestType,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = fetchCards(requestType, onFailure, onSuccess)

    override suspend fun loadCards(
        disableAnimation: Boolean,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = fetchCards(RequestType.SYNC_ALL, onFailure, onSuccess)

    override suspend fun syncCards(
        disableAnimation: Boolean,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = fetchCards(RequestType.SYNC_ALL, onFailure, onSuccess)

    /**
     * Reports whether the new card list count is above zero. On failure only onFailure runs and
     * callback is skipped.
     */
    override suspend fun checkPending(onFailure: (ApcFailure) -> Unit, callback: (Boolean) -> Unit) {
        val response = managementUseCase.requestNewCardList()
        val data = response.data
        if (!response.success || data == null) {
            onFailure(response.apcFailure.toFailure())
            return
        }
        callback(data.count > 0)
    }

    /**
     * On failure both callbacks run, onFailure first and then callback(false). On success only
     * callback(true) runs.
     */
    override suspend fun verifyCards(
        cards: List<SsCard>,
        onFailure: (ApcFailure) -> Unit,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        val response = managementUseCase.requestCardSyncSearch(cards.map { it.toApcCard() })
        if (!response.success) onFailure(response.apcFailure.toFailure())
        callback(response.success)
    }

    /**
     * The callback runs only after a successful delete, and by then the card has already been
     * removed locally.
     */
    override suspend fun confirmRemoval(finger: String, onFailure: (ApcFailure) -> Unit, callback: () -> Unit) {
        if (delete(finger, onFailure)) callback()
    }

    override suspend fun refreshCards(
        requestType: RequestType,
        onFailure: (ApcFailure) -> Unit,
        onSuccess: (List<SsCard>) -> Unit
    ) = fetchCards(requestType, onFailure, onSuccess)

    /**
     * If the balance request fails, nothing is emitted. A balance of 0, which includes text with
     * no parsable number, emits true; only a negative balance emits false.
     */
    override suspend fun activateCard(card: Card, onFailure: (ApcFailure) -> Unit) {
        val balance = requestBalance(card, onFailure) ?: return
        _status.value = AmountFormatter.formatNumber(balance.toString(), false).orEmpty()
        _success.emit(balance >= 0)
    }

    override suspend fun updateCardLimit(card: Card, onFailure: (ApcFailure) -> Unit, callback: (Int) -> Unit) {
        requestBalance(card, onFailure)?.let(callback)
    }

    // The online-pay property list (SAPCMM1503S04) of the command [id] for the cmnPrp flows, through the pay card
    // repository (AppCardRegistrarImpl.unlinkCard's continuation is CommonAttributesOnlinePayListContinuation).
    override suspend fun unlinkCard(id: String?, onFailure: (ApcFailure) -> Unit) {
        // Without the repository the failure is reported at once and nothing is requested. A null
        // id is sent as an empty string.
        val repository = payCardRepository ?: return onFailure(unsupported())
        val response = repository.requestCommonAttributes(SAPCMM1503S04Req(repository.appConfig).apply { oacdTskMclsfC = id.orEmpty() })
        val data = response.data
        // On success the stored list is replaced, and every cmnPrp flow and loadPropertyList then
        // return the new list. A missing failure object falls back to unsupported().
        if (!response.success || data == null) onFailure(response.apcFailure ?: unsupported()) else _cmnPrp.value = data.cmnPrpList
    }

    override fun setHvCards(list: List<HvCard>) {
        _hvCards.value = list
    }

    override fun setSyncEnabled(enabled: Boolean) {
        _syncEnabled.value = enabled
    }

    /**
     * An empty filter returns the list unchanged, whatever excl is. With filter {A} and list [A,
     * B], excl gives [B] and otherwise [A].
     */
    override fun filterCards(list: List<Card>, excl: Boolean): List<Card> = when {
        filter.isEmpty() -> list
        excl -> list.filterNot { it.cdnoId in filter }
        else -> list.filter { it.cdnoId in filter }
    }

    /**
     * reloadAll and syncAll pass an empty success callback, so the result shows only in the state
     * flows.
     */
    override suspend fun reloadAll(onFailure: (ApcFailure) -> Unit) =
        fetchCards(RequestType.SYNC_ALL, onFailure) {}

    /**
     * The Boolean result of delete is dropped, so success is visible only through the card flows
     * shrinking.
     */
    override suspend fun deleteCard(pin: String, onFailure: (ApcFailure) -> Unit) {
        delete(pin, onFailure)
    }

    /**
     * Returns the list last stored by unlinkCard without making a request.
     */
    override suspend fun loadPropertyList(callback: (List<CmnPrpList>) -> Unit, failure: (ApcFailure) -> Unit) {
        callback(_cmnPrp.value)
    }

    override suspend fun syncAll(onFailure: (ApcFailure) -> Unit) =
        fetchCards(RequestType.SYNC_ALL, onFailure) {}

    // The registerable cards of the card company [pin] (SAPCMM1202S01 through the pay card repository).
    override suspend fun loadCardInfo(pin: String, callback: (List<CardInfo>) -> Unit, failure: (ApcFailure) -> Unit) {
        // Needs both the repository and an appConfig that is an AppSession; otherwise
        // failure(unsupported()) runs without any request. The pin is sent as the card company
        // code.
        val repository = payCardRepository ?: return failure(unsupported())
        val session = repository.appConfig as? AppSession ?: return failure(unsupported())
        val req = SAPCMM1202S01Req(session).apply {
            cstMngtNo = repository.appConfig.encodedToken
            oacdCdcoDvC = pin
        }
        val response = repository.request1202S01(req).firstResult { it }
        val data = response.data
        // The registerable list goes only to callback and is not stored in _hvCards.
        if (!response.success || data == null) failure(response.apcFailure ?: unsupported()) else callback(data.oacdHvCardList)
    }

    /**
     * Reads the held linked cards without a request. Only setHvCards and deleteThirdPartyAppCard
     * change this list.
     */
    override suspend fun loadHvCardList(callback: (List<HvCard>) -> Unit, failure: (ApcFailure) -> Unit) {
        callback(_hvCards.value)
    }

    override suspend fun fetchHvCards(): List<HvCard> = _hvCards.value

    /**
     * Removes the card locally from both live lists and from the cache, with no server call.
     */
    override suspend fun dismissCard(pin: String) {
        _ssCards.value = _ssCards.value.filterNot { it.cdnoId == pin }
        _cards.value = _cards.value.filterNot { it.cdnoId == pin }
        cache = cache.filterNot { it.cdnoId == pin }
    }

    override suspend fun requestCardOtp(pin: String, value: String, callback: (String) -> Unit) {
        _messages.emit(unsupported().message.orEmpty())
    }

    override suspend fun changeCardPin(
        pin: String,
        pinAgain: String,
        callback: (Boolean) -> Unit,
        failure: (ApcFailure) -> Unit
    ) {
        // Different entries answer false at once. Equal entries end in failure(unsupported())
        // without any request.
        if (pin != pinAgain) {
            callback(false)
            return
        }
        failure(unsupported())
    }

    override suspend fun startSync(scope: CoroutineScope) {
        // Launched in the caller's scope, so startSync returns before the work is done. The
        // agreement sent is the current syncEnabled value.
        scope.launch {
            val response = managementUseCase.requestCardSyncAgreeUpdate(_syncEnabled.value)
            if (!response.success) {
                _messages.emit(response.apcFailure?.message.orEmpty())
                return@launch
            }
            // onFailure is not a suspending lambda, so emit cannot be called there. tryEmit is
            // used instead and relies on the one-slot buffer.
            fetchCards(RequestType.SYNC_ALL, { _messages.tryEmit(it.message.orEmpty()) }) {}
        }
    }

    // Deletes a linked third-party card (SAPCMM1203S01 through the pay card repository).
    override suspend fun deleteThirdPartyAppCard(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (Boolean) -> Unit) {
        // Without the repository, onResult(false) runs and nothing is requested.
        val repository = payCardRepository ?: return onResult(false)
        val req = SAPCMM1203S01Req(repository.appConfig).apply {
            cstMngtNo = repository.appConfig.encodedToken
            this.oacdCdcoDvC = oacdCdcoDvC
            this.oacdCnfmCardId = oacdCnfmCardId
        }
        val response = repository.request1203S01(req).firstResult { it }
        if (response.success) {
            // Both the company code and the card id must match, so a card with the same id from
            // another company stays in the list.
            _hvCards.value = _hvCards.value.filterNot { it.oacdCdcoDvC == oacdCdcoDvC && it.oacdCnfmCardId == oacdCnfmCardId }
        }
        onResult(response.success)
    }

    override suspend fun fetchUnRegCards(onFailure: (ApcFailure) -> Unit, onSuccess: (List<SsCard>) -> Unit) {
        // Only hands the converted unregistered cards to onSuccess; no stored list changes.
        val response = registrationUseCase.reqAppCardUnRegCardList()
        val data = response.data
        if (!response.success || data == null) {
            onFailure(response.apcFailure.toFailure())
            return
        }
        onSuccess(data.spacdList.map { it.toSsCard() })
    }

    // The card's status from the card company (SAPCMM1205S01), else the status the held card carries.
    override suspend fun reqThirdPartyAppCardStatus(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (String) -> Unit) {
        val held = _hvCards.value.firstOrNull { it.oacdCdcoDvC == oacdCdcoDvC && it.oacdCnfmCardId == oacdCnfmCardId }
            ?.oacdCardStc.orEmpty()
        // The held status is used when the repository is absent or the response carries no status.
        // For example, with no repository and no matching held card, the result is an empty
        // string.
        val response = payCardRepository?.updateThirdPartyAppCardStatus(oacdCdcoDvC, oacdCnfmCardId)
        onResult(response?.data?.oacdCardStc ?: held)
    }

    // The open app-card card list (WCMS openAppCardCardList) of the card companies.
    override suspend fun fetchCardCompanies(onFailure: (ApcFailure) -> Unit) {
        // Without a provider it returns silently, without calling onFailure. collect suspends
        // until the provider's flow completes, and each success replaces the UI list with id, name
        // and image triples.
        val provider = cardListProvider ?: return
        provider.getCardList().collect { result ->
            result.onSuccess { data -> _cardListUi.value = data.json.list.map { CardListUiData(it.id, it.name, it.img) } }
                .onError { error, e -> onFailure(ApcFailure.Exception(e ?: IllegalStateException(error.code), error.message)) }
        }
    }

    private suspend fun delete(cdnoId: String, onFailure: (ApcFailure) -> Unit): Boolean {
        // The server delete comes first, and only on success is the card dismissed locally, so a
        // failed delete leaves every list intact.
        val response = managementUseCase.requestApcCardDelete(cdnoId)
        if (!response.success) {
            onFailure(response.apcFailure.toFailure())
            return false
        }
        dismissCard(cdnoId)
        return true
    }

    private suspend fun requestBalance(card: Card, onFailure: (ApcFailure) -> Unit): Int? {
        val response = managementUseCase.requestChargedCardBalance(card.cdnoId)
        val data = response.data as? SAPCMM0104S05Resp
        if (!response.success || data == null) {
            onFailure(response.apcFailure.toFailure())
            return null
        }
        // Keeps digits and minus signs before parsing, so "12,300" becomes 12300 and "-500" stays
        // -500. Text with no digits, a misplaced minus such as "1-2", or a number beyond the Int
        // range falls back to 0.
        return data.chgeBlam.filter { it.isDigit() || it == '-' }.toIntOrNull() ?: 0
    }

    /**
     * Round-trips through JSON, so only fields whose serialized names match carry over. The other
     * fields keep the values Gson gives to absent fields.
     */
    private fun ApcCard.toSsCard(): SsCard = gson.fromJson(gson.toJson(this), SsCard::class.java)

    private fun SsCard.toApcCard(): ApcCard = gson.fromJson(gson.toJson(this), ApcCard::class.java)

    private fun ApcError?.toFailure(): ApcFailure = when (this) {
        is ApcError.ApiError -> ApcFailure.ApiError(errorCode, errorMessage, errorRequest)
        is ApcError.Exception -> ApcFailure.Exception(throwable, errorMessage, errorRequest, errorCode)
        // A missing failure object becomes an IllegalStateException, so callers always receive a
        // non-null ApcFailure.
        null -> ApcFailure.Exception(IllegalStateException("empty app-card response"))
    }

    /**
     * Shared failure for paths that have no request or no repository behind them.
     */
    private fun unsupported(): ApcFailure =
        ApcFailure.Exception(UnsupportedOperationException("no app-card request for this card"))
}
