/*
 * View model for the pay main screen. It keeps the selected card, the code type and the widget
 * flags, and passes events to the screen through internal mutable flows with read-only public
 * views. SharedFlows without replay carry one-off events such as popups, screen moves and
 * progress. StateFlows hold the values the screen redraws from, such as the payment type and the
 * card lists. Public functions start work with viewModelScope.launch and delegate it to injected
 * managers and to helper classes in this package, which write the internal flows directly. The
 * collectors started in init feed manager results and errors back into these flows while the view
 * model lives.
 */
package com.quasarix.monimopay.presentation.main

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.belrelor.appcard.domain.usecase.MainUseCase
import com.belrelor.appcard.domain.usecase.PaymentCodeUseCase
import com.belrelor.appcard.manager.E2EValidManager
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.Card
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.BarcodeScreenData
import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import com.quasarix.monimopay.presentation.main.model.enums.WidgetType
import com.quasarix.monimopay.presentation.main.model.manager.BannerManager
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager
import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import com.quasarix.monimopay.data.model.management.CmnPrpList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.PaymentCardManager
import unnamed.PaymentInfoService
import unnamed.StringDecoder
import unnamed.TermsRepository

// View model of the pay main screen: on-site payment by barcode/QR code, PC payment by number code.
@HiltViewModel
class QuasarixPayMainViewModel @Inject constructor(
    val application: Application,
    val mPayConfigValue: AppPreferenceStore,
    val appCardManager: ApcPreferences,
    val appOptionManager: AppDataStore,
    val barcodeManager: BarcodeManager,
    val validManager: BarcodeValidManager,
    val qrCodeManager: QrCodeManager,
    val paymentCardManager: PaymentCardManager,
    val trafficManager: TrafficManager,
    val e2eValidManager: E2EValidManager,
    val paymentCodeUseCase: PaymentCodeUseCase,
    val deviceCheckUseCase: ApcDeviceApi,
    val mainUseCase: MainUseCase,
    val paymentInfoService: PaymentInfoService,
    private val toolTipManager: ToolTipManager,
    termsRepository: TermsRepository,
    private val authStateStore: AuthStateStore,
    private val aToAManager: AToAManager,
) : BaseQuasarixPayViewModel() {

    /**
     * TAG is the simple class name and serves as the tag for every log call here.
     */
    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainViewModel::class.java.simpleName
    }

    /**
     * Built here from termsRepository rather than injected, so it is separate from ManagerModule's
     * BannerManager singleton. bankBanners and smallBanner read its flows, and initRequestApi
     * starts its requests.
     */
    private val bannerManager = BannerManager(termsRepository)

    // payment type the screen opens with (from the launching intent)
    var initAction: PaymentType? = null

    /**
     * Written only inside this class, by selectPaymentCard. It is read when the barcode screen
     * expands, on resume and by the BC card check.
     */
    var selectedCard: Card? = null
        private set

    /**
     * Starts from the value stored in preferences; checkCurrentSelectedCard may replace it in
     * memory.
     */
    var selectedOnlinePayCardCompany: String = mPayConfigValue.getSelectedOnlinePayCard()

    var securityCache: Boolean = false

    /**
     * Defaults to BARCODE. changePaymentCodeType(type) updates it, and isBcCardBarCodeCheck and
     * showExpandBarcodeScreen read it.
     */
    var paymentCodeType: CodeType = CodeType.BARCODE

    /**
     * Holds the last progress emission so that showProgress can cancel it.
     */
    private var jobProgress: Job? = null

    /**
     * This is a default MutableSharedFlow with no replay. An event emitted while the screen isn't
     * collecting is dropped, and emit suspends until the active collectors take it. The same holds
     * for each event flow below unless a replay is given.
     */
    internal val _stateScreenType = MutableSharedFlow<ScreenData>()
    val stateScreenType: SharedFlow<ScreenData> get() = _stateScreenType.asSharedFlow()

    internal val _verify = MutableSharedFlow<VerifyData<PaymentVerifyType>>()
    val verify: SharedFlow<VerifyData<PaymentVerifyType>> get() = _verify.asSharedFlow()

    internal val _stateShowProgress = MutableSharedFlow<Boolean>()
    val stateShowProgress: SharedFlow<Boolean> get() = _stateShowProgress.asSharedFlow()

    internal val _popup = MutableSharedFlow<PopupData>()
    val popup: SharedFlow<PopupData> get() = _popup.asSharedFlow()

    /**
     * Has no public view; the errors pushed here are consumed by the ErrorPopupCollector started
     * in init.
     */
    internal val _error = MutableSharedFlow<ErrorData>()

    internal val _finish = MutableSharedFlow<Unit>()
    val finish: SharedFlow<Unit> get() = _finish.asSharedFlow()

    internal val _registSignImage = MutableSharedFlow<Unit>()
    val registSignImage: SharedFlow<Unit> get() = _registSignImage.asSharedFlow()

    internal val _requestTerms = MutableSharedFlow<Unit>()
    val requestTerms: SharedFlow<Unit> get() = _requestTerms.asSharedFlow()

    internal val _showFastAgreement = MutableSharedFlow<List<SimpleTerms>>()
    val showFastAgreement: SharedFlow<List<SimpleTerms>> get() = _showFastAgreement.asSharedFlow()

    internal val _paymentCardOption = MutableSharedFlow<PaymentCardOptionType>()
    val paymentCardOption: SharedFlow<PaymentCardOptionType> get() = _paymentCardOption.asSharedFlow()

    internal val _trafficRegInfo = MutableSharedFlow<Boolean>()
    val trafficRegInfo: SharedFlow<Boolean> get() = _trafficRegInfo.asSharedFlow()

    /**
     * As a StateFlow it holds the last value and skips equal ones; setTrafficRegi sets it.
     */
    internal val _isTrafficRegi = MutableStateFlow(false)
    val isTrafficRegi: StateFlow<Boolean> get() = _isTrafficRegi.asStateFlow()

    /**
     * Each pair sent here reaches SelectedCardBarcodeRefresher through the collector started in
     * init.
     */
    internal val _selectedCard = MutableSharedFlow<Pair<Card, Boolean>>()
    val selectedCardFlow: SharedFlow<Pair<Card, Boolean>> get() = _selectedCard.asSharedFlow()

    internal val _isGrantedPermission = MutableStateFlow(false)
    fun isGrantedPermission(): StateFlow<Boolean> = _isGrantedPermission.asStateFlow()

    internal val _selectedOnlinePayCard = MutableSharedFlow<String>()
    val selectedOnlinePayCard: SharedFlow<String> get() = _selectedOnlinePayCard.asSharedFlow()

    internal val _onLinePayCardList = MutableStateFlow<List<CardListUiData>>(emptyList())
    val onLinePayCardList: StateFlow<List<CardListUiData>> get() = _onLinePayCardList.asStateFlow()

    internal val _isShowPcPayBottomSheet = MutableStateFlow(false)
    val isShowPcPayBottomSheet: StateFlow<Boolean> get() = _isShowPcPayBottomSheet.asStateFlow()

    /**
     * replay = 1 keeps the latest widget type, so a screen that starts collecting after setData
     * still receives it.
     */
    internal val _widgetType = MutableSharedFlow<WidgetType>(replay = 1)
    fun getWidgetType(): SharedFlow<WidgetType> = _widgetType.asSharedFlow()

    internal val _startWidgetType = MutableStateFlow(false)
    val startWidgetType: StateFlow<Boolean> get() = _startWidgetType.asStateFlow()

    /**
     * Passed to barcodeManager.refreshStatus on resume and by refreshBarcodeStatus.
     * clearWidgetType resets it together with startWidgetType.
     */
    internal val _isWidgetUseCase = MutableStateFlow(false)

    internal val _detailBankBanner = MutableSharedFlow<BankBannerData>()
    val showDetailBankBanner: SharedFlow<BankBannerData> get() = _detailBankBanner.asSharedFlow()

    internal val _showSmallBanner = MutableSharedFlow<SmallBannerUiData>()
    val showSmallBanner: SharedFlow<SmallBannerUiData> get() = _showSmallBanner.asSharedFlow()

    /**
     * Starts collapsed; showExpandBarcodeScreen replaces it with a snapshot of the card and the
     * code type.
     */
    internal val _expandBarcode = MutableStateFlow(BarcodeScreenData(false))
    val expandBarcode: StateFlow<BarcodeScreenData> get() = _expandBarcode.asStateFlow()

    internal val _expendNumberCode = MutableSharedFlow<Boolean>()
    val expendNumberCode: SharedFlow<Boolean> get() = _expendNumberCode.asSharedFlow()

    internal val _showPaymentComplete = MutableSharedFlow<Boolean>()
    val showPaymentComplete: SharedFlow<Boolean> get() = _showPaymentComplete.asSharedFlow()

    internal val _isValidPaymentCode = MutableSharedFlow<Pair<Boolean, String?>>()
    val isValidPaymentCode: SharedFlow<Pair<Boolean, String?>> get() = _isValidPaymentCode.asSharedFlow()

    /**
     * Written by AToAToolTipTextEmitter, which requestAToARegInfo runs.
     */
    internal val _aToAToolTipText = MutableSharedFlow<String>()
    val aToAToolTipText: SharedFlow<String> get() = _aToAToolTipText.asSharedFlow()

    internal val _paymentType = MutableStateFlow(PaymentType.OnSitePayment)
    val paymentType: StateFlow<PaymentType> get() = _paymentType.asStateFlow()

    internal val _checkPermission = MutableSharedFlow<Unit?>()
    val checkPermission: SharedFlow<Unit?> get() = _checkPermission.asSharedFlow()

    internal val _stateCallAction = MutableSharedFlow<String>()
    val stateCallAction: SharedFlow<String> get() = _stateCallAction.asSharedFlow()

    internal val _showNumberCode = MutableSharedFlow<Boolean>()
    val showNumberCode: SharedFlow<Boolean> get() = _showNumberCode.asSharedFlow()

    internal val _goRegistration = MutableSharedFlow<Unit>()
    val goRegistration: SharedFlow<Unit> get() = _goRegistration.asSharedFlow()

    internal val _thirdPartyCards = MutableSharedFlow<List<Card>>()
    val thirdPartyCards: SharedFlow<List<Card>> get() = _thirdPartyCards.asSharedFlow()

    // The card companies' offline-pay attributes (ManageVM.commonAttributesOffLine) as the on-site screen last handed them
    private val _commonAttributes = MutableStateFlow<List<CmnPrpList>>(emptyList())
    val commonAttributes: StateFlow<List<CmnPrpList>> get() = _commonAttributes.asStateFlow()

    /**
     * Replaces the whole list; collectors of commonAttributes see only the newest value.
     */
    fun setCommonAttributes(list: List<CmnPrpList>) {
        _commonAttributes.value = list
    }

    /**
     * These four read their values from barcodeManager and bannerManager each time they are
     * accessed.
     */
    val paymentResult get() = barcodeManager.approved
    val signImage: StateFlow<String> get() = barcodeManager.signImage
    val bankBanners: StateFlow<List<BankBannerData>> get() = bannerManager.getBanners()
    val smallBanner: StateFlow<SmallBannerUiData> get() = bannerManager.getSmallBanner()

    fun showProgress(isShow: Boolean) {
        // Cancelling the previous launch drops a show or hide that is still waiting on collectors.
        // The last call therefore wins, and an older value cannot arrive after a newer one.
        jobProgress?.cancel()
        jobProgress = viewModelScope.launch { _stateShowProgress.emit(isShow) }
    }

    private val _isHighSecurityLevel = MutableStateFlow(false)
    val isHighSecurityLevel: StateFlow<Boolean> get() = _isHighSecurityLevel.asStateFlow()

    fun setDeviceSecurityLevel(isHigh: Boolean) {
        _isHighSecurityLevel.value = isHigh
        securityCache = isHigh // the device level setWidgetType's auto-run checks
    }

    fun showFastPayment(terms: List<SimpleTerms>) = viewModelScope.launch { _showFastAgreement.emit(terms) }

    // Loads the card signature image; with no image yet, a check leads to the signature registration.
    fun requestSignImage(isCheckRegist: Boolean = false) = viewModelScope.launch {
        // A missing payload ends the call here: no image is set and no registration is requested,
        // whatever isCheckRegist is.
        val data = mainUseCase.requestPaymentSignImage().data ?: return@launch
        if (data.isSignImageExist) {
            barcodeManager.setSignImage(data.imageData)
        } else if (isCheckRegist) {
            observeRegistSignImage()
        }
    }

    fun showPopup(data: PopupData) = viewModelScope.launch { _popup.emit(data) }

    fun uiTag(view: UITagType) {
        Logger.d(TAG, "uiTag: $view")
    }

    /**
     * The card and the code type are copied when this runs. Changing either later does not update
     * the expanded screen until this is called again.
     */
    fun showExpandBarcodeScreen(show: Boolean) {
        Logger.d(TAG, "showExpandBarcodeScreen: $show")
        _expandBarcode.value = BarcodeScreenData(show, selectedCard, paymentCodeType)
    }

    fun moveScreen(data: ScreenData) = viewModelScope.launch { _stateScreenType.emit(data) }

    /**
     * A null before is replaced with move itself, so moveScreenAndLog always receives a non-null
     * previous screen.
     */
    fun moveScreen(move: QuasarixPayPaymentScreenType, before: QuasarixPayPaymentScreenType?) = viewModelScope.launch {
        moveScreenAndLog(move, before ?: move)
    }

    fun moveVerify(
        type: QuasarixPayVerifyScreenType,
        verifyType: PaymentVerifyType,
        finishCancel: Boolean = true
    ) = viewModelScope.launch {
        moveVerifyAndEmit(type, verifyType, finishCancel)
    }

    fun changedPaymentType(type: PaymentType) {
        Logger.d(TAG, "changedPaymentType: $type")
        _paymentType.value = type
    }

    /**
     * Sets the field first, so readers of paymentCodeType already see the new type while
     * barcodeManager.changeType runs.
     */
    fun changePaymentCodeType(type: CodeType) = viewModelScope.launch {
        paymentCodeType = type
        barcodeManager.changeType(type)
    }

    fun requestPermission() = viewModelScope.launch { _checkPermission.emit(Unit) }

    /**
     * The inner call passes the Boolean first, which Kotlin resolves to the (Boolean, Card)
     * overload. Passing (card, isForceRefresh) would call this function again.
     */
    fun selectPaymentCard(card: Card, isForceRefresh: Boolean = false) = viewModelScope.launch {
        selectedCard = card
        selectPaymentCard(isForceRefresh, card)
    }

    /**
     * Keeps the current company if some card has that id. Otherwise it takes the first card's id,
     * or an empty string for an empty list. With ids [A, B] and current C, the result is A.
     */
    fun checkCurrentSelectedCard(cards: List<CardListUiData>) {
        if (cards.none { it.cardId == selectedOnlinePayCardCompany }) {
            selectedOnlinePayCardCompany = cards.firstOrNull()?.cardId.orEmpty()
        }
    }

    fun setOnLinePayCardList(cards: List<CardListUiData>) {
        _onLinePayCardList.value = cards
    }

    fun showPcPayBottomSheet(isShow: Boolean) {
        _isShowPcPayBottomSheet.value = isShow
    }

    fun showNumberCode(isExpand: Boolean) = viewModelScope.launch { _showNumberCode.emit(isExpand) }

    fun showPaymentComplete(isShow: Boolean) = viewModelScope.launch { _showPaymentComplete.emit(isShow) }

    fun showSmallBanner(banner: SmallBannerUiData) = viewModelScope.launch { _showSmallBanner.emit(banner) }

    fun showDetailBanner(banner: BankBannerData) = viewModelScope.launch {
        Logger.i(TAG, "showDetailBanner : $banner")
        _detailBankBanner.emit(banner)
    }

    fun clearPaymentResult() = viewModelScope.launch { barcodeManager.clearApproved() }

    /**
     * Closes the barcode and stops the shared validity timer in one step.
     */
    fun clearBarcode() {
        barcodeManager.closeBarcode()
        validManager.stopTimer()
    }

    fun clearWidgetType() {
        _startWidgetType.value = false
        _isWidgetUseCase.value = false
    }

    /**
     * hide is passed to the shared validity timer together with ScreenType.Main.
     */
    fun pauseBarcode(hide: Boolean) {
        validManager.setPauseTimer(hide, BarcodeValidManager.ScreenType.Main)
    }

    fun isShowToolTip(): Boolean = toolTipManager.isShowToolTipForRegisteredCard()

    fun disableTooltip() {
        toolTipManager.closeToolTipForRegisteredCard(false)
    }

    /**
     * Turns the simple-pay tooltip off in the stored preferences for this one card id.
     */
    fun disableAToAToolTip(cdnoId: String) {
        mPayConfigValue.setShowToolTip(cdnoId, false)
    }

    /**
     * A snapshot: the flag is set from trafficCardInfo at call time and does not follow later
     * changes to that value.
     */
    fun setTrafficRegi() {
        _isTrafficRegi.value = trafficManager.trafficCardInfo != null
    }

    // Asks which traffic cards are registered; with one already registered the screen asks before it moves on.
    fun requestTrafficRegInfo() = viewModelScope.launch {
        // The emit runs in its own viewModelScope coroutine, so the callback returns without
        // waiting for collectors. The emitted value is true when svo is non-empty.
        trafficManager.requestTrafficRegInfo { result ->
            viewModelScope.launch { _trafficRegInfo.emit(result.svo.isNotEmpty()) }
        }
    }

    fun requestTrafficLogData(type: TrafficLogType) = viewModelScope.launch {
        trafficManager.sendTrafficLog(type)
    }

    fun isChild(): Boolean = authStateStore.isConversionRequired

    fun isJunior(): Boolean = authStateStore.isAdult

    // A BC card is asked about before its barcode is shown.
    fun isBcCardBarCodeCheck(): Boolean =
        paymentCodeType == CodeType.BARCODE && selectedCard?.oacdCdcoDvC == CardCompanyType.BCC.id

    // Loads the card's simple-pay apps and emits the tooltip text that names them.
    fun requestAToARegInfo(cdnoId: String, isAdPay: Boolean) = viewModelScope.launch {
        // payList is read right after requestSimplePayList returns. The emitter therefore runs
        // only if the callback delivered a list before then; otherwise nothing is emitted.
        var payList: List<SmplStlmList>? = null
        aToAManager.requestSimplePayList(cdnoId) { payList = it }
        payList?.let { AToAToolTipTextEmitter(it, isAdPay, this@QuasarixPayMainViewModel).invoke(this) }
    }

    fun goRegistration() = viewModelScope.launch { _goRegistration.emit(Unit) }

    fun finishFlow() = viewModelScope.launch { observeFinish() }

    /**
     * Without a selected card there is nothing to refresh, so no coroutine is started.
     */
    fun onResume() {
        Logger.d(TAG, "onResume")
        if (selectedCard != null) {
            viewModelScope.launch { barcodeManager.refreshStatus(selectedCard, _isWidgetUseCase.value) }
        }
    }

    /**
     * An automatic run skips the agreement refresh, while a manual run refreshes the agreement.
     * Neither forces a refresh.
     */
    fun runBarcode(isAuto: Boolean = false) = viewModelScope.launch {
        runBarcode(isRefreshAgree = !isAuto, session = "", isBioCert = null, isForceRefresh = false)
    }

    /**
     * Verification forces a refresh, leaves the agreement as it is, and passes the session and the
     * bio certificate flag on.
     */
    fun verifyBarcode(session: String, isBioCert: Boolean?) = viewModelScope.launch {
        runBarcode(isRefreshAgree = false, session = session, isBioCert = isBioCert, isForceRefresh = true)
    }

    // Called once the fast-payment terms answer was sent (termsId: the first term's id).
    fun verifiedFastPayment(isAgree: Boolean, session: String, termsId: String, isBioCert: Boolean?) = viewModelScope.launch {
        Logger.d(TAG, "verifiedFastPayment isAgree: $isAgree / terms: $termsId")
        runBarcode(isRefreshAgree = isAgree, session = session, isBioCert = isBioCert, isForceRefresh = true)
    }

    fun setData(intent: Intent?, isNewIntent: Boolean = false) {
        Logger.d(TAG, "setData: $intent / isNewIntent: $isNewIntent")
        // Widget link's action, put by PayMover.moveToMain under this (hidden) key; pc_pay has no WidgetType
        val widgetType = mapOf("barcode_pay" to WidgetType.BarcodePayment, "qr_pay" to WidgetType.QRCodePayment)[intent?.getStringExtra(unnamed.STLcnt.STLcon(byteArrayOf(), 777845462, -1261793014, 365739765, 310209767, false))]
        // barcode_pay maps to BarcodePayment and qr_pay to QRCodePayment. Any other action, a
        // missing extra or a null intent maps to null, and nothing is launched. isNewIntent is
        // only logged.
        widgetType?.let { viewModelScope.launch { setWidgetType(it) } }
    }

    suspend fun getAppCardRegistration(): ApcResponseType<*> = resultDeviceCheck()

    suspend fun getCheckDeviceLock(): ApcResponseType<*> = resultDeviceCheckLock()

    suspend fun getVANInfo(): ApcResponseType<*> = resultDeviceCheckFds()

    internal val _paymentCards_2 = MutableStateFlow<List<Card>>(emptyList())
    val paymentCards_2: StateFlow<List<Card>> get() = _paymentCards_2.asStateFlow()

    /**
     * Both setters replace the same flow's whole value, so the last caller decides what
     * paymentCards_2 shows.
     */
    fun applyPaymentCardList(paymentCardList: List<Card>) {
        _paymentCards_2.value = paymentCardList
    }

    fun applyPaymentCombinedCardList(cardList: List<Card>) {
        _paymentCards_2.value = cardList
    }

    /**
     * first() waits for the manager's first card list and then stops collecting, so this call does
     * not see later changes.
     */
    suspend fun fetchCards(): List<Card> = paymentCardManager.getCards().first()

    suspend fun fetchThirdPartyCards(): List<Card> = paymentCardManager.getThirdPartyCards().first()

    /**
     * isSignOut is only logged; the runner receives this view model and the launched coroutine's
     * scope.
     */
    fun syncPaymentCard(isSignOut: Boolean = false) = viewModelScope.launch {
        Logger.d(TAG, "syncPaymentCard isSignOut: $isSignOut")
        PaymentCardSyncRunner(this@QuasarixPayMainViewModel).run(this)
    }

    /**
     * Both banner requests get this launched coroutine's scope, which is a child of viewModelScope
     * and is cancelled with it.
     */
    fun initRequestApi() = viewModelScope.launch {
        bannerManager.requestBankInfo(this)
        bannerManager.requestSmallBannerInfo(this)
    }

    /**
     * The lambda object is the coroutine block itself. It receives the code, this view model, the
     * QR flag and the close callback.
     */
    fun checkValidCode(code: String, isQrCode: Boolean, close: () -> Unit) =
        viewModelScope.launch(block = CheckValidCodeLambda(code, this, isQrCode, close))

    fun changePaymentCodeType(isBarcode: Boolean) =
        viewModelScope.launch(block = ChangePaymentCodeTypeLambda(isBarcode, this))


    /**
     * Kotlin runs initializers in declaration order, and viewModelScope's Main.immediate
     * dispatcher may start these blocks at once on the main thread. init therefore sits after all
     * the flow properties; placed earlier, a collector could read a flow that is still null. Each
     * collector lasts until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            // One refresher is created and reused for every selected card, while the error and
            // result collectors below build a new helper for each value.
            val onSelectedCard = SelectedCardBarcodeRefresher(this@QuasarixPayMainViewModel)
            _selectedCard.collect { onSelectedCard(it) }
        }
        viewModelScope.launch { barcodeManager.error.collect { ErrorEmitCollector(this@QuasarixPayMainViewModel).collect(it) } }
        viewModelScope.launch { qrCodeManager.error.collect { ErrorEmitCollector(this@QuasarixPayMainViewModel).collect(it) } }
        viewModelScope.launch { barcodeManager.result.collect { BarcodeResultCollector(this@QuasarixPayMainViewModel).collect(it) } }
        viewModelScope.launch { qrCodeManager.resultByQRCode.collect { BarcodeResultHandler(this@QuasarixPayMainViewModel).handle(it) } }
        viewModelScope.launch { trafficManager.error.collect { TrafficRegCollector(this@QuasarixPayMainViewModel).collect(it) } }
        viewModelScope.launch { _error.collect { ErrorPopupCollector(this@QuasarixPayMainViewModel).collect(it) } }
    }

    // deviceCheck: run the app card / device lock checks before the first screen (from the launching intent)
    fun initialize(deviceCheck: Boolean) = viewModelScope.launch {
        // The action runs in this coroutine's scope; retry calls initialize(true) to run it again
        // with the device checks.
        InitScreenTypeAction(deviceCheck, this@QuasarixPayMainViewModel).invoke(this)
    }

    fun initScreenType(deviceCheck: Boolean) = initialize(deviceCheck)

    fun goToRemoteLock() = moveScreen(ScreenData(moveScreen = QuasarixPayPaymentScreenType.REMOTE_LOCK))

    // Asks the screen to dial the customer center (the number QuasarixPayRegisterViewModel dials).
    fun callCustomerService() = viewModelScope.launch {
        _stateCallAction.emit(StringDecoder.decodeWithFourKeys(758410543, -162773174, byteArrayOf(), -875225648, -127694568, false))
    }

    // Runs again the step that failed.
    fun retry(state: RetryState) = when (state) {
        // The when is the function's result, so it must cover every RetryState entry. A new entry
        // needs a branch here, or the code will not compile.
        RetryState.INIT_SCREEN_TYPE_RETRY -> initialize(true)
    }

    /**
     * isForeign is only logged; the refresh uses the current widget use-case flag.
     */
    fun refreshBarcodeStatus(card: Card?, isForeign: Boolean) = viewModelScope.launch {
        Logger.d(TAG, "refreshBarcodeStatus isForeign: $isForeign")
        barcodeManager.refreshStatus(card, _isWidgetUseCase.value)
    }

}
