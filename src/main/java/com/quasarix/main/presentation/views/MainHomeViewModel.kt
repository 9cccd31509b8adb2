/*
 * Runs the main home screen: it picks the adult or junior tab set, checks service block policies
 * before tabs or Pay screens open, and turns external entries (shortcut, widget, scheme, push,
 * selvedex link, traffic) into tab moves or web view targets. The screen reads these outcomes from
 * the StateFlow and SharedFlow properties, and every navigation result leaves through one of them.
 * The screen must call initialize() first. It restores a saved tab, shows any emergency notice,
 * and only then lets nextProcess() start the Pay steps (scheme move, sign-up popup, card and
 * traffic sync). Policies are fetched again before each block check, so policyManager holds the
 * latest copy that succeeded.
 */
package com.quasarix.main.presentation.views

import android.app.Application
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.model.SignUpTargetData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.db.MPayCards
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.db.toMPayCard
import com.quasarix.mover.DialogType
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.android.toYNString
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.domain.module.web.OpenNativeTarget
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.BlockPolicyManager
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CodeRouter
import unnamed.CommonRepository
import unnamed.CommonUseCase
import unnamed.EventTracker
import unnamed.ExternalEnterManager
import unnamed.ExternalSchemeEnterManager
import unnamed.LogUtil
import unnamed.Logger
import unnamed.MapCallDispatcher
import unnamed.MoveDialogTarget
import unnamed.MovePayTarget
import unnamed.formatName
import unnamed.PolicyView
import unnamed.STLcnt
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.SignUpContentSource
import unnamed.StringCipher
import unnamed.StringDecoder
import unnamed.StringDecryptor
import unnamed.UriCallRouter
import unnamed.UrlIntentResolver
import unnamed.ViewModelMoveTarget
import unnamed.ViewState

/**
 * Built by injection. The view parameter is not kept as a field; the init block reads the quick
 * link and the service-inspected flag from it once.
 */
class MainHomeViewModel @Inject constructor(
    view: AppDataStore,
    quasarixPayConfigValue: AppPreferenceStore,
    application: Application,
    accountManger: AuthStateStore,
    dataStoreManager: SessionStore,
    externalEnterManager: ViewState,
    networkManager: SessionStorage2,
    urlDispatchManager: UrlIntentResolver,
    commonUseCase: CommonUseCase,
    savedStateHandle: SavedStateHandle,
    policyManager: PolicyView,
    paymentCardManager: ApcCardStore,
    trafficManager: TrafficManager,
    signUpPopupManager: SignUpContentSource,
    selveDexManager: SelveDexManager
): BaseViewModel() {

    /**
     * Each collaborator field below is assigned in init from the constructor parameter of the same
     * name, and the methods use them from then on.
     */
    val quasarixPayConfigValue: AppPreferenceStore

    val application: Application

    val accountManger: AuthStateStore

    val dataStoreManager: SessionStore

    val externalEnterManager: ViewState

    val networkManager: SessionStorage2

    val urlDispatchManager: UrlIntentResolver

    val commonUseCase: CommonUseCase

    val savedStateHandle: SavedStateHandle

    val policyManager: PolicyView

    val paymentCardManager: ApcCardStore

    val trafficManager: TrafficManager

    val signUpPopupManager: SignUpContentSource

    val selveDexManager: SelveDexManager

    /**
     * Fixed at construction from view.getQuickLink(); later changes to the quick link are not seen
     * here.
     */
    val isQuickLink: Boolean

    /**
     * Read once from view.isServiceInspected(). While false, checkExternalScheme() returns false
     * at once and handles no external entry.
     */
    val isLogin: Boolean

    /**
     * Copied once from accountManger.isAdult. It decides between the junior and main tab enums in
     * checkIsMainHomeUrl, goAsset, goTransferMoney, processSelvedex, processScheme,
     * pushLandingPage, initialize and setTabTag.
     */
    val isJunior: Boolean

    var isStart: Boolean

    /**
     * Starts at HOME. setTab() writes it only after the block policy for the new tab passes.
     */
    val _currentTab: MutableStateFlow<MainHomeTabData>

    val currentTab: StateFlow<MainHomeTabData>

    /**
     * Starts at JUNIOR_TODAY and is written only by setTabJunior() after its block check passes.
     */
    val _currentTabJunior: MutableStateFlow<MainHomeTabJuniorData>

    val currentTabJunior: StateFlow<MainHomeTabJuniorData>

    /**
     * Each MutableSharedFlow() here has no replay and no buffer. emit suspends until every current
     * collector has taken the value, and a value emitted while nobody collects is lost. The screen
     * must therefore collect before initialize() runs.
     */
    val _runScheme: MutableSharedFlow<Pair<String, String>>

    val runScheme: SharedFlow<Pair<String, String>>

    /**
     * Carries the screen targets: web views, traffic terms or main, the notification screen, and
     * the ERROR_SHUTDOWN screen from processBlockPolicy.
     */
    val _moveTarget: MutableSharedFlow<ViewModelMoveTarget>

    val moveTarget: SharedFlow<ViewModelMoveTarget>

    /**
     * Written only by moveToPay(), after the Pay block check passes.
     */
    val _movePayTarget: MutableSharedFlow<MovePayTarget>

    val movePayTarget: SharedFlow<MovePayTarget>

    val _moveDialogTarget: MutableSharedFlow<MoveDialogTarget>

    val moveDialogTarget: SharedFlow<MoveDialogTarget>

    /**
     * Carries the raw scheme info string for the certificate flow; see goQuasarixPayCert.
     */
    val _moveFinanceCertTarget: MutableSharedFlow<String>

    val moveFinanceCertTarget: SharedFlow<String>

    /**
     * Both setMoveTabData() and moveTabAndMoveWeb() emit here. Only the second may also open a web
     * view.
     */
    val _moveTabData: MutableSharedFlow<MoveTabData>

    val moveTabData: SharedFlow<MoveTabData>

    /**
     * Starts true. initialize() replaces it with the home-tab block result, and
     * setTab/setTabJunior set it to false when an unblocked move lands on HOME or JUNIOR_TODAY.
     */
    val _isHomeBlock: MutableStateFlow<Boolean>

    val isHomeBlock: StateFlow<Boolean>

    /**
     * Emitted by checkBlockPolicyForMyTab() when a sub tab is blocked by its own policy.
     */
    val _loadBlockTabData: MutableSharedFlow<MoveTabData>

    val loadBlockTabData: SharedFlow<MoveTabData>

    /**
     * Exposes signUpPopupManager.content, which requestSignUpContent() fills. The
     * showSignUpPopup(data) function emits into the separate private _showSignUpPopup, which this
     * property does not point at.
     */
    var showSignUpPopup: SharedFlow<SignUpContentData>

    /**
     * Gets the notice from fetchEmergencyPopup(data) and an empty NoticeEmergencyData() from
     * nextProcess().
     */
    val _noticeEmergency: MutableSharedFlow<NoticeEmergencyData>

    val noticeEmergency: SharedFlow<NoticeEmergencyData>

    /**
     * Snapshot of lastLogin taken at construction. goQuasarixPayMain and
     * clearQuasarixPaySchemeInfo later overwrite lastLogin, but this val keeps the old value.
     */
    val prefSavedSchemeInfo: String

    /**
     * Construction-time snapshots. processExternalScheme reads externalEnterManager.enterKind live
     * instead, so the two can differ after a reset().
     */
    val enterKind: ExternalEnterKind

    val isEnterKind: Boolean

    /**
     * Starts as an empty list and is replaced when fetchAppShutdownData() succeeds.
     * callToAppShutDownPopup() sends whatever value it holds at that moment.
     */
    var shutdownBannerData: AppShutdownData

    /**
     * Three entries with keys from StringCipher: the quick link's new url, its afl code, and the
     * value true.
     */
    val quickLinkBundleData: Bundle

    val quasarixPayPrefDeviceId: String

    init {
        this.quasarixPayConfigValue = quasarixPayConfigValue
        this.application = application
        this.accountManger = accountManger
        this.dataStoreManager = dataStoreManager
        this.externalEnterManager = externalEnterManager
        this.networkManager = networkManager
        this.urlDispatchManager = urlDispatchManager
        this.commonUseCase = commonUseCase
        this.savedStateHandle = savedStateHandle
        this.policyManager = policyManager
        this.paymentCardManager = paymentCardManager
        this.trafficManager = trafficManager
        this.signUpPopupManager = signUpPopupManager
        this.selveDexManager = selveDexManager
        // getQuickLink() is called three times in this block: once here and twice while building
        // quickLinkBundleData.
        this.isQuickLink = view.getQuickLink().isQuickLink()
        this.isLogin = view.isServiceInspected()
        this.isJunior = accountManger.isAdult
        this.isStart = true
        this._currentTab = MutableStateFlow(MainHomeTabData.HOME)
        this.currentTab = this._currentTab.asStateFlow()
        this._currentTabJunior = MutableStateFlow(MainHomeTabJuniorData.JUNIOR_TODAY)
        this.currentTabJunior = this._currentTabJunior.asStateFlow()
        this._runScheme = MutableSharedFlow()
        this.runScheme = this._runScheme.asSharedFlow()
        this._moveTarget = MutableSharedFlow()
        this.moveTarget = this._moveTarget.asSharedFlow()
        this._movePayTarget = MutableSharedFlow()
        this.movePayTarget = this._movePayTarget.asSharedFlow()
        this._moveDialogTarget = MutableSharedFlow()
        this.moveDialogTarget = this._moveDialogTarget.asSharedFlow()
        this._moveFinanceCertTarget = MutableSharedFlow()
        this.moveFinanceCertTarget = this._moveFinanceCertTarget.asSharedFlow()
        this._moveTabData = MutableSharedFlow()
        this.moveTabData = this._moveTabData.asSharedFlow()
        this._isHomeBlock = MutableStateFlow(true)
        this.isHomeBlock = this._isHomeBlock.asStateFlow()
        this._loadBlockTabData = MutableSharedFlow()
        this.loadBlockTabData = this._loadBlockTabData.asSharedFlow()
        this.showSignUpPopup = signUpPopupManager.content
        this._noticeEmergency = MutableSharedFlow()
        this.noticeEmergency = this._noticeEmergency.asSharedFlow()
        this.prefSavedSchemeInfo = quasarixPayConfigValue.lastLogin
        this.enterKind = externalEnterManager.enterKind
        this.isEnterKind = externalEnterManager.isVisible
        this.shutdownBannerData = AppShutdownData(emptyList())
        this.quickLinkBundleData = bundleOf(
            StringCipher.decrypt(-1057471785, 1716159719, -338215699, byteArrayOf(), false) to view.getQuickLink().quickLinkNewUrl,
            StringCipher.decrypt(byteArrayOf(), -2018279739, 663523715, 1719770228, false) to view.getQuickLink().quickLinkAflCode,
            StringCipher.decrypt(-1860391281, -647454143, 990806168, byteArrayOf(), 1291825355, false) to true
        )
        this.quasarixPayPrefDeviceId = quasarixPayConfigValue.deviceId
        // The loading-complete event is tracked once, after every field has been assigned.
        EventTracker.trackEvent(EventTracker.Type.LOADING_COMPLETE)
        // The policy is fetched in the background during construction, so later policyManager
        // lookups can use it. Its result is not awaited here.
        viewModelScope.launch(Dispatchers.IO) {
            fetchServiceBlockPolicy()
        }
    }

    // Appends the selvedex header parameter to the URL when isShowHeader is set.
    @Suppress("UNCHECKED_CAST")
    private fun addSelvedexHeaderYn(url: String, isShowHeader: Boolean): String {
        // If isShowHeader is false the url comes back unchanged. Otherwise one key/value pair is
        // built through CallDispatcher, wrapped into a map through MapCallDispatcher, and added
        // with urlDispatchManager.appendParams.
        val result: String
        if (isShowHeader) {
            val urlDispatchManager = this.urlDispatchManager
            val key = StringCipher.decrypt(1877265126, -1626795116, byteArrayOf(), false)
            val value = StringCipher.decrypt(841654280, byteArrayOf(), -159722371, 1472793465, false)
            // Argument array sizes and slots are derived from encoded constants.
            val pairArgs = arrayOfNulls<Any>(
                if (StringCipher.decrypt(343813017, 1902926413, 2138045567, byteArrayOf(), 733142870, false).toInt() <= 3) 2 else 3
            )
            // The slot for the key and the slot for the value are picked by comparing decoded
            // numbers. String.toInt throws NumberFormatException if a decoded string is not
            // numeric.
            pairArgs[if (StringCipher.decrypt(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1) 1 else 0] = key
            pairArgs[if (StringCipher.decrypt(-2021675193, byteArrayOf(), 889484511, -299716440, -2005602076, false).toInt() > 0) 1 else 0] = value
            // The dispatcher result is cast to Pair; a result of any other type throws
            // ClassCastException here.
            val pair = CallDispatcher.dispatch(null, CallDispatcher.pairId, pairArgs) as Pair<*, *>
            val mapArgs = arrayOfNulls<Any>(
                if (StringCipher.decrypt(-2021675193, byteArrayOf(), 889484511, -299716440, -2005602076, false).toInt() > 0) 1 else 0
            )
            // The map argument array gets its slot index from the same kind of decoded comparison
            // as the pair slots above.
            mapArgs[if (StringCipher.decrypt(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1) 1 else 0] = pair
            // The map cast is unchecked at runtime, which is why the function suppresses
            // UNCHECKED_CAST.
            result = urlDispatchManager.appendParams(
                url,
                MapCallDispatcher.dispatch(null, MapCallDispatcher.mapOfId, mapArgs) as Map<String, String>
            )
        } else {
            result = url
        }
        return result
    }

    /**
     * Filters in two stages and returns the url to load. Any rejection returns the same
     * STLcnt.STLcon value. Callers pass hasGnb as a decoded comparison, not as a runtime choice.
     */
    private fun checkSelvedexLink(url: String, hasGnb: Boolean): String {
        val whiteList = selveDexManager.whiteList
        val mappingList = selveDexManager.mappingList
        // A non-empty white list only lets through urls whose host is listed
        var checkedUrl = if (whiteList.isNotEmpty()) {
            // Only the host of the parsed url is compared; path and query play no part in the
            // white-list test.
            if (Uri.parse(url).host in whiteList) {
                url
            } else {
                STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            }
        } else {
            url
        }

        // The second stage runs only when the first stage left checkedUrl non-empty.
        if (checkedUrl.isNotEmpty()) {
            if (hasGnb) {
                // With hasGnb, a url that contains the STLcol marker is rejected. Any other url
                // keeps the value the white list gave it.
                if (url.contains(STLcnt.STLcol(-1455719655, 967320886, byteArrayOf(), 2094444137, false))) {
                    checkedUrl = STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                }
            } else { // filter Mapping List
                // Without hasGnb, the url must be a key in mappingList and is replaced by its
                // mapped value. If the list is empty or the url is not a key, the url is rejected.
                checkedUrl = if (mappingList.isNotEmpty()) {
                    if (mappingList.containsKey(url)) {
                        mappingList[url].toString()
                    } else {
                        STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                    }
                } else {
                    STLcnt.STLcon(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
                }
            }
        }
        // The log shows the final url and the hasGnb flag, so it can be traced which stage
        // rejected a link.
        LogUtil.log(message = "[[[[selvedex checked url:$checkedUrl]]]]$hasGnb")
        return checkedUrl
    }

    /**
     * Fetches the policy again before each lookup, so every call makes a network request. If the
     * tag is blocked, processBlockPolicy emits the ERROR_SHUTDOWN target before returning true.
     */
    suspend fun checkBlockPolicy(tag: String): Boolean {
        fetchServiceBlockPolicy()
        val item: SvBlcPlyDataItem? = policyManager.getServiceBlockPolicy(tag)
        return processBlockPolicy(item)
    }

    // True when the service url belongs to one of the main home tabs
    private fun checkIsMainHomeUrl(subTag: String, serviceUrl: String): Boolean {
        // Junior mode checks only the junior tabs. A tab matches when its url contains serviceUrl,
        // so a short serviceUrl that is part of a longer tab url counts as a match.
        if (isJunior) {
            val juniorTab = MainHomeTabJuniorData.entries.firstOrNull { it.url.contains(serviceUrl) }
            if (juniorTab != null) {
                return true
            }
        } else {
            // MY is left out of the main tab match, so MY urls are decided by the MyTabData check
            // below.
            val mainTab = MainHomeTabData.entries.firstOrNull {
                it.url.contains(serviceUrl) && it != MainHomeTabData.MY
            }
            // If subTag is the STOCK tag, the predicate ignores the entry and tests serviceUrl for
            // a fixed marker. Then every entry gives the same answer, and firstOrNull returns
            // either the first MyTabData entry or null.
            val myTab = MyTabData.entries.firstOrNull {
                if (subTag == MyTabData.STOCK.tag) {
                    serviceUrl.contains(STLcnt.STLcoh(1373549195, byteArrayOf(), 1275822290, false))
                } else {
                    it.url.contains(serviceUrl)
                }
            }
            // true stops moveTabAndMoveWeb from opening a web view on top of the tab that was just
            // selected.
            if (mainTab != null || myTab != null) {
                return true
            }
        }
        return false
    }

    /**
     * Like checkBlockPolicy, but it looks up the Pay policy through fetchBlockPolicy() instead of
     * a tag; moveToPay relies on it.
     */
    private suspend fun checkQuasarixPayBlock(): Boolean {
        fetchServiceBlockPolicy()
        val item: SvBlcPlyDataItem? = policyManager.fetchBlockPolicy()
        return processBlockPolicy(item)
    }

    /**
     * Chooses between three paths. (1) Scheme info is non-empty and neither the firstLaunch nor
     * the sessionFlag value is set: open Pay main if a card is registered, else the register
     * screen. (2) sessionFlag is set: open the certificate flow, even with empty scheme info. (3)
     * Otherwise only a log line. For example, empty info with sessionFlag true calls
     * goQuasarixPayCert("").
     */
    private fun checkMoveQuasarixPay(schemeInfo: String) {
        val isOnGoingPayment = quasarixPayConfigValue.firstLaunch
        val isOnGoingAuthentication = quasarixPayConfigValue.sessionFlag
        val isRegistered = quasarixPayConfigValue.getRegisteredAppCard()

        Logger.d(
            "prefSavedSchemeInfo : $schemeInfo, isOnGoingPayment : $isOnGoingPayment, isOnGoingAuthentication : $isOnGoingAuthentication"
        )

        val willMove = schemeInfo.isNotEmpty()

        when {
            willMove && (!isOnGoingPayment && !isOnGoingAuthentication) -> {
                if (isRegistered) goQuasarixPayMain(prefSavedSchemeInfo = schemeInfo) else goQuasarixPayRegister(schemeInfo)
            }

            // This branch is reached only when the first branch failed, so it also covers the case
            // where both flags are set.
            isOnGoingAuthentication -> goQuasarixPayCert(schemeInfo)

            else -> {
                Logger.d(STLcnt.STLcoq(605968519, 629521072, -1252317516, byteArrayOf(), -128321600, false))
            }
        }
    }

    /**
     * Resets the external-entry state only when stateFlag is true and externalEnterManager
     * supports the given kind. Otherwise the pending entry stays for checkExternalScheme.
     */
    private fun clearQuasarixPaySelvedex(enterKind: ExternalEnterKind) {
        val configValue = quasarixPayConfigValue.stateFlag
        val viewActionType = externalEnterManager.actionType
        Logger.d("configValue.registrationCanceled : $configValue, ExternalEnterBox.getEnterKind: $enterKind, ExternalEnterBox.viewActionType: $viewActionType")

        // doForQuasarixPay passes the kind captured at construction, not the manager's current
        // kind.
        if (configValue && externalEnterManager.supportsEnterKind(enterKind)) {
            externalEnterManager.reset()
        }
    }

    /**
     * Reads a stored boolean whose default is false. Content is requested only while that value is
     * still false, and the registered-card state is passed on.
     */
    private fun checkSignUpPopup() {
        viewModelScope.launch {
            val saveValue = dataStoreManager.readValue(
                STLcnt.STLcoh(1766796025, byteArrayOf(), -1398124619, false),
                false
            )

            Logger.trace("SignUpPopup: $saveValue / QuasarixPay Registered : ${quasarixPayConfigValue.getRegisteredAppCard()}")
            if (!saveValue) requestSignUpContent(quasarixPayConfigValue.getRegisteredAppCard())
        }
    }

    private fun doForQuasarixPay() {
        // Accounts that need conversion skip every Pay step below, including the card and traffic
        // sync.
        if (accountManger.isConversionRequired) {
            return
        }

        // This runs before the popup and move steps, so the reset (if any) happens before the
        // saved scheme is acted on.
        clearQuasarixPaySelvedex(enterKind)

        Logger.d("ExternalEnterBox.isEnterKind = $isEnterKind, configValue.prefSavedSchemeInfo = $prefSavedSchemeInfo")

        // 스마트 페이 신청 팝업
        if (!isEnterKind && prefSavedSchemeInfo.isEmpty()) {
            checkSignUpPopup()
        }

        // 스마트 페이 이동 처리
        checkMoveQuasarixPay(prefSavedSchemeInfo)

        // 스마트페이 등록 상태일 경우
        if (quasarixPayConfigValue.getRegisteredAppCard()) {
            initSyncPaymentCard()
            syncApcTrafficData()
        }
    }

    /**
     * Splits on every '.'. It needs at least two segments, and the first must equal the STLcop
     * value (ignoring case); otherwise it logs and returns null. The second segment picks the
     * OpenNativeTarget whose formatName matches case-insensitively, with NONE if none matches.
     * Only the third segment becomes callUrl: with segments A, B, C, D, callUrl is C and D is
     * dropped.
     */
    internal fun convertTargetData(link: String): SignUpTargetData? {
        Logger.trace("link: $link")
        val arr = link.split('.')
        return if (arr.size < 2 || arr[0].compareTo(
                STLcnt.STLcop(-1986770069, 1907911353, byteArrayOf(), -208232212, 1543124220, false),
                ignoreCase = true
            ) != 0
        ) {
            Logger.trace(STLcnt.STLcom(-1121438267, -947072608, 135518504, byteArrayOf(), false))
            null
        } else {
            val target = enumValues<OpenNativeTarget>().find {
                formatName(it).lowercase() == arr[1].lowercase()
            } ?: OpenNativeTarget.NONE

            // With exactly two segments there is no third, and callUrl takes the STLcon fallback.
            val callUrl = arr.getOrNull(2)
                ?: STLcnt.STLcon(ByteArray(0), -1371370577, 1988440074, 512262640, 1718615690, false)
            Logger.trace("convertTargetData.Target: $target")
            Logger.trace("convertTargetData.URL: $callUrl")
            return SignUpTargetData(target, callUrl)
        }
    }

    // 서비스 차단 증권을 조회하고, 성공하면 policyManager에 저장한다
    private suspend fun fetchServiceBlockPolicy() {
        // first() takes only the first emission. A result that is not a success leaves
        // policyManager with the policy it already had.
        val requestResult: RequestResult<SearchPlyData> = commonUseCase.searchPolicy().first()
        requestResult.onSuccess {
            policyManager.savePolicy(it)
        }
    }

    // 주니어 여부에 따라 다른 탭으로 이동한다
    fun goAsset() {
        // Only the tag is set, so the serviceUrl-based web view step in moveTabAndMoveWeb depends
        // on MoveTabData's defaults.
        viewModelScope.launch {
            if (isJunior) {
                moveTabAndMoveWeb(MoveTabData(tag = StringDecoder.decode(byteArrayOf(), -1391759115, -556901490, false)))
            } else {
                moveTabAndMoveWeb(
                    MoveTabData(
                        tag = StringDecoder.decodeKeyed(348684286, byteArrayOf(), -746046234, -213594949, -1842296713, false)
                    )
                )
            }
        }
    }

    /**
     * Emitted from a new coroutine so that checkMoveQuasarixPay can call this without suspending.
     */
    private fun goQuasarixPayCert(prefSavedSchemeInfo: String) {
        viewModelScope.launch {
            _moveFinanceCertTarget.emit(prefSavedSchemeInfo)
        }
    }

    /**
     * Turns the saved scheme info into a Uri and clears lastLogin. It then picks the action
     * string, either moveTo or a value read from the Uri, and asks moveToPay for PAY_MAIN with
     * that action in a one-entry Bundle.
     */
    private fun goQuasarixPayMain(
        moveTo: String = StringDecoder.decodeBytesFirstFourKeys(
            byteArrayOf(),
            -1371370577,
            1988440074,
            512262640,
            1718615690,
            false
        ),
        prefSavedSchemeInfo: String,
    ) {
        Integer.parseInt(
            StringDecoder.decodeBytesFifthFourKeys(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false)
        )

        // Turns the saved scheme info into a Uri through the dispatcher.
        val uriArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondFourKeys(
                        -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                    )
                ) > 0
            ) 1 else 0
        )
        uriArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = prefSavedSchemeInfo
        // CodeRouter may return null, so schemeInfoUri is nullable and is passed on as is to the
        // Uri lookup below.
        val schemeInfoUri: Uri? =
            CodeRouter.invokeCall(null, CodeRouter.STRING_TO_URI, uriArgs) as Uri?
        quasarixPayConfigValue.lastLogin =
            StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)

        // The length test goes through CallDispatcher2 with moveTo as receiver. Which decoded
        // comparison decides the branch depends on whether that length is 0.
        var schemeAction: CharSequence? = moveTo
        // An empty moveTo is replaced by a value read from the scheme info Uri.
        if (if ((CallDispatcher2.dispatch(
                    schemeAction,
                    CallDispatcher2.CHAR_SEQUENCE_LENGTH,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFifthFourKeys(
                                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                                )
                            ) > 1
                        ) 1 else 0
                    )
                ) as Int) == 0
            ) Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                )
            ) > 0
            else Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) {
            Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            )
            val queryKey = StringDecoder.decodeBytesFifthFourKeys(
                1828636205, 466328207, -1628591403, -796199628, byteArrayOf(), false
            )
            val queryArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesSecondFourKeys(
                            -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                        )
                    ) > 0
                ) 1 else 0
            )
            queryArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0] = queryKey
            schemeAction =
                UriCallRouter.invokeCall(schemeInfoUri, UriCallRouter.URI_GET_STRING, queryArgs) as String?
        }
        // The action may be null if the Uri lookup gave none; it is still put into the bundle.
        val action = schemeAction as String?
        Logger.d(msg = "goQuasarixPayMain action : $action")

        // The Bundle is built inside the coroutine, and moveToPay then applies the Pay block check
        // before anything is emitted.
        viewModelScope.launch {
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                    ) > 0
                ) 1 else 0
            )
            val pairIndex = if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) > 1
            ) 1 else 0
            val pairKey = StringDecoder.decodeBytesFourthThreeKeys(1343771479, -713097411, 1067819231, byteArrayOf(), false)
            val pairValue = action
            val pairArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourthThreeKeys(-1382451342, 1920379887, 1723575131, byteArrayOf(), false)
                    ) > 1
                ) 2 else 1
            )
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) > 1
            ) 1 else 0] = pairKey
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                ) > 0
            ) 1 else 0] = pairValue
            // The pair made of the decoded key and the action fills the slot picked by pairIndex
            // in the one-element pairs array.
            pairs[pairIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdThreeKeys(1601746486, 278255134, byteArrayOf(-82), -800493101, false)
                    ) > 0
                ) 1 else 0
            )
            bundleArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(-94), 1058865446, -1298963009, 478170298, false)
                ) <= 1
            ) 0 else 1] = pairs

            // PAY_MAIN opens only when checkQuasarixPayBlock finds no block; otherwise the
            // shutdown target is emitted instead.
            moveToPay(
                PayType.PAY_MAIN,
                CallDispatcher2.dispatch(null, CallDispatcher2.PAIRS_TO_BUNDLE, bundleArgs) as Bundle
            )
        }
    }

    /**
     * Gets viewModelScope through CallDispatcher2 and launches the register move through a
     * dispatched launch call. Then it clears the saved scheme info at once, without waiting for
     * the launched block.
     */
    private fun goQuasarixPayRegister(prefSavedSchemeInfo: String) {
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondFourKeys(
                        -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                    )
                ) > 0
            ) 1 else 0
        )
        // this is passed as the receiver argument, so the dispatched call returns this view
        // model's scope.
        scopeArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = this
        // The scope is cast to a nullable CoroutineScope and passed unchanged as the launch
        // receiver.
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope?

        val moveToRegister: suspend CoroutineScope.() -> Unit = {
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdFourKeys(
                            1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                        )
                    ) > 0
                ) 1 else 0
            )
            val pairIndex = if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0
            val pairKey = StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -20871217, -1806191971, false)
            val pairValue = prefSavedSchemeInfo
            val pairArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourthThreeKeys(-1387002763, 981707667, 1952683570, byteArrayOf(), false)
                    ) > 1
                ) 2 else 1
            )
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) > 1
            ) 1 else 0] = pairKey
            pairArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesThirdFourKeys(
                        1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                    )
                ) > 0
            ) 1 else 0] = pairValue
            pairs[pairIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeBytesThirdFourKeys(
                            1357159155, -1159158955, byteArrayOf(51), 692308858, -498305038, false
                        )
                    ) > 0
                ) 1 else 0
            )
            bundleArgs[if (Integer.parseInt(
                    StringDecoder.decodeBytesFifthFourKeys(
                        119460921, 1874077301, 1800954208, -838335462, byteArrayOf(), false
                    )
                ) <= 1
            ) 0 else 1] = pairs

            moveToPay(
                PayType.PAY_REGISTER,
                CallDispatcher2.dispatch(null, CallDispatcher2.PAIRS_TO_BUNDLE, bundleArgs) as Bundle
            )
        }

        // Arguments of the dispatched launch: scope, context, start, block, default mask, marker.
        val launchMask = if (Integer.parseInt(
                StringDecoder.decodeBytesFourthThreeKeys(-118310697, 1363858379, -190996980, byteArrayOf(), false)
            ) > 2
        ) 3 else 2
        // Six slots, filled below by decoded comparisons. The block must land in the slot that
        // launch treats as the coroutine body, and launchMask in the mask slot, so that context
        // and start use their defaults.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFifthFourKeys(
                    -2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false
                )
            ) > 1
        ) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -2021675193, byteArrayOf(6), 889484511, -299716440, -2005602076, false
                )
            ) > 0
        ) 1 else 0] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFourthFourKeys(
                    343813017, 1902926413, 2138045567, byteArrayOf(-89), 733142870, false
                )
            ) > 1
        ) 2 else 1] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesFourthThreeKeys(-118310697, 1363858379, -190996980, byteArrayOf(), false)
            ) > 2
        ) 3 else 2] = moveToRegister
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesThirdFourKeys(
                    1150587132, -356716910, byteArrayOf(-107), -1669774708, 1223298631, false
                )
            ) > 3
        ) 4 else 3] = launchMask
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeBytesSecondFourKeys(
                    -1393511171, byteArrayOf(-65), -1445911777, 118543677, 1819726807, false
                )
            ) > 4
        ) 5 else 4] = null
        // The returned Job is not kept. The block captured prefSavedSchemeInfo as a parameter, so
        // the clear that follows cannot empty the value it sends to PAY_REGISTER.
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH_COROUTINE, launchArgs) as Job?

        clearQuasarixPaySchemeInfo()
    }

    fun goTransferMoney() {
        viewModelScope.launch {

                // Junior and adult modes each use their own decoded tag and subTag pair.
                // getSessionState() is called in both branches before the data is built.
                val moveTabData = if (isJunior) {
                    val tabTitle = StringDecoder.STLcol(-818352942, 483298850, byteArrayOf(), -752379442, false)
                    networkManager.getSessionState()
                    MoveTabData(
                        tag = tabTitle,
                        subTag = StringDecoder.STLcog(byteArrayOf(), -1951606815, 6360555, false),
                    )
                } else {
                    val tabTitle = StringDecoder.STLcog(byteArrayOf(), 488061887, 1097826251, false)
                    networkManager.getSessionState()
                    MoveTabData(
                        tag = tabTitle,
                        subTag = StringDecoder.STLcoo(1551379195, byteArrayOf(), -548006847, 1139068088, 1727157254, false),
                    )
                }

            // Sent through moveTabAndMoveWeb, so a serviceUrl in this data could also open a web
            // view.
            moveTabAndMoveWeb(moveTabData)           }
    }

    private fun initSyncPaymentCard() {
        // Runs on Dispatchers.Default. Only the first snapshot of the card data store is read;
        // later changes to the store do not rerun this.
        viewModelScope.launch(Dispatchers.Default) {
            Logger.logResult(
                message = StringDecoder.STLcoq(1127657352, -1584429017, 1860641198, byteArrayOf(), -1481419131, false)
            )
            val store = application.mpayDataStore
            val cards = store.data
                .first()
                .cards

            // With no stored cards, the full list is requested from the server, and a successful
            // result is written into the store.
            if (cards.isEmpty()) {
                Logger.logResult(
                    message = StringDecoder.STLcoh(-38310299, byteArrayOf(), 183365573, false)
                )
                paymentCardManager.refreshCards(
                    requestType = RequestType.SYNC_ALL,
                    onFailure = { failure ->
                        val popupData = PopupData(
                            isShow = StringDecoder.STLcoj(byteArrayOf(17), -589600619, -1974798403, -2106652254, false).toInt() > 0,
                            message = failure.message,
                            positiveText = application.getString(com.quasarix.monimopay.presentation.R.string.btn_ok),
                        )
                        showPopup(popupData)
                    },
                    onSuccess = { list ->
                        Logger.logResult(
                            message = "QuasarixPay.Sync Card: ${list.size}"
                        )
                        // Store the refreshed cards in the local data store
                        launch {
                            // updateData suspends, so it runs in a child coroutine of the sync
                            // coroutine and replaces the stored cards with the converted list.
                            store.updateData { MPayCards(list.map { card -> card.toMPayCard() }) }
                        }
                    },
                )
            } else {
                Logger.logResult(
                    message = "QuasarixPay.Sync DataStore Size: ${cards.size}"
                )
                // With stored cards, those cards are handed to paymentCardManager with append =
                // false, so its current list is replaced and the server is not asked.
                val newCards = cards
                    .map { it.toCard() }
                paymentCardManager.applyCards(
                    newCards,
                    append = false,
                )
            }
        }
    }

    /**
     * Emits the tab first and only then decides on a web view, so the tab changes even when a web
     * view follows. An empty serviceUrl only moves the tab.
     */
    suspend fun moveTabAndMoveWeb(moveTabData: MoveTabData) {
        _moveTabData.emit(moveTabData)

        val serviceUrl = moveTabData.serviceUrl
        // Only the part before the delimiter is checked against the main home URL
        var checkUrl = serviceUrl
        if (serviceUrl.isNotEmpty()) {
            // For example, if serviceUrl is "X<d>Y", where <d> is the STLcoj delimiter and the
            // STLcog marker is absent, only "X" is compared. If the marker is present, the whole
            // url is compared.
            if (serviceUrl.contains(STLcnt.STLcoj(byteArrayOf(), -485828358, -43132116, 2068025802, false)) &&
                serviceUrl.contains(STLcnt.STLcog(byteArrayOf(), -2124585539, -894943239, false)).not()
            ) {
                checkUrl = serviceUrl.split(
                    STLcnt.STLcoj(byteArrayOf(), -485828358, -43132116, 2068025802, false)
                )[0]
            }
        }

        if (checkUrl.isNotEmpty()) {
            if (checkIsMainHomeUrl(moveTabData.subTag, checkUrl).not()) {
                // The web view gets the full serviceUrl, not the cut checkUrl, together with the
                // header flag and afl code from the tab data.
                moveToWebview(
                    serviceUrl = serviceUrl,
                    titleYn = moveTabData.isShowHeader.toYNString(),
                    aflCode = moveTabData.aflCode
                )
            }
        }
    }

    // Does nothing while Quasarix Pay is blocked
    fun moveToPay(type: PayType, bundle: Bundle = Bundle()) {
        // When blocked, checkQuasarixPayBlock has already emitted the ERROR_SHUTDOWN target, and
        // no Pay target follows.
        viewModelScope.launch {
            if (checkQuasarixPayBlock()) return@launch
            _movePayTarget.emit(MovePayTarget(type, bundle = bundle))
        }
    }

    // A selvedex link that names the tab it opens in
    private fun processCustomSelvedex(actionType: ViewActionType, url: String, isShowHeader: Boolean) {
        // The filtered url can be the rejection value. The header parameter is still added, and
        // the tab move is sent either way.
        val selvedexUrl = checkSelvedexLink(
            url,
            STLcnt.STLcor(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1
        )
        // Tag and subTag come from the action type. setMoveTabData only moves the tab, so any web
        // view must be opened by whoever handles the tab.
        setMoveTabData(
            MoveTabData(
                tag = ViewActionUtil.convertHomeTabTag(actionType),
                subTag = ViewActionUtil.convertSubTabTag(actionType),
                serviceUrl = addSelvedexHeaderYn(selvedexUrl, isShowHeader),
                isShowHeader = isShowHeader
            )
        )
    }

    /**
     * Same filtering as processCustomSelvedex, but the tag is the default tab of the current mode,
     * not one taken from an action type.
     */
    private fun processSelvedex(url: String, isShowHeader: Boolean) {
        val selvedexUrl = checkSelvedexLink(
            url,
            STLcnt.STLcor(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1
        )
        val moveTabData = MoveTabData(
            tag = if (isJunior) {
                STLcnt.STLcoj(byteArrayOf(), 103339254, -480578735, -303459349, false)
            } else {
                STLcnt.STLcom(-502851754, -279010400, 1049533782, byteArrayOf(), false)
            },
            serviceUrl = addSelvedexHeaderYn(selvedexUrl, isShowHeader),
            isShowHeader = isShowHeader
        )
        setMoveTabData(moveTabData)
    }

    /**
     * The url goes to the tab under a decoded tag and does not pass through the selvedex filter.
     */
    private fun processShortcut(url: String) {
        Logger.log(msg = "processShortcut : $url")
        val moveTabData = MoveTabData(
            StringDecoder.decode(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false),
            serviceUrl = url,
        )
        setMoveTabData(moveTabData)
    }

    private fun processForcedConversion(url: String) {
        // An empty url is ignored, and no target is emitted.
        if (url.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // The url goes in under a decoded key as a web view that does not allow going back.
            _moveTarget.emit(
                ViewModelMoveTarget(
                    TargetType.NON_BACKABLE_WEB_VIEW,
                    bundleOf(StringDecoder.decode(-308972063, 2054763608, byteArrayOf(), 1228063355, false) to url)
                )
            )
        }
    }

    private fun processJuniorTutorial(url: String) {
        if (url.isEmpty()) {
            return
        }
        // Uses the one-argument moveToWebview, so the header is shown and no afl code is sent.
        moveToWebview(url)
    }

    private fun processTraffic() {
        viewModelScope.launch {
            // Without registered card info the terms screen comes first
            val target = if(trafficManager.getTrafficCardInfo()==null) {
                TargetType.TRAFFIC_TERMS
            } else {
                TargetType.TRAFFIC_MAIN
            }
            _moveTarget.emit(ViewModelMoveTarget(target))
        }
    }

    private fun processScheme(tabName : String, url: String) {
        // An empty tab name falls back to the default tab of the current mode
        val compTabName = if(tabName.isEmpty()) {
            if(isJunior) StringDecoder.decode(byteArrayOf(), 103339254, -480578735, -303459349, false) else StringDecoder.decode(-502851754, -279010400, 1049533782, byteArrayOf(), false)
        } else {
            tabName
        }
        // The url is stored as serviceUrl but goes through setMoveTabData, so this step opens no
        // web view.
        setMoveTabData(MoveTabData(
            compTabName,
            serviceUrl = url,
        ))

    }

    private fun processWidget() {
        Logger.logWithTag(msg = StringDecoder.decode(2018572632, 1773208197, byteArrayOf(), -817744357, false))
        // A widget entry opens the transfer tab of the current mode; the entry itself carries no
        // url.
        goTransferMoney()
    }

    private fun processExternalScheme() {
        // Inside apply, enterKind, message, text, isEnabled and actionType are read from
        // externalEnterManager, so this sees the live kind rather than the class's construction
        // snapshot.
        externalEnterManager.apply {
            Logger.log(msg = "ExternalEnterBox enterKind=$enterKind$message | viewActionType=$actionType | url=$text | isShowHeader=$isEnabled")
            when(enterKind) {
                ExternalEnterKind.ENUM_ENTER_SHORTCUT -> processShortcut(text)
                ExternalEnterKind.ENUM_ENTER_WIDGET -> processWidget()
                ExternalEnterKind.ENUM_ENTER_SCHEME -> processScheme(message, text)
                ExternalEnterKind.ENUM_ENTER_SELVEDEX -> processSelvedex(text, isEnabled)
                ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM -> processCustomSelvedex(actionType, text,isEnabled)
                ExternalEnterKind.ENUM_ENTER_PUSH -> pushLandingPage(text)
                ExternalEnterKind.ENUM_FORCED_CONVERSION -> processForcedConversion(text)
                ExternalEnterKind.ENUM_JUNIOR_TUTORIAL -> processJuniorTutorial(text)
                ExternalEnterKind.ENUM_TRAFFIC -> processTraffic()
                else -> Logger.log(msg = StringDecoder.decode(byteArrayOf(), 1000413260, -283932738, -4970657, false))
            }

            Logger.log(msg = StringDecoder.decode(byteArrayOf(), 1874259271, 380541399, 491853371, 245057979, false))

            // reset() runs after every branch, including the fallback, so each pending entry is
            // handled at most once. Handlers that emit later have already captured their
            // arguments.
            reset()
        }
    }

    private fun pushLandingPage(landingPage: String?) {
        if (landingPage.isNullOrEmpty()) {
            // Without a landing page, move to the notification target.
            viewModelScope.launch {
                _moveTarget.emit(ViewModelMoveTarget(TargetType.NOTIFICATION))
            }
        } else {
            // UrlQuerySanitizer parses the query of the landing page. Each value missing from it
            // falls back to a decoded default.
            val sanitizer = UrlQuerySanitizer(landingPage)
            val type = sanitizer.getValue(
                StringDecoder.decodeAfterTwoKeys(1120052082, 2090596619, byteArrayOf(), false),
            ) ?: StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            val compulsory = sanitizer.getValue(
                StringDecoder.decodeAfterTwoKeys(1877265126, -1626795116, byteArrayOf(), false),
            ) ?: StringDecoder.decodeBetweenKeys(1646407263, 1966778128, byteArrayOf(44), -474812737, false)
            val viewId = sanitizer.getValue(
                StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1199807689, 1050077983, -1874950244, false),
            ) ?: StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false)
            // A non-empty type chooses tag and subTag through ViewActionType. Otherwise the
            // default tab of the current mode is used. Both keep the whole landing page in optn1.
            val moveTabData = if (type.isNotEmpty()) {
                val viewActionType = ViewActionType.convertViewActionType(type)
                MoveTabData(
                    tag = ViewActionUtil.convertHomeTabTag(viewActionType),
                    subTag = ViewActionUtil.convertSubTabTag(viewActionType),
                    optn1 = landingPage,
                    isCompulsory = compulsory.toYNBoolean(),
                    viewId = viewId,
                )
            } else {
                MoveTabData(
                    tag = if (isJunior) {
                        StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 103339254, -480578735, -303459349, false)
                    } else {
                        StringDecoder.decodeAfterThreeKeys(-502851754, -279010400, 1049533782, byteArrayOf(), false)
                    },
                    optn1 = landingPage,
                    isCompulsory = compulsory.toYNBoolean(),
                    viewId = viewId,
                )
            }
            setMoveTabData(moveTabData)
        }
    }

    /**
     * The content arrives through signUpPopupManager.content, which the showSignUpPopup property
     * exposes. viewModelScope is passed along as the scope for the load.
     */
    private fun requestSignUpContent(isQuasarixPayRegistered: Boolean = false) {
        viewModelScope.launch {
            Logger.logResult(
                null,
                "requestSignUpContent isQuasarixPayRegistered: $isQuasarixPayRegistered",
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-2132273647, byteArrayOf(100), 1622377852, 1982463783, false)) > 1
            )
            signUpPopupManager.loadContent(isQuasarixPayRegistered, viewModelScope)
        }
    }

    /**
     * 교통카드 데이터 동기화를 호출하고 그 결과를 로그로 남긴다.
     */
    private fun syncApcTrafficData() {
        Logger.log(
            message = StringDecoder.decodeAfterFourKeys(594618658, 69528888, -599956439, 933284348, byteArrayOf(), false),
        )
        // Called directly on the caller's thread, not in a coroutine; only the returned value is
        // logged.
        val callTrafficDataSync = trafficManager.callTrafficDataSync()
        Logger.log(message = "교통카드 :: 데이터 동기화 호출 result : $callTrafficDataSync")
    }

    // Moves to the tab the data names.
    fun setMoveTabData(moveTabData: MoveTabData) {
        // Launching keeps callers non-suspending. Unlike moveTabAndMoveWeb, this never opens a web
        // view.
        viewModelScope.launch {
            _moveTabData.emit(moveTabData)
        }
    }

    /**
     * Block policy: when the service is blocked, opens the shutdown screen with the policy's title and message.
     * @return true when blocked.
     */
    suspend fun processBlockPolicy(blockPolicyData: SvBlcPlyDataItem?): Boolean {
        // The Y/N field decides the block. The title and message fall back to the same STLcoq
        // value when missing.
        val isBlocked = blockPolicyData?.svBlcYn.toYNBoolean()
        if (isBlocked) {
            // emit suspends the caller until every collector has the target, so callers go on only
            // after the shutdown screen has been handed over.
            _moveTarget.emit(
                ViewModelMoveTarget(
                    type = TargetType.ERROR_SHUTDOWN,
                    extra = bundleOf(
                        Pair(
                            STLcnt.STLcoj(byteArrayOf(), 551582251, -1576524676, 1810190986, false),
                            blockPolicyData?.svTitCn
                                ?: STLcnt.STLcoq(491846691, -1770727710, -2048445924, byteArrayOf(), -899492841, false)
                        ),
                        Pair(
                            STLcnt.STLcol(-423197952, -1724228695, byteArrayOf(), -2089073736, false),
                            blockPolicyData?.svBlcMsgCn
                                ?: STLcnt.STLcoq(491846691, -1770727710, -2048445924, byteArrayOf(), -899492841, false)
                        ),
                    )
                )
            )
        }
        return isBlocked
    }

    fun checkBlockPolicyForMyTab(tag:String){
        // First the fixed STLcog tab is checked. If it is blocked, the shutdown target has already
        // been emitted and nothing else happens. Otherwise the sub tab's own policy is checked. A
        // block there emits the shutdown target and then loadBlockTabData with the fixed tag and
        // this tag as subTag.
        viewModelScope.launch {
            // The blocked tab is loaded only when the tag's policy passes
            if (checkBlockPolicy(STLcnt.STLcog(byteArrayOf(-90, 84), 231850169, -1345930550, false))) {
            } else {
                val target = policyManager.findPolicy(tag)
                if (processBlockPolicy(target)) {
                    val tabData = MoveTabData(
                        tag = STLcnt.STLcog(byteArrayOf(-90, 84), 231850169, -1345930550, false),
                        subTag = tag
                    )

                    _loadBlockTabData.emit(tabData)
                }
            }
        }
    }

    /**
     * isLogin is fixed at construction and isVisible is read live. true means a pending external
     * entry was handled and reset.
     */
    fun checkExternalScheme(): Boolean {
        if (!isLogin) return false
        val isInitializing = externalEnterManager.isVisible

        if (isInitializing) {
            processExternalScheme()
            return true
        }

        return false
    }

    fun checkNextTabForJunior(moveTabData: MoveTabData?) {
        viewModelScope.launch {
            // A null tab data ends the coroutine without any move.
            moveTabData ?: return@launch

            // 정책에 의해 차단된 경우 주니어 더보기 탭으로 이동
            val juniorBlockedByPolicy = processBlockPolicy(policyManager.getBlockPolicyItem(moveTabData.tag))

            // A block also emits the shutdown target from processBlockPolicy before the
            // JUNIOR_MORE move is sent.
            setMoveTabData(
                if (juniorBlockedByPolicy)
                    MoveTabData(MainHomeTabJuniorData.JUNIOR_MORE.tag)
                else
                    moveTabData
            )
        }
    }

    /**
     * Clears the saved scheme and sets runtimeFlag to false. The prefSavedSchemeInfo snapshot
     * keeps its value.
     */
    fun clearQuasarixPaySchemeInfo() {
        quasarixPayConfigValue.lastLogin = STLcnt.STLcon(ByteArray(0), -1371370577, 1988440074, 512262640, 1718615690, false)
        quasarixPayConfigValue.runtimeFlag = false
    }

    fun callToAppShutDownPopup(){
        viewModelScope.launch {
            // If the banner fetch has not succeeded yet, the popup gets the empty list set at
            // construction.
            val arg = bundleOf(STLcnt.STLcoi(-110207643, -392455594, byteArrayOf(), false) to shutdownBannerData)
            _moveDialogTarget.emit(MoveDialogTarget(DialogType.APP_SHUTDOWN_POPUP, arg))
        }
    }

    // The shutdown banners the home tab offers in a popup
    private fun fetchAppShutdownData() {
        viewModelScope.launch {
            // Only a success replaces the banners; a failure keeps the previous list.
            commonUseCase.fetchAppShutdown().first().onSuccess { shutdownBannerData = it.json }
        }
    }

    // Shows the emergency notice if there is one (its dialog goes on with nextProcess), else goes on at once
    private fun fetchEmergencyPopup(onNext: () -> Unit) {
        viewModelScope.launch {
            val notice = (commonUseCase.fetchEmergencyNotice().first() as? RequestResult.Success)?.data
            if (notice != null && notice.mnmNtcBltnbmTitNm.isNotEmpty()) fetchEmergencyPopup(notice) else onNext()
        }
    }

    internal suspend fun fetchEmergencyPopup(data: NoticeEmergencyData) {
        _noticeEmergency.emit(data)
    }

    /**
     * Each step below launches its own coroutine, so their network results can arrive in any
     * order. Only nextProcess waits on the emergency notice decision.
     */
    override fun initialize() {
        // A tab saved under a decoded key is restored before anything else is queued.
        savedStateHandle.get<MoveTabData>(
            StringDecryptor.decrypt(1818113095, byteArrayOf(), -902763163, 1751477385, 1472732261, false)
        )?.let { data ->
            setMoveTabData(data)
        }
        fetchEmergencyPopup {
            nextProcess()
        }
        fetchAppShutdownData()

        // 탭이 홈이거나 주니어 투데이 탭일 경우 블락정책 체크
        if (currentTab.value == MainHomeTabData.HOME || (isJunior && currentTabJunior.value == MainHomeTabJuniorData.JUNIOR_TODAY)) {
            viewModelScope.launch {
                // Looks up the policy for the tab being shown, so isHomeBlock leaves its initial
                // true only when that policy does not block.
                _isHomeBlock.emit(processBlockPolicy(policyManager.findBlockPolicy(if (isJunior) currentTabJunior.value.tag else currentTab.value.tag)))
            }
        }
        // The pair is emitted once; reset() runs only after emit returns, which happens when
        // collectors have it or at once when none is subscribed.
        externalEnterManager.pair.let {
            viewModelScope.launch {
                _runScheme.emit(it)
                externalEnterManager.reset()
            }
        }
    }

    /**
     * Shows the header and sends no afl code. The tag argument is not passed on.
     */
    fun moveToWebview(url: String, tag: String? = null) =
        moveToWebview(serviceUrl = url, titleYn = true.toYNString(), aflCode = null)

    /**
     * Builds a Bundle of two pairs: serviceUrl and titleYn, each under a decoded key. It then
     * emits a WEB_VIEW target.
     */
    fun moveToWebview(serviceUrl: String, titleYn: String, aflCode: String?) {
        viewModelScope.launch {
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) > 1) 2 else 1
            )

            val serviceUrlIndex =
                if (Integer.parseInt(StringDecoder.decodeIntA(byteArrayOf(119), -1441379923, 2031523264, 378743931, 27828612, false)) > 1) 1 else 0
            val serviceUrlArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) > 3) 3 else 2
            )
            serviceUrlArgs[if (Integer.parseInt(StringDecoder.decodeIntA(byteArrayOf(119), -1441379923, 2031523264, 378743931, 27828612, false)) > 1) 1 else 0] =
                StringDecoder.decodeStringA(1954128322, 1839997127, 1301701229, byteArrayOf(), -567330303, false)
            serviceUrlArgs[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1406996204, 1559099178, byteArrayOf(-125), false)) > 0) 1 else 0] =
                serviceUrl
            // The pair array slot and the argument slots come from decoded comparisons, like the
            // other dispatcher calls.
            pairs[serviceUrlIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_TAG, serviceUrlArgs) as Pair<*, *>

            val titleIndex =
                if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1406996204, 1559099178, byteArrayOf(-125), false)) > 0) 1 else 0
            val titleArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-156594197, -2009156749, byteArrayOf(-63), 1126801909, 29503993, false)) <= 3) 2 else 3
            )
            titleArgs[0] = StringDecoder.decodeStringD(byteArrayOf(), -280013472, 168747351, false)
            titleArgs[1] = titleYn
            pairs[titleIndex] = CallDispatcher2.dispatch(null, CallDispatcher2.PAIR_TAG, titleArgs) as Pair<*, *>

            val args = CallDispatcher2.dispatch(null, CallDispatcher2.BUNDLE_KEY, arrayOf<Any?>(pairs)) as Bundle
            // A non-null aflCode only triggers a CallDispatcher3 call on the bundle before
            // emitting; a null one skips it.
            aflCode?.also {
                CallDispatcher3.dispatch(args, CallDispatcher3.AFL_KEY, arrayOf<Any?>())
            }
            _moveTarget.emit(ViewModelMoveTarget(TargetType.WEB_VIEW, args))
        }
    }

    // 블록이 되었는지 판단 true 블록인지
    fun nextProcess(isBlockToday: Boolean = false) {
        // The store write and the empty notice run in a coroutine, but doForQuasarixPay starts
        // right away without waiting for them.
        viewModelScope.launch {
            // 긴급 공지 조회 후 오늘 닫기를 선택했다면 오늘 하루 보지 않기 설정을 넣어줘야한다.
            if (isBlockToday) dataStoreManager.putValue(
                StringDecoder.decodeStringC(365946870, 33958767, 2013309748, -1348450034, byteArrayOf(), false),
                Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-40), -1339519938, 1531821638, false)) > 0
            )
            // An empty NoticeEmergencyData follows on the same flow that carried the notice.
            _noticeEmergency.emit(NoticeEmergencyData())
        }

        doForQuasarixPay()
    }

    fun setTab(tab: MainHomeTabData) {
        viewModelScope.launch {
            // A blocked tab leaves the current tab unchanged, and the shutdown target is emitted
            // instead.
            val isBlock = checkBlockPolicy(tab.tag)
            if (!isBlock) {
                // isHomeBlock is cleared only on an unblocked move to HOME; moves to other tabs
                // leave it as it was.
                if (_isHomeBlock.value) {
                    // Returning to the home tab clears the home block state
                    if (tab == MainHomeTabData.HOME) {
                        _isHomeBlock.emit(false)
                    }
                }
                _currentTab.value = tab
            }
        }
    }

    fun setTabJunior(tab: MainHomeTabJuniorData) {
        viewModelScope.launch {
            // Same rule as setTab, but it applies to the junior tabs and JUNIOR_TODAY.
            val isBlock = checkBlockPolicy(tab.tag)
            if (!isBlock) {
                if (_isHomeBlock.value) {
                    // Returning to the today tab clears the home block state
                    if (tab == MainHomeTabJuniorData.JUNIOR_TODAY) {
                        _isHomeBlock.emit(false)
                    }
                }
                _currentTabJunior.value = tab
            }
        }
    }

    fun setTabTag(tag: String) {
        if (isJunior) {
            // An unknown tag falls back to JUNIOR_TODAY or HOME. For example, "zzz" in adult mode
            // calls setTab(HOME), which still runs the block check.
            setTabJunior(MainHomeTabJuniorData.entries.find { it.tag == tag } ?: MainHomeTabJuniorData.JUNIOR_TODAY)
        } else {
            setTab(MainHomeTabData.entries.find { it.tag == tag } ?: MainHomeTabData.HOME)
        }
    }

    /**
     * Separate from the showSignUpPopup property, which points at signUpPopupManager.content.
     */
    private val _showSignUpPopup = MutableSharedFlow<SignUpContentData>()

    // The link the user picked in the sign-up popup opens in a web view
    fun processSelectSignUpPopupLink(link: String) = moveToWebview(link)

    fun showSignUpPopup(data: SignUpContentData) {
        viewModelScope.launch {
            // The value goes to _showSignUpPopup. Like the other flows here, it has no replay and
            // is lost if nobody collects it.
            _showSignUpPopup.emit(data)
        }
    }
}
