/*
 * Backs the pay card management screens. It mirrors the card manager's UI card list into cardList,
 * exposes one-shot events as SharedFlows and screen state as StateFlows for the UI to collect, and
 * forwards card, PC and verification requests to the injected managers or to action objects that
 * receive this view model. Most operations launch in viewModelScope and answer through callbacks,
 * with card manager failures passed to sendError. Card registration takes two steps:
 * requestRegistCards stores the choice and asks for verification, then verifiedRegistCards
 * registers it. Edited card lists are staged in editingCards until applyEditedCards commits them.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import kotlinx.coroutines.launch
import com.quasarix.monimopay.presentation.main.feature.manage.model.data.ManageScreenData
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager
import com.quasarix.monimopay.presentation.main.model.manager.PcConnectManager
import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.PaymentCardManager
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.CardInfo
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger
import unnamed.StringDecoder
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.suspendCoroutine
import com.belrelor.appcard.domain.usecase.PcItemData

/**
 * Hilt injects the managers through the constructor. Several MutableSharedFlows are internal
 * rather than private, so other code in the module that is handed this instance can emit to them.
 */
@HiltViewModel
class QuasarixPayManageViewModel @Inject constructor(
    val application: Application,
    val paymentCardManager: PaymentCardManager,
    val barcodeManager: BarcodeManager,
    val pcConnectManager: PcConnectManager,
    val toolTipManager: ToolTipManager,
) : QuasarixPayViewModel() {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayManageViewModel::class.java.simpleName
    }

    /**
     * A plain field, not a flow, so changing it does not notify any observer.
     */
    private var _initScreen: QuasarixPayManageScreenType? = null
    val initScreen: QuasarixPayManageScreenType? get() = _initScreen
    fun setInitScreen(screen: QuasarixPayManageScreenType?) {
        _initScreen = screen
    }

    var cardCompany: String = ""

    // Card companies' common attributes (payment availability per company), as the card manager holds them.
    val commonAttributesCardCompany: SharedFlow<List<CmnPrpList>> get() = paymentCardManager.cmnPrpFlow
    /**
     * Each getter reads the manager's property again on every access rather than caching it here.
     */
    val commonAttributesOffLine: SharedFlow<List<CmnPrpList>> get() = paymentCardManager.cmnPrpListFlow
    val commonAttributesOnPayLine: SharedFlow<List<CmnPrpList>> get() = paymentCardManager.cmnPrpSyncFlow

    // Cards held locally, shown until the card manager's flow answers.
    val localRegisteredCards: List<Card> get() = paymentCardManager.cardList

    fun isShowAddCardBelreLorToolTip(): Boolean = toolTipManager.isShowAddCardBelreLorToolTip()
    fun closeAddCardBelreLorToolTip(tempClose: Boolean) = toolTipManager.closeAddCardBelreLorToolTip(tempClose)

    /**
     * Public and mutable. The filters below read its current value, so they see an empty list
     * until the manager's UI flow has emitted.
     */
    val cardList = MutableStateFlow<List<CardListUiData>>(emptyList())

    init {
        // Collection runs until viewModelScope is cancelled, and each new UI list replaces the
        // previous one whole.
        viewModelScope.launch { paymentCardManager.cardListUiFlow.collect { cardList.value = it } }
        // Runs in its own coroutine, so a slow company fetch does not hold up the card collector;
        // failures reach the screen through sendError.
        viewModelScope.launch { paymentCardManager.fetchCardCompanies { sendError(it) } }
    }

    // The registered cards: loaded into the card manager (QuasarixPayManageViewModelInitializeCards) when the
    // activity initializes; the manage screen reads them through paymentCardManager.getCards().
    override fun initialize() {
        // Each call launches a new load, and earlier loads still running are not cancelled.
        viewModelScope.launch { QuasarixPayManageViewModelInitializeCards(paymentCardManager, this@QuasarixPayManageViewModel).run() }
    }

    // Card deletion of the edited list: app cards by cdnoId, linked third-party cards by company and card id.
    fun deleteAppCard(cdnoId: String, onResult: (Boolean) -> Unit) = viewModelScope.launch {
        // On failure the error is reported first and then onResult gets false; the trailing
        // success lambda answers true.
        paymentCardManager.confirmRemoval(cdnoId, onFailure = { sendError(it); onResult(false) }) { onResult(true) }
    }

    /**
     * These delegate to action objects that are built and invoked at once with this view model.
     */
    fun deleteAppCards(ids: List<String>, onResult: (Boolean) -> Unit) =
        viewModelScope.launch { DeleteAppCardsAction(ids, onResult, this@QuasarixPayManageViewModel)() }

    fun deleteIcombinedCards(cards: List<Card>, onFinished: (Boolean, List<HvCard>) -> Unit) =
        viewModelScope.launch { DeleteIcombinedCardsAction(cards, onFinished, this@QuasarixPayManageViewModel)() }

    fun deRegistrationPcItem(item: PcItemData, onResult: (Boolean) -> Unit) =
        viewModelScope.launch { DeRegistrationPcItemAction(item, this@QuasarixPayManageViewModel, onResult)() }

    /**
     * The callback is empty, so nothing in this view model reacts to the response.
     */
    fun requestRegisteredPcList() = viewModelScope.launch { pcConnectManager.requestRegisteredList {} }

    /**
     * These flows have no replay, so a value emitted while nothing collects is dropped, and emit
     * suspends only until current collectors take it.
     */
    internal val _showProgress = MutableSharedFlow<Boolean>()
    val showProgress: SharedFlow<Boolean> get() = _showProgress.asSharedFlow()
    // Progress requests of the PC deregistration (DeRegistrationPcItemAction calls it from a callback).
    fun showProgress(isShow: Boolean) = viewModelScope.launch { _showProgress.emit(isShow) }

    internal val _manageScreenType = MutableSharedFlow<ManageScreenData>()
    val manageScreenType: SharedFlow<ManageScreenData> get() = _manageScreenType.asSharedFlow()

    // The card append screen's bank banners: none of this view model's dependencies loads them, so the list stays empty.
    private val _bankBanners = MutableStateFlow<List<BankBannerData>>(emptyList())
    val bankBanners: StateFlow<List<BankBannerData>> get() = _bankBanners.asStateFlow()

    internal val _detailBankBanner = MutableSharedFlow<BankBannerData>()
    val showDetailBankBanner: SharedFlow<BankBannerData> get() = _detailBankBanner.asSharedFlow()

    internal val _registResult = MutableSharedFlow<Int>()
    val registResult: SharedFlow<Int> get() = _registResult.asSharedFlow()

    internal val _thirdPartyCardVerify = MutableSharedFlow<ThirdPartyCardAuthData>()
    val thirdPartyCardVerify: SharedFlow<ThirdPartyCardAuthData> get() = _thirdPartyCardVerify.asSharedFlow()

    internal val _verify = MutableSharedFlow<VerifyData<ManageVerifyType>>()
    val verify: SharedFlow<VerifyData<ManageVerifyType>> get() = _verify.asSharedFlow()

    private val _thirdPartyCardManualInput = MutableSharedFlow<Unit>()
    val thirdPartyCardManualInput: SharedFlow<Unit> get() = _thirdPartyCardManualInput.asSharedFlow()
    /**
     * Launched so that callers outside a coroutine can fire the event; it is lost if the screen is
     * not collecting.
     */
    fun moveThirdPartyCardManualInput() = viewModelScope.launch { _thirdPartyCardManualInput.emit(Unit) }

    private val _changeSign = MutableSharedFlow<Unit>()
    val changeSign: SharedFlow<Unit> get() = _changeSign.asSharedFlow()
    fun requestChangeSign() = viewModelScope.launch { _changeSign.emit(Unit) }

    // Set once the sign was changed on this screen; the caller reloads the sign image.
    private var changedSign = false
    fun isChangedSign(): Boolean = changedSign
    fun setChangedSign(isChanged: Boolean) {
        changedSign = isChanged
    }

    internal val _requestTerms = MutableSharedFlow<Unit>()
    val requestTerms: SharedFlow<Unit> get() = _requestTerms.asSharedFlow()
    fun requestFastPaymentTerms() = viewModelScope.launch { _requestTerms.emit(Unit) }

    internal val _requestThirdPartyCardTerms = MutableSharedFlow<Unit>()
    val requestThirdPartyCardTerms: SharedFlow<Unit> get() = _requestThirdPartyCardTerms.asSharedFlow()
    fun requestAgreeThirdPartyCard() = viewModelScope.launch { _requestThirdPartyCardTerms.emit(Unit) }

    private val _showFastAgreement = MutableSharedFlow<List<SimpleTerms>>()
    val showFastAgreement: SharedFlow<List<SimpleTerms>> get() = _showFastAgreement.asSharedFlow()
    fun showFastPayment(terms: List<SimpleTerms>) = viewModelScope.launch { _showFastAgreement.emit(terms) }

    private val _showThirdPartyCardAgreement = MutableSharedFlow<List<SimpleTerms>>()
    val showThirdPartyCardAgreement: SharedFlow<List<SimpleTerms>> get() = _showThirdPartyCardAgreement.asSharedFlow()
    fun showThirdPartyCardAgreement(terms: List<SimpleTerms>) =
        viewModelScope.launch { _showThirdPartyCardAgreement.emit(terms) }

    /**
     * As a StateFlow, setting the same value again does not re-emit.
     */
    private val _isCardListEditing = MutableStateFlow(false)
    val isCardListEditing: StateFlow<Boolean> get() = _isCardListEditing.asStateFlow()
    fun setCardListEditing(isEditing: Boolean) {
        _isCardListEditing.value = isEditing
    }

    // Cards shown while the list is edited; emptied when the edit is kept, restored when it is dropped.
    private val _editingCards = MutableStateFlow<List<Card>>(emptyList())
    val editingCards: StateFlow<List<Card>> get() = _editingCards.asStateFlow()
    /**
     * Replaces the whole staged list and merges nothing.
     */
    fun updateEditingMode(cards: List<Card>) {
        _editingCards.value = cards
    }

    // Ends the list editing keeping the edit: the edited order becomes the card manager's list (its app cards are
    // written back to the local store through ssCardsFlow), and the cards taken out of the list are deleted; when a
    // deletion fails the registered cards are loaded again.
    fun applyEditedCards() = viewModelScope.launch {
        val edited = _editingCards.value
        // Must run before setCards below, because afterwards the manager's list equals the edited
        // one and nothing would count as removed. Matching is by cdnoId: a manager list [A, B, C]
        // with edited [C, A] gives removed [B].
        val removed = paymentCardManager.cardList.filter { card -> edited.none { it.cdnoId == card.cdnoId } }
        setCardListEditing(false)
        // Only SsCard entries go to applyCards; cards of other types reach the manager only
        // through setCards.
        paymentCardManager.applyCards(edited.filterIsInstance<SsCard>(), false)
        paymentCardManager.setCards(edited)
        // Cleared only after the manager holds the new list, so the staging is empty once editing
        // has ended.
        _editingCards.value = emptyList()
        if (removed.isNotEmpty()) {
            // Starts a separate coroutine, so applyEditedCards returns before deletion results
            // arrive. A failed deletion reloads the cards through initialize.
            deleteIcombinedCards(removed) { isSuccess, failed ->
                Logger.log(TAG, "applyEditedCards deleted: $isSuccess, failed: ${failed.size}")
                if (!isSuccess) initialize()
            }
        }
    }

    private val _showCardRegFailPopUp = MutableStateFlow(false)
    val showCardRegFailPopUp: StateFlow<Boolean> get() = _showCardRegFailPopUp.asStateFlow()
    /**
     * The StateFlow conflates equal values, so it must be set back to false before another true
     * can show the pop-up again.
     */
    fun showCardRegFailPopUp(isShow: Boolean) {
        _showCardRegFailPopUp.value = isShow
    }

    private val _showCardCompleteBottomsheet = MutableStateFlow(false)
    val showCardCompleteBottomsheet: StateFlow<Boolean> get() = _showCardCompleteBottomsheet.asStateFlow()
    fun showCardCompleteBottomsheet(isShow: Boolean) {
        _showCardCompleteBottomsheet.value = isShow
    }


    /**
     * Each navigation request runs its helper in a new coroutine bound to this view model.
     */
    fun moveScreen(data: ManageScreenData) =
        viewModelScope.launch { QuasarixPayManageViewModelMoveScreen(data, this@QuasarixPayManageViewModel).run() }

    fun moveVerify(manageVerifyType: ManageVerifyType) =
        viewModelScope.launch { QuasarixPayManageViewModelMoveVerify(manageVerifyType, this@QuasarixPayManageViewModel).run() }

    fun moveVerifyCardPasswordAuth(thirdPartyCardAuthData: ThirdPartyCardAuthData) =
        viewModelScope.launch { QuasarixPayManageViewModelMoveVerifyCardPasswordAuth(thirdPartyCardAuthData, this@QuasarixPayManageViewModel).run() }

    // PC connect asks for the pay password first; once verified the PC list opens.
    fun requestPcConnect() = moveVerify(ManageVerifyType.VERIFY_PC_CONNECT)
    fun requestChangePassword() = moveVerify(ManageVerifyType.VERIFY_CHANGE_PASSWORD)

    fun verifiedPcConnect() = moveScreen(ManageScreenData(QuasarixPayManageScreenType.PC_CONNECT))

    fun registFastPayment(isRegist: Boolean) = viewModelScope.launch { registFastPaymentCoroutine(this, isRegist) }

    // Cards chosen on the append screen; registered once the pay password is verified.
    private var registCards: List<SsCard> = emptyList()

    fun requestRegistCards(cards: List<SsCard>) {
        // Stored before verification starts, because verifiedRegistCards reads this field after
        // the verify screen returns; a second call replaces the list.
        registCards = cards
        // Any credit or debit card selects VERIFY_CARD_APPEND. Otherwise, including an empty list,
        // VERIFY_CARD_APPEND_WITH_AUTH_CARD is chosen.
        val card = cards.firstOrNull { it.isCreditOrDebit() }
        Logger.log(TAG, "requestRegistCards.credit: $card")
        moveVerify(if (card != null) ManageVerifyType.VERIFY_CARD_APPEND else ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD)
    }

    /**
     * Registers the stored cards. The count passed on is registCards.size on success and 0
     * otherwise, so three chosen cards report 3 or 0.
     */
    fun verifiedRegistCards() = viewModelScope.launch {
        paymentCardManager.verifyCards(registCards, onFailure = { sendError(it) }) { isSuccess ->
            viewModelScope.launch {
                // The newly registered cards are read again before the append screen hears the result.
                if (isSuccess) QuasarixPayManageViewModelInitializeCards(paymentCardManager, this@QuasarixPayManageViewModel).run()
                verifiedRegistCards(if (isSuccess) registCards.size else 0)
            }
        }
    }

    fun requestRegisteredCards(onResult: (List<SsCard>) -> Unit) = viewModelScope.launch {
        // onResult is passed straight through as the manager's success callback; errors go to
        // sendError only.
        paymentCardManager.fetchCardsWithDefaults(onFailure = { sendError(it) }, onSuccess = onResult)
    }

    fun getAllUnRegCardList(onResult: (List<SsCard>) -> Unit) = viewModelScope.launch {
        paymentCardManager.fetchUnRegCards(onFailure = { sendError(it) }, onSuccess = onResult)
    }

    fun getAllUnRegThirdPartyCardList(cardCompany: String, onResult: (List<CardInfo>) -> Unit) = viewModelScope.launch {
        paymentCardManager.loadCardInfo(cardCompany, onResult) { sendError(it) }
    }

    /**
     * The default is evaluated at each call: the latest cached company attributes, or an empty
     * list when the flow has cached nothing yet.
     */
    fun getThirdPartyCardStatusList(
        offLinePayList: List<CmnPrpList> = paymentCardManager.cmnPrpFlow.replayCache.lastOrNull().orEmpty(),
        onResult: (List<HvCard>) -> Unit,
    ) = viewModelScope.launch {
        // fetchHvCards completes before the status lookup. The launched coroutine is passed as the
        // scope, so the per-card async jobs are its children.
        getThirdPartyCardStatusList(this, paymentCardManager.fetchHvCards(), onResult, offLinePayList)
    }

    /**
     * Both wrappers launch their own coroutine in viewModelScope, so their callbacks run apart
     * from the caller's coroutine.
     */
    private fun deleteThirdPartyAppCard(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (Boolean) -> Unit) =
        viewModelScope.launch { paymentCardManager.deleteThirdPartyAppCard(oacdCdcoDvC, oacdCnfmCardId, onResult) }

    private fun reqThirdPartyAppCardStatus(oacdCdcoDvC: String, oacdCnfmCardId: String, onResult: (String) -> Unit) =
        viewModelScope.launch { paymentCardManager.reqThirdPartyAppCardStatus(oacdCdcoDvC, oacdCnfmCardId, onResult) }

    // Deletes the cards one at a time and reports the ones that could not be deleted
    fun deleteThirdPartyAppCards(
        cardIdList: List<HvCard>,
        onFinished: (Boolean, List<HvCard>) -> Unit
    ) = viewModelScope.launch {
        // Starts true, so an empty list reports success with no failures.
        var allSuccess = true
        val failedList = mutableListOf<HvCard>()

        for (card in cardIdList) {
            // Suspends until the delete callback answers, so deletions run one after another and
            // the loop waits there if a callback never fires. For example, three cards where the
            // second fails give onFinished(false, [second]).
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                deleteThirdPartyAppCard(
                    card.oacdCdcoDvC,
                    card.oacdCnfmCardId
                ) { success ->
                    continuation.resume(success)
                }
            }
            if (!result) {
                allSuccess = false
                failedList.add(card)
            }
        }

        onFinished(allSuccess, failedList)
    }

    suspend fun getFilterOwnedThirdPartyCards(
        cmnPrpList: List<CardListUiData>,
        isIncludeBelreLor: Boolean = false,
        onList: (List<CardListUiData>) -> Unit
    ) {
        Logger.log(TAG, "getFilterOwnedThirdPartyCards cmnPrpList: ${cmnPrpList.size}")

        // first() takes only the current emission, so ownership changes after this call are not
        // seen.
        val ownedCards = paymentCardManager.ownedCardFlow().first()
        val ownedCardCodes = ownedCards.map { it.oacdCdcoDvC }.toSet()

        // Here cmnPrpList holds UI card entries. An entry is kept when its cardId equals the
        // company code of some owned card.
        val cardFilterList = cmnPrpList.filter { ownedCardCodes.contains(it.cardId) }
        Logger.log(TAG, "getFilterOwnedThirdPartyCards cardFilterList ${cardFilterList.size}")

        // SSC entries come from cardList's current value and go first. cardFilterList is not
        // stripped of SSC, so an SSC entry present in both appears in both parts.
        val finalCards = if (isIncludeBelreLor) {
            val belreLor =
                cardList.value.filter { it.cardId == CardCompanyType.SSC.id }
            belreLor + cardFilterList
        } else {
            cardFilterList
        }

        onList(finalCards)
    }

    // How many card companies getFilteredCardCompanyList offers besides Samsung.
    fun getFilteredCardCompanyCount(cmnPrpList: List<CmnPrpList>): Int {
        // Keeps the attributes whose oacdTskPrpCn equals a decoded constant, ignoring case, and
        // uses the first three characters of oacdTskLclsfC as company codes. A code "ABC12" allows
        // entries with cardId "ABC", and a code shorter than three characters is used whole.
        val allowCardCodes = cmnPrpList.filter {
            it.oacdTskPrpCn.equals(
                StringDecoder.decode(byteArrayOf(-38), -703763297, -608017710, false),
                ignoreCase = true
            )
        }.map { it.oacdTskLclsfC.take(3) }.toSet()
        // Counts entries in cardList's current value, so the result is 0 before the manager's UI
        // flow has emitted.
        return cardList.value.count { allowCardCodes.contains(it.cardId) }
    }

    // Shinhan cards are entered by hand: the guide shows when the common attributes offer Shinhan.
    suspend fun isShowShinhanCard(cmnPrpList: List<CmnPrpList>, onResult: (Boolean) -> Unit) {
        // Passes false, so only the companies allowed by the attributes are checked.
        getFilteredCardCompanyList(cmnPrpList, false) { list -> onResult(list.any { it.cardId == CardCompanyType.SHC.id }) }
    }

    fun showDetailBanner(banner: BankBannerData) = viewModelScope.launch {
        Logger.log(TAG, "showDetailBanner : $banner")
        // Dropped if no collector is active when it is emitted.
        _detailBankBanner.emit(banner)
    }

    suspend fun getFilteredCardCompanyList(
        cmnPrpList: List<CmnPrpList>,
        isIncludeBelreLor: Boolean,
        onList: suspend (List<CardListUiData>) -> Unit
    ) {
        Logger.log(TAG, "getFilteredCardCompanyList cmnPrpList: ${cmnPrpList.size}")
        // The same filter as getFilteredCardCompanyCount. When isIncludeBelreLor is false, the
        // list size here equals that count for the same input.
        val filteredList = cmnPrpList.filter {
            it.oacdTskPrpCn.equals(
                StringDecoder.decode(byteArrayOf(-38), -703763297, -608017710, false),
                ignoreCase = true
            )
        }

        val allowCardCodes = filteredList.map { it.oacdTskLclsfC.take(3) }.toSet()

        val cardFilterList = cardList.value.filter { allowCardCodes.contains(it.cardId) }
        Logger.log(TAG, "getCommonAttributesList cardFilterList ${cardFilterList.size}")

        val finalCards = if (isIncludeBelreLor) {
            val belreLor =
                cardList.value.filter { it.cardId == CardCompanyType.SSC.id }
            belreLor + cardFilterList
        } else {
            cardFilterList
        }

        // onList is a suspend function, so this function returns only after the callback finishes.
        onList(finalCards)
    }


    /**
     * The parameter named viewModelScope shadows the property, so the async jobs belong to
     * whatever scope the caller passes in.
     */
    internal suspend fun getThirdPartyCardStatusList(
        viewModelScope: CoroutineScope,
        list: List<HvCard>,
        onResult: (List<HvCard>) -> Unit,
        offLinePayList: List<CmnPrpList>,
    ) {
        val hvCardStatusList = list.map { hvCard ->
            // the first three characters of the task classification code identify the card company
            val offLinePaymentCardState = offLinePayList.firstOrNull { state ->
                state.oacdTskLclsfC.take(3) == hvCard.oacdCdcoDvC
            }
            Logger.logMessage(
                message = "PaymentCardSelectContentUnit paymentCardState : ${offLinePaymentCardState?.oacdTskPrpCn} ${hvCard.oacdCdcoDvC}"
            )
            // One async job per card, so status requests run concurrently, and awaitAll returns
            // the results in input order.
            viewModelScope.async {
                val cardStatus = suspendCoroutine<String> {
                    // A matched attribute equal to a decoded constant yields
                    // THIRD_PARTY_PAYMENT_UNAVAILABLE without a request. With no match the left
                    // side is null, so the comparison is false and the card is queried.
                    if (offLinePaymentCardState?.oacdTskPrpCn == StringDecoder.decode(-797448064, byteArrayOf(-8), -2052359573, false)) {
                        it.resume(PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code)
                    } else {
                        // The wrapper launches in the view model's own scope, not in the scope
                        // passed in.
                        reqThirdPartyAppCardStatus( hvCard.oacdCdcoDvC, hvCard.oacdCnfmCardId) { oacdCardStc ->
                            Logger.log(TAG, "getThirdPartyCardStatusList oacdCardStc = $oacdCardStc")
                            it.resume(oacdCardStc)
                        }
                    }
                }
                // The copy changes only oacdCardStc and leaves the other fields as they were.
                hvCard.copy(oacdCardStc = cardStatus)
            }
        }
        // Emitted before awaitAll, so the progress is hidden while status requests may still be
        // pending.
        _showProgress.emit(false)
        Logger.log(TAG, "getThirdPartyCardStatusList details ${hvCardStatusList.size}")
        // Suspends until every card has a status. If one callback never answers, onResult is never
        // called.
        onResult(hvCardStatusList.awaitAll())
    }
}
