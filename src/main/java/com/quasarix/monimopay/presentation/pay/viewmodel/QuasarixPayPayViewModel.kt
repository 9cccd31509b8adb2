/*
 * Drives the card payment screen: it reads the launch intent, checks the device and its
 * certificate state, picks a payment route and turns authentication results into calls on
 * QuasarixPayPayManager. The screen reads StateFlows for card selection, splash image, popup and
 * completion, and one-shot SharedFlows for navigation to registration, remote lock and password
 * lock. Requests that the host must act on are sent through setCommand from the base view model.
 * init() replaces several injected collaborators, parses the intent and then calls start(), which
 * runs initCheck. Either init() or initialize() must set payManager before any payment path or
 * observe() touches it, and paymentEntity must be set before the auth entry points do anything.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.intro.domain.intro.model.SplashData
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.manager.data.AddThirdPartyConst
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.BuildConfig
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.GoAuthCardPassword
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.base.GoSelfCertify
import com.quasarix.monimopay.presentation.base.PayCancel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.data.SplashImageData
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.enums.PaymentTypeCode
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.theme.Transparent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.AmountFormatter
import unnamed.AppInfoUtil
import unnamed.AppPreferenceStore
import unnamed.E2EValidTimer
import unnamed.ErrorReporter
import unnamed.Logger
import unnamed.MPayAppCardManager
import unnamed.PayCardRepository
import unnamed.PaymentCardManager2
import unnamed.PaymentCoroutineClient
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.SessionTimer
import unnamed.StringDecoder
import unnamed.UiEventSink


/**
 * Hilt supplies the constructor arguments, but application, paymentCardManager, appCardManager and
 * e2eValidManager are declared var because init() replaces them with the instances the caller
 * passes in. From then on, every method here uses the replacements.
 */
@HiltViewModel
class QuasarixPayPayViewModel @Inject constructor(
    internal var application : Application,
    private val paymentUseCase : PaymentCoroutineClient,
    internal var paymentCardManager : ApcCardStore,
    internal val mPayConfigValue: AppPreferenceStore,
    private val authManager: AuthManager,
    private var appCardManager: ApcPreferences,
    internal val deviceCheckUseCase: ApcDeviceApi,
    private var e2eValidManager: SessionTimer,
    private val zenrerixManager: UiEventSink,
    private val selfCertifyManager: SelfCertifyManager,
    private val dataStoreManager: SessionStore,
    internal val registrationUseCase: PayCardRepository,
): BaseQuasarixPayViewModel() {


    /**
     * Every Logger call in this view model uses this tag, so log lines from it can be filtered
     * together.
     */
    companion object {
        const val TAG = "QuasarixPayPayViewModel"
    }

    /**
     * Holds all card-selection screen state. The only write is in updateData, which copies the
     * current value, so fields a caller does not name keep their previous values.
     */
    private val _selectCardData = MutableStateFlow(SelectCardData())
    val selectCardData : StateFlow<SelectCardData>
        get() = _selectCardData

    /**
     * Unlike the other state holders this backing flow is public, but within this view model it is
     * written only through updateSplashImageData.
     */
    val _splashImageData = MutableStateFlow(SplashImageData())
    val splashImageData : StateFlow<SplashImageData>
        get() = _splashImageData

    /**
     * A null value means no popup is shown. Each popup built here clears the value back to null in
     * its button handler, which is how the popup is dismissed.
     */
    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData : StateFlow<PopupData?>
        get() = _popupData

    /**
     * Stays null until a completion result is reported, so observers can tell "no result yet"
     * apart from true or false.
     */
    internal val _complete = MutableStateFlow<Boolean?>(null)
    val complete : StateFlow<Boolean?>
        get() = _complete

    /**
     * Assigned by init() or initialize(). Reading it before either runs throws
     * UninitializedPropertyAccessException, and doAfterAuth, observe and the sync paths all read
     * it.
     */
    lateinit var payManager: QuasarixPayPayManager

    /**
     * Read by setScreen, onButton and loginThroughApp. Each of them checks
     * ::paymentEntity.isInitialized first and returns early with an error log when it is unset.
     */
    lateinit var paymentEntity: PaymentEntity

    /**
     * These use the default MutableSharedFlow with no replay or buffer, so an emit reaches only
     * the collectors present at that moment. When nothing is collecting, the navigation signal is
     * dropped.
     */
    var _goRegistration = MutableSharedFlow<Unit>()

    var _goRemoteLock = MutableSharedFlow<Unit>()

    var _goPasswordLock = MutableSharedFlow<Unit>()

    /**
     * Passed to Close and reused by later close paths. closeSchemeProcessor and cancel() overwrite
     * it, so the most recent close decision decides whether the task moves to the back.
     */
    internal var shouldMoveTaskToBack = false

    /**
     * Set to true when parsingSchemeInfo accepted a URI. It can also be set through setParams, and
     * it decides between the mobile and PC online-payment commands and the third-party payment
     * type code.
     */
    var isScheme = false

    /**
     * Backing list for the SsCard cards. The JvmName on cardList avoids a JVM signature clash with
     * getCardList(), because both would otherwise compile to the same getter name.
     */
    val originCardList: MutableList<SsCard> = ArrayList<SsCard>()
    @get:JvmName("cardListValue") val cardList: List<SsCard> get() = originCardList

    /**
     * Starts from a decoded value. parsingCardInfo then overwrites it with the intent extra, or ""
     * when absent, and setParams overwrites it again.
     */
    var payCode : String =
        StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var subBizNo : String =
        StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    /**
     * Set only in initCheck's last branch, where a card-unlink command is sent. init() consults it
     * to decide whether to start the flow.
     */
    var isOnlinePayAttributesActivie : Boolean = false

    /**
     * Sent with every payment-info request and card sync. setParams replaces it, and resets it to
     * "" when it is called without an fncPdC argument.
     */
    var fncPdC = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    /**
     * Filled from the intent's card company extra. initCheck compares it with
     * CardCompanyType.SSC.id to choose the payment route.
     */
    var cardCompanyId = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    /**
     * These three online-settlement values are only assigned, through setParams, in the methods
     * shown here.
     */
    var kbcdOnlStlmCSn = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var kbcdOnlStlmCtfDrmNo = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var kbcdOnlStlmCtfAkSn = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false)

    var noCreditCard: Boolean = false

    /**
     * Sends the screen to payment-password entry for the given card. Both defaults are computed
     * from decoded strings at call time, with regBio's default being a decoded number compared
     * against 1. loginThroughApp passes the LOGIN task code, while onButton keeps the default
     * code.
     */
    private fun authPayPassword(
        cardItem: CardItem,
        code : String = StringDecoder.decodeWithFourSeeds(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
        regBio : Boolean = Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1
    ) {
        // The second flag and the level passed to Logger are derived at runtime from decoded
        // numeric strings rather than written as literals, and the same pattern repeats in the log
        // calls below.
        Logger.log(
            Logger.INSTANCE,
            TAG,
            StringDecoder.decodeWithThreeSeeds(1859890527, byteArrayOf(), 813335371, 1499009393, false),
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) <= 5) 4 else 5,
            null)
        // The command is handed to the base view model, and the screen handles the navigation from
        // there.
        setCommand(
            GoAuthPayPassword(
                card = cardItem,
                code = code,
                regBio = regBio,
            )
        )

    }

    /**
     * The log line runs before the assignment, so it prints the previous flag value. The new value
     * is stored before Close is issued, so later close paths reuse it.
     */
    internal fun closeSchemeProcessor (moveTaskToBack : Boolean) {
        Logger.log(Logger.INSTANCE, TAG,
            "closeSchemeProcessor shouldMoveTaskToBack : ${shouldMoveTaskToBack}",
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
            null)
        // Stored so that showPayCancelPopup, setResultFromAuthPayPassword and reqSelfCertifyUse
        // can later close with the same task-to-back choice.
        this.shouldMoveTaskToBack = moveTaskToBack
        setCommand(Close(shouldMoveTaskToBack))
    }


    /**
     * Routes a successful authentication to its next step, checking in this order. A login task
     * goes to processLogin. Otherwise a card that still needs card-password auth goes to that
     * screen. Otherwise the card company code chooses between direct payment and third-party
     * payment. The defaults for isLogin and isNeedAuthCard come from decoded numbers compared
     * against 1, so callers that care pass them explicitly.
     */
    private fun doAfterAuth(
        sesInfCn : String,
        cardItem : CardItem,
        ctfMthC : String,
        entity : PaymentEntity,
        isLogin: Boolean = Integer.parseInt(
            StringDecoder.decodeWithFourSeeds(
                215201093,
                byteArrayOf(-53),
                1043023405,
                307920427,
                -389121763, false
            )
        ) > 1,
        isNeedAuthCard: Boolean = Integer.parseInt(
            StringDecoder.decodeWithFourSeeds(
                215201093,
                byteArrayOf(-53),
                1043023405,
                307920427,
                -389121763, false
            )
        ) > 1
    ) {
        Logger.log(Logger.INSTANCE, TAG, "doAfterAuth isLogin ${isLogin} isNeedAuthCard ${isNeedAuthCard} ",
            Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) <= 5) 4 else 5,
            null)

        // isLogin is checked first, so when it is true isNeedAuthCard has no effect.
        if (isLogin) {
            payManager.processLogin(sesInfCn, cardItem, ctfMthC, entity)
        } else {
            if (isNeedAuthCard) {
                setCommand(GoAuthCardPassword(sesInfCn, cardItem, ctfMthC, entity))
            } else {
                Logger.log(Logger.INSTANCE, TAG, "doAfterAuth oacdCdcoDvC ${cardItem.oacdCdcoDvC} ",
                    Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
                    if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
                    null)
                // Direct payment is chosen when the card's company code is the SSC id, or when the
                // decoded comparison picked by whether the code is empty comes out true. For
                // example, a card whose oacdCdcoDvC equals CardCompanyType.SSC.id always reaches
                // processPayment, whatever the decoded values are.
                if ((if (cardItem.oacdCdcoDvC.isEmpty())
                        Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false)) > 0
                    else
                        Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1)
                    || CardCompanyType.SSC.id == cardItem.oacdCdcoDvC) {
                    // The card brand code is taken from the payment entity's detail info rather
                    // than from the card item.
                    payManager.processPayment(
                        sesInfCn = sesInfCn,
                        card = cardItem,
                        cardBrnC = entity.paymentDetailInfo.cardBrnC,
                        ctfMthC = ctfMthC,
                        paymentEntity = entity
                    )
                } else {
                    Logger.log(Logger.INSTANCE, TAG, "doAfterAuth  paymentDetailInfo ${entity.paymentDetailInfo} ",
                        Integer.parseInt(StringDecoder.decodeWithFourSeeds(215201093, byteArrayOf(-53), 1043023405, 307920427, -389121763, false)) > 1,
                        if (Integer.parseInt(StringDecoder.decodeBytesWithFourSeeds(byteArrayOf(55), -740024751, -235001846, 1376486978, -127383728, false)) > 3) 4 else 3,
                        null)
                    // Any other card company is paid through the third-party flow, with isScheme
                    // choosing the payment type code sent along.
                    payManager.processThidPartyPayment(cardItem, entity, PaymentTypeCode.getCode(isScheme))
                }
            }
        }
    }

    /**
     * Launches in viewModelScope rather than in the caller's coroutine, and
     * requestThirdPartyCardList does not join the returned Job. The filtered list therefore
     * reaches onList after the caller's block has already returned.
     */
    private fun getFilteredCardCompanyList(cardList : List<Card>, onList : (List<Card>) -> Unit) : Job =
        viewModelScope.launch {
            FilteredCardCompanyListLoader(cardList, onList, this@QuasarixPayPayViewModel)()
        }


    // Shows the message with an OK button that starts a full card sync and closes the popup.
    private fun showSyncAllPopup(scope: CoroutineScope, message: String) {
        // The label is resolved when the popup is built, so it follows the current locale at that
        // moment.
        val btnLabel = application.getString(R.string.btn_ok)
        _popupData.value = PopupData(
                bodyText = message,
                positiveText = btnLabel,
                positiveInvoker = {
                    observeSyncAll(scope)
                    _popupData.value = null
                }
        )
    }

    // Requests a sync of all cards; the received cards are passed on to the pay manager.
    fun observeSyncAll(scope: CoroutineScope) = scope.launch {
        // The first lambda handles a failed sync, and the trailing lambda receives the synced
        // cards. The card handling is launched as a child of this job, so cancelling the scope
        // cancels it too.
        paymentCardManager.fetchAllCards(
                RequestType.SYNC_ALL,
                { error: ApcFailure ->
                    val message = error.message
                    // On failure the OK button closes with moveTaskToBack set to true. It goes
                    // through showPopup from the base view model rather than assigning _popupData
                    // directly.
                    val btnLabel = application.getString(R.string.btn_ok)
                    showPopup(
                        PopupData(
                            bodyText = message.orEmpty(),
                            positiveText = btnLabel,
                            positiveInvoker = {
                                closeSchemeProcessor(true)
                                _popupData.value = null
                            }
                        )
                    )
                }
        ) { cards: List<SsCard> ->
            launch { syncPaymentCards(cards) }
        }
    }

    /**
     * Uses fncPdC as it stands when the cards arrive, so a setParams call in between changes the
     * product code that is sent.
     */
    private suspend fun syncPaymentCards(cards: List<SsCard>) {
        payManager.syncPaymentCard(fncPdC, cards)
    }


    /**
     * Builds the splash image state from stored JSON. A read or parse failure is swallowed and the
     * default SplashData is used. An empty image URL leaves the splash state unchanged. Otherwise
     * only the last piece of the split URL is used as a file name under the app's external
     * Documents directory in a splash folder, and the splash is shown.
     */
    private fun getSplashImageData(): Job = viewModelScope.launch {

        var splashData: SplashData? = null

        try {
            val data = dataStoreManager.getString(
                StringDecoder.decodeBytesThird(-647678933, 1824684822, byteArrayOf(), false),
                StringDecoder.decodeBytesFirst(byteArrayOf(), -1026208875, -425796932, false)
            )
            // Gson returns null for empty input, which the null check below also covers.
            splashData = Gson().fromJson(data, SplashData::class.java)
        } catch (e: Exception) {
            // Missing or malformed data falls back to the default splash data
        }

        if (splashData == null) {
            splashData = SplashData()
        }

        if (splashData.androidImgUrl.isEmpty()) {
            return@launch
        }

        val fileNames: List<String> = splashData.androidImgUrl.split(
            StringDecoder.decodeBytesSecond(-1938493212, byteArrayOf(34), 551422099, false)
        )

        // Only the file name is kept, so the image is expected to have been stored locally already
        // under that name.
        val string = fileNames.last()
        val imagePath = "${application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/splash/$string"
        var bgColor = Transparent

        // The stored color is hex digits without a leading '#'. For example, "FFFFFF" becomes
        // "#FFFFFF" and parses to white, and an empty value keeps the transparent background.
        if (splashData.bgColor.isNotEmpty()) {
            bgColor = Color(android.graphics.Color.parseColor("#${splashData.bgColor}"))
        }

        updateSplashImageData(imagePath, bgColor, true)
    }

    /**
     * Fetches the HvCard list and runs one ThirdPartyCardStatusLoader per card concurrently.
     * awaitAll returns results in the input order. Inside coroutineScope, a failing loader cancels
     * its siblings and the exception is rethrown to the caller. An empty card list yields an empty
     * result.
     */
    private suspend fun getThirdPartyCardStatusList(): List<HvCard> {
        return coroutineScope {
            val hvCardList = paymentCardManager.fetchHvCards()

            hvCardList.map { hvCard: HvCard ->
                async {
                    ThirdPartyCardStatusLoader(hvCard, this@QuasarixPayPayViewModel).invoke()
                }
            }.awaitAll()
        }
    }

    /**
     * Emits a one-shot event that navigates to the password lock screen.
     */
    private fun goPasswordLock(){ // goPasswordLock(): Emits unit to _goPasswordLock to trigger navigation to the password-locked screen
        // emit on a SharedFlow without a buffer can suspend until collectors take the value, so it
        // is launched here. This lets non-suspending callers, such as popup button handlers,
        // trigger navigation.
        viewModelScope.launch { // viewModelScope: Lifecycle-aware coroutine scope tied to ViewModel
            _goPasswordLock.emit(Unit) // _goPasswordLock.emit(Unit): Sends the navigation signal
        } // end viewModelScope.launch
    } // end goPasswordLock()

    /**
     * Emits a one-shot event that navigates to the registration screen.
     */
    private fun goRegistration(){ // goRegistration(): Emits unit to _goRegistration to trigger navigation to the registration screen
        viewModelScope.launch { // viewModelScope: Coroutine scope
            _goRegistration.emit(Unit) // _goRegistration.emit(Unit): Triggers registration screen navigation
        } // end viewModelScope.launch
    } // end goRegistration()

    /**
     * Emits a one-shot event that navigates to the remote lock screen.
     */
    private fun goRemoteLock() { // goRemoteLock(): Emits unit to _goRemoteLock to trigger navigation to the remote-lock screen
        viewModelScope.launch { // viewModelScope: Coroutine scope
            _goRemoteLock.emit(Unit) // _goRemoteLock.emit(Unit): Triggers remote-lock screen navigation
        } // end viewModelScope.launch
    } // end goRemoteLock()

    /**
     * Sets up the screen before the flow runs. The caller's application, card managers and pay
     * manager replace the injected ones. The E2E timer is created with a 1000 tick interval and a
     * 240-second start value. On a failed timer check it sends the user to registration, cancels
     * the payment and resets QuasarixPayStore. After base initialization the intent is parsed and
     * the flow starts.
     */
    fun init(intent: Intent?, application: Application, cardManager: PaymentCardManager2, appCardMgr: MPayAppCardManager, payManager: QuasarixPayPayManager) {
        this.application = application
        this.paymentCardManager = cardManager
        this.appCardManager = appCardMgr
        this.payManager = payManager
        this.e2eValidManager = E2EValidTimer(viewModelScope, 1000, initSecond = 240, clickCallback = { success, msgCode, timer ->
            Logger.log(message = "e2eValidManager : success $success, [$msgCode]")

            if (!success) {
                goRegistration()
                cancel()
                QuasarixPayStore.reset()
            }
        })

        // Base-class initialization runs before the intent is parsed, so the command machinery is
        // ready before any later step issues a command.
        super.initialize()

        // Order matters: parsingSchemeInfo writes extras into the intent, and parsingCardInfo then
        // reads them back.
        parsingSchemeInfo(intent)
        parsingCardInfo(intent)

        // On a fresh view model the flag is still false here, so start() runs. Only after
        // initCheck's unlink branch has set it does a non-scheme re-init skip starting.
        if (!isOnlinePayAttributesActivie || isScheme) {
            // setParams assigns every field, so fncPdC, subBizNo and the settlement fields fall
            // back to their defaults here. For example, kbcdOnlStlmCSn becomes "N" and fncPdC
            // becomes "".
            setParams(payCode = payCode, cardCompanyId = cardCompanyId, isScheme = isScheme)
            start()
        }
    }

    /**
     * Accepts a URI only in debug mode, a debug build or the "iss" build type, and only when the
     * intent carries data. The parameter text is everything after the first occurrence of the
     * application id. Each key is pulled with extractParam and copied into the intent's extras,
     * where parsingCardInfo reads it.
     */
    private fun parsingSchemeInfo(intent: Intent?) {
        Logger.log(message = "also [${intent?.extras}], [${intent?.data}]")

        if ((appCardManager.isDebugMode() || BuildConfig.DEBUG || BuildConfig.QUASARIX_BUILD_TYPE == "iss") && intent?.data != null) {
            val value = intent.data.toString().run {
                val modIndex = indexOf(BuildConfig.APPLICATION_ID) + BuildConfig.APPLICATION_ID.length
                substring(modIndex, length)
            }
            Logger.log(message = "scheme parsing [$value]")

            // putExtra returns the same Intent, so the chain writes every value into the original
            // intent.
            intent.putExtra(GuestModeConst.CDT_FLD, value.extractParam("cdtFld"))
                .putExtra(GuestModeConst.TOTAL_AM, value.extractParam("tototalAm"))
                .putExtra(GuestModeConst.PAY_CODE, value.extractParam("salePrc"))
                .putExtra(GuestModeConst.PAY_CODE, value.extractParam("payCode"))
                .putExtra(GuestModeConst.CARD_COMPANY, value.extractParam("cardCls"))
                .putExtra(GuestModeConst.CARD_BIN, value.extractParam("cardBin"))
                .putExtra(GuestModeConst.PUSH_TOKEN, value.extractParam("pushToken"))
            isScheme = true
        }
    }

    /**
     * Copies the guest-mode extras into QuasarixPayParam. A null intent or a missing extra becomes
     * "". The card company is stored there as CardCompanyType.valueToId(cardCompanyId), while this
     * view model keeps the raw value in cardCompanyId.
     */
    private fun parsingCardInfo(intent: Intent?) {
        val cdtFld = intent?.getStringExtra(GuestModeConst.CDT_FLD) ?: ""
        val totalAm = intent?.getStringExtra(GuestModeConst.TOTAL_AM) ?: ""
        payCode = intent?.getStringExtra(GuestModeConst.PAY_CODE) ?: ""
        cardCompanyId = intent?.getStringExtra(GuestModeConst.CARD_COMPANY) ?: ""
        val cardBin = intent?.getStringExtra(GuestModeConst.CARD_BIN) ?: ""
        val pushToken = intent?.getStringExtra(GuestModeConst.PUSH_TOKEN) ?: ""

        QuasarixPayParam.CDT_FLD = cdtFld
        QuasarixPayParam.TOTAL_AM = totalAm
        QuasarixPayParam.PAY_CODE = payCode
        QuasarixPayParam.CARD_BIN = cardBin
        QuasarixPayParam.PUSH_TOKEN = pushToken
        QuasarixPayParam.CARD_COMPANY = CardCompanyType.valueToId(cardCompanyId)
    }

    /**
     * Runs the pre-payment checks inside one coroutine. First it makes sure an E2E server
     * certificate is registered. Then it runs the device checks in parallel and handles the first
     * failure by error code, applies the lock flags, and finally picks a route: payment-info
     * lookup, third-party card list, or an online-payment unlink command. Every return@launch
     * stops the remaining steps.
     */
    private fun initCheck(deviceChecked: Boolean) {
        Logger.log(message = "initCheck deviceChecked : $deviceChecked")

        viewModelScope.launch {
            // The certificate is fetched only when none is registered. A response with a non-empty
            // server certificate starts the validity timer unless it is already running.
            run {
                if (!appCardManager.isCertRegistered()) {
                    val type: ApcResponseType<ApcE2EServerCertResponse> = appCardManager.fetchServerCert()
                    (type.data as ApcE2EServerCertResponse?)?.let { data ->
                        Logger.log(message = "appCardManager.getE2E() data : $data")

                        if (data.svrCert.isNotEmpty() && !e2eValidManager.isRunning()) {
                            e2eValidManager.start()
                        }
                    }

                    // A certificate failure shows a popup whose OK button cancels the payment, and
                    // then ends the whole check early.
                    type.apcFailure?.let { failure: ApcFailure ->
                        _popupData.value =
                            PopupData(isShow = true,
                                bodyText = (if (failure.msgCode.isNullOrBlank()) application.getString(R.string.m_pay_error_unknown) else failure.message)!!,
                                positiveText = application.getString(R.string.m_pay_confirm_text),
                                positiveInvoker = {
                                    _popupData.value = null
                                    cancel()
                                })
                        Logger.log(message = "e2e error : code [${failure.msgCode}]")
                        return@launch
                    }
                }
            }

            // All later steps, including route selection, run only when the card manager is ready
            // and holds a card order id. Otherwise initCheck ends quietly after the certificate
            // step.
            if (appCardManager.isReady() && appCardManager.getCardOrderId().isNotEmpty()) {
                showProgressDialog()

                // Without a prior device check, three checks run: device check, device lock and a
                // third result. With deviceChecked set, two other checks run. awaitAll keeps this
                // order and rethrows the first exception.
                val responses = if (!deviceChecked) {
                    awaitAll(async { DeviceCheckLoader(this@QuasarixPayPayViewModel)() }, async { DeviceLockLoader(this@QuasarixPayPayViewModel)() }, async { initCheckResultDeviceCheck3() })
                } else {
                    awaitAll(async { initCheckResultDeviceCheck4() }, async { initCheckResultDeviceCheck5() })
                }
                hideProgressDialog()

                // Only the first unsuccessful response is reported and shown, even when several
                // checks failed.
                val res = responses.find { !it.success }
                res?.let { type ->
                    type.apcFailure?.run {
                        // Any attached exception is reported twice: once as a message with the
                        // request trimmed after its last separator plus the error code, and once
                        // as the exception itself.
                        exception?.let { e -> ErrorReporter.report("request[${request?.substringAfterLast(STLcnt.STLcok(-482991335, byteArrayOf(12), 9053016, -1013062774, false))}], code[$error]"); ErrorReporter.reportException(e) }

                        when (msgCode) {
                            (MPayErrorCode.WSAPC0017.code) -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = application.getString(R.string.m_pay_error_clear),
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            appCardManager.setBiometricEnabled(true)
                                            appCardManager.setCertEnabled(false)
                                            goRegistration()
                                            _popupData.value = null
                                        })
                                return@launch
                            }

                            (MPayErrorCode.WSAPC0032.code) -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = application.getString(R.string.m_pay_error_duplicate_device),
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            appCardManager.setBiometricEnabled(true)
                                            goRegistration()
                                            _popupData.value = null
                                        })
                                return@launch
                            }

                            (MPayErrorCode.ISAPC0030.code), (MPayErrorCode.ISAPC0021.code) -> {
                                goRemoteLock()
                                return@launch
                            }

                            else -> {
                                _popupData.value =
                                    PopupData(isShow = true,
                                        bodyText = message.orEmpty(),
                                        positiveText = application.getString(R.string.m_pay_confirm_text),
                                        positiveInvoker = {
                                            _popupData.value = null
                                            if (msgCode.isNullOrBlank()) {
                                                cancel()
                                            }
                                        })
                            }
                        }
                    }
                }

                // Remote lock and payment-password lock are checked independently, so a response
                // with both flags set emits both navigation events.
                responses.filterIsInstance<ApcResponseType<*>>().forEach {
                    when (val data = it.data) {
                        is CheckDeviceLock -> {
                            Logger.log(TAG, "initScreenType lockData: $data")

                            if (data.spacdLockYn) {
                                goRemoteLock()
                            }

                            if (data.stlmPswdLockYn) {
                                goPasswordLock()
                            }
                        }
                    }
                }

                // && binds tighter than ||, so this reads as (payCode non-empty and no card
                // company) or SSC card company. For example, an empty payCode with the SSC id
                // still requests payment info, using the empty payCode.
                if (payCode.isNotEmpty() && cardCompanyId.isEmpty() || cardCompanyId == CardCompanyType.SSC.id) {
                    // Self-certify tasks hide the card list and start the self-certify check
                    // without loading cards. Login tasks load the splash image and hide an empty
                    // list. All other tasks show an empty list that is filled as cards load.
                    checkPaymentEntity { entity ->
                        val spacdLgnTskDvC = entity.paymentDetailInfo.spacdLgnTskDvC

                        if (spacdLgnTskDvC == PaymentTaskCode.SELF_CERTIFY.code) {
                            updateData(showCardList = false)
                            reqSelfCertifyUse(entity)
                        } else {
                            if (spacdLgnTskDvC == PaymentTaskCode.LOGIN.code) {
                                getSplashImageData()
                                updateData(cardList = emptyList(), showCardList = false)
                            } else {
                                updateData(cardList = emptyList(), showCardList = true)
                            }

                            requestCardList()
                        }
                    }
                } else if (paymentCardManager.cardsFlow.replayCache.isNotEmpty() && !isScheme) {
                    payManager.filterOnlineOnOff(cardCompanyId) {
                        requestThirdPartyCardList()
                    }
                } else {
                    // The remaining case marks online pay attributes as active and sends an unlink
                    // command chosen by launch source: mobile for a scheme URI, PC otherwise. The
                    // failure popup carries only an OK label and sets no handler here.
                    isOnlinePayAttributesActivie = true

                    paymentCardManager.unlinkCard(if (isScheme) {
                        AddThirdPartyConst.COMMAND_ONLINE_PAYMENT_MOBILE
                    } else {
                        AddThirdPartyConst.COMMAND_ONLINE_PAYMENT_PC
                    }.id) { failure: ApcFailure ->
                        // 에러 팝업 표시
                        showPopup(
                            PopupData(isShow = true,
                                      bodyText = failure.message.orEmpty(),
                                      positiveText = application.getString(R.string.btn_ok)))
                    }
                }
            }
        }
    }

        /**
         * Logs in with biometrics for the selected card. A non-empty session code goes to
         * doAfterAuth with isLogin set, so processLogin always handles it and isNeedAuthCard is
         * not consulted. On failure, a popup from the auth manager is shown when one was given.
         * Otherwise the user falls back to payment-password entry with the LOGIN task code, and
         * the splash is hidden.
         */
        fun loginThroughApp(context: Context){
                if(!::paymentEntity.isInitialized){
                        Logger.e(TAG, STLcnt.STLcop(1630000594, -215304152, byteArrayOf(), 123827095, 1033633341, false))
                        return
                }
                viewModelScope.launch {
                        authManager.authBio(ctx = context, onResult = {isSuccess, sessionCode, popupData ->
                                if(isSuccess && sessionCode != null && sessionCode.isNotEmpty()){
                                       _selectCardData.value.cardList?.let {

                                               // selectIndex must be a valid index into cardList,
                                               // or the lookup throws. A null card list skips the
                                               // step entirely.
                                               val selectCard = it[_selectCardData.value.selectIndex]

                                               doAfterAuth(
                                                       sesInfCn = sessionCode,
                                                       cardItem = selectCard,
                                                       ctfMthC = CertifyMethodCode.FINGERPRINT.code,
                                                       entity = paymentEntity,
                                                       isLogin = true,
                                                       isNeedAuthCard = _selectCardData.value.isNeedAuthCard
                                               )
                                       }
                                }else {

                                        if(popupData != null) {
                                                showPopup(popupData)
                                        }else {
                                                // Biometric login failed: fall back to the payment password
                                                _selectCardData.value.cardList?.let {

                                                        val selectCard = it[_selectCardData.value.selectIndex]

                                                        // regBio is true when biometric auth failed but
                                                        // still returned a session code.
                                                        authPayPassword(
                                                                cardItem = selectCard,
                                                                code = PaymentTaskCode.LOGIN.code,
                                                                regBio = !sessionCode.isNullOrEmpty()
                                                        )
                                                }
                                                updateSplashImageData(isShow = false)
                                        }
                                }
                        })
                }
        }

        /**
         * Runs through the base repositoryCall helper. It reads the card store once from
         * DataStore, appends any stored cards to the card manager, and then syncs payment cards
         * with the current fncPdC. The sync runs even when nothing was stored.
         */
        private fun requestCardList(){
                repositoryCall {

                        Logger.d(TAG, STLcnt.STLcon(byteArrayOf(), 2115170655, -1925037387, -1913077298, 878590122, false))

                        val context = application.applicationContext

                        val cards = context.mpayDataStore.data.first()
                        val cardList = cards.cards
                        if (cardList.isNotEmpty()) {
                                val cardStoreItems = cardList.map { it.toCard() }
                                Logger.i(TAG, "QuasarixPay.Sync: ${cardStoreItems.size}")
                                // append = true adds the stored cards to those already held by the
                                // card manager instead of replacing them.
                                paymentCardManager.applyCards(cardStoreItems, append = true)
                        }

                        payManager.syncPaymentCard(fncPdC)
                }
        }

    /**
     * Collects each third-party card's status, filters the list by card company, and then hands
     * the filtered list to the pay manager. The last step arrives asynchronously through
     * getFilteredCardCompanyList's own coroutine.
     */
    fun requestThirdPartyCardList() {
        repositoryCall {
            val hvCards = getThirdPartyCardStatusList()

            Logger.log(message = "requestThirdPartyCardList hvCards ${hvCards.size}")

            getFilteredCardCompanyList(hvCards) { list ->
                payManager.processThirdPartyCardList(list)
            }
        }
    }

    /**
     * Wraps the event code and result in a SendLog command so logging goes through the same
     * command channel as navigation.
     */
    fun sendLog(code: String, result: String) {
        setCommand(
            SendLog(
                code,
                result
            )
        )
    }

    /**
     * emitComplete suspends, so it is launched in viewModelScope. The returned Job lets callers
     * wait for the emission.
     */
    fun setComplete(isComplete: Boolean): Job = viewModelScope.launch {
        emitComplete(isComplete)
    }

    /**
     * Sets the header, title, button text and amount from the payment entity's task code. A
     * recurring task gets the ordinal-payment title. A cert task gets the authentication button,
     * and also has its header title replaced when srnId matches one of two decoded screen ids.
     * Every other task gets a shop-name-and-amount title. It returns with an error log when
     * paymentEntity is unset.
     */
    internal fun setScreen() {
        if (!::paymentEntity.isInitialized) {
            Logger.e(
                TAG,
                StringDecoder.decipher(-526846512, -105477034, 1189769247, byteArrayOf(), 1440106447, false)
            )
            return
        }
        Logger.d(
            TAG,
            "setScreen $paymentEntity, [${paymentEntity.paymentDetailInfo.spacdLgnTskDvC}]"
        )
        when (PaymentTaskCode.fromCode(paymentEntity.paymentDetailInfo.spacdLgnTskDvC)) {
            PaymentTaskCode.RECURRING -> {
                updateData(
                    title = application.getString(R.string.m_pay_payment_ordinal_pay)
                )
            }
            PaymentTaskCode.CERT -> {
                if (paymentEntity.paymentDetailInfo.srnId == StringDecoder.decode(2108369766, byteArrayOf(), 1351087143, false) ||
                    paymentEntity.paymentDetailInfo.srnId == StringDecoder.decrypt(379387358, -1462125036, byteArrayOf(), -2012255208, false)
                ) {
                    updateData(
                        headerTitle = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        title = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        btnText = application.getString(R.string.m_pay_authentication)
                    )
                } else {
                    updateData(
                        title = StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false),
                        btnText = application.getString(R.string.m_pay_authentication)
                    )
                }
            }
            else -> {
                // Amount text: formatted settlement amount without a card brand, otherwise the exposed amount
                val amount = if (paymentEntity.paymentDetailInfo.cardBrnC.trim().isEmpty()) {
                    // A number that cannot be formatted falls back to a decoded string.
                    AmountFormatter.formatNumber(paymentEntity.paymentDetailInfo.pextStlmAm, true)
                        ?: StringDecoder.unscramble(1335761445, ByteArray(0), -1436733924, 2136063832, -1370001954, false)
                } else {
                    paymentEntity.paymentDetailInfo.expsrStlmAm
                }
                // Parsed separately from the display text so the state carries a numeric amount
                // next to the formatted one.
                val amountNumber = AmountFormatter.parseIntWithComma(paymentEntity.paymentDetailInfo.pextStlmAm)
                // These updates run in a coroutine, so the title can arrive after setScreen has
                // returned.
                viewModelScope.launch {
                    // With a card brand code that maps to a company id, the title shows the
                    // formatted settlement amount. With a brand that does not map, the exposed
                    // amount is shown without a unit and amount is set to -1. Without a brand, the
                    // formatted amount is used. For example, a brand of "  " trims to empty and
                    // takes the last branch.
                    if (paymentEntity.paymentDetailInfo.cardBrnC.trim().isNotEmpty()) {
                        val orgCd = CardCompanyType.from(paymentEntity.paymentDetailInfo.cardBrnC)?.id
                        if (!orgCd.isNullOrEmpty()) {
                            updateData(
                                title = application.getString(
                                    R.string.m_pay_payment_pay_title,
                                    paymentEntity.paymentDetailInfo.shmlNm,
                                    AmountFormatter.formatNumber(
                                        paymentEntity.paymentDetailInfo.pextStlmAm,
                                        true) ?: StringDecoder.decrypt(901895385, 1614286404, ByteArray(0), -2139274170, false)),
                                amount = amountNumber
                            )
                        } else {
                            updateData(
                                title = application.getString(
                                    R.string.m_pay_payment_pay_title_no_unit,
                                    paymentEntity.paymentDetailInfo.shmlNm,
                                    amount
                                ),
                                amount = -1
                            )
                        }
                    } else {
                        updateData(
                            title = application.getString(
                                R.string.m_pay_payment_pay_title,
                                paymentEntity.paymentDetailInfo.shmlNm,
                                amount
                            ),
                            amount = amountNumber
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates balance texts for charge cards whose cdnoId matches one of the three ids in
     * ChrgAmtVo. All three checks compare against the card as it was before the loop touched it,
     * so when two ids are equal the later check's copy wins. For example, scCdnoId equal to
     * mmCdnoId ends up as the Monimoney copy. A null list still goes through updateData and simply
     * hides the skeleton.
     */
    fun updateChargeCardBalance(data: ChrgAmtVo) {
        val currentCardList = _selectCardData.value.cardList
        val newList = currentCardList?.toMutableList()
        if (newList != null) {
            // Each match replaces the entry with a copy built from the original card
            newList.forEachIndexed { index, card ->
                if (card.cdnoId == data.scCdnoId) {
                    newList[index] = card.copy(
                        amount = AmountFormatter.formatNumber(data.scChgeBlam, false)
                            ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        isCredit = false, amountNumber = AmountFormatter.parseIntWithComma(
                            data.scChgeBlam
                        )
                    )
                }

                if (card.cdnoId == data.dpCdnoId) {
                    newList[index] = card.copy(amount = AmountFormatter.formatNumber(data.dpChgeBlam, false)
                        ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        isCredit = false, amountNumber = AmountFormatter.parseIntWithComma(
                        data.dpChgeBlam
                    )
                    )
                }
                if (card.cdnoId == data.mmCdnoId) {
                    newList[index] = card.copy(amount = AmountFormatter.formatNumber(data.mmChgeBlam, false)
                        ?: StringDecoder.decodeSeededString(1335761445, byteArrayOf(), -1436733924, 2136063832, -1370001954, false),
                        isCredit = false, isMonimoney = true, amountNumber = AmountFormatter.parseIntWithComma(
                        data.mmChgeBlam
                    )
                    )
                }
            }
        }

        // The skeleton is hidden even when no card matched, so a balance response always ends the
        // loading state.
        updateData(cardList = newList, showSkeleton = false)
    }

    /**
     * Each default reads the current state when the call is made, so callers name only the fields
     * they change. This is a read-copy-write, so two updates racing from different threads can
     * overwrite each other. Passing cardList = null clears the list.
     */
    internal fun updateData(
        headerTitle: String = _selectCardData.value.headerTitle,
        title: String = _selectCardData.value.title,
        btnText: String = _selectCardData.value.btnText,
        cardList: List<CardItem>? = _selectCardData.value.cardList,
        showCardList: Boolean? = _selectCardData.value.showCardList,
        isOnGoingPayment: Boolean = _selectCardData.value.isOnGoingPayment,
        isNeedAuthCard: Boolean = _selectCardData.value.isNeedAuthCard,
        isAuth: Boolean = _selectCardData.value.isAuth,
        showSkeleton: Boolean = _selectCardData.value.showSkeleton,
        selectIndex: Int = _selectCardData.value.selectIndex,
        amount: Int = _selectCardData.value.amount,
    ) {
        _selectCardData.value = _selectCardData.value.copy(
            headerTitle = headerTitle,
            title = title,
            btnText = btnText,
            isOnGoingPayment = isOnGoingPayment,
            isNeedAuthCard = isNeedAuthCard,
            isAuth = isAuth,
            showSkeleton = showSkeleton,
            cardList = cardList,
            amount = amount,
            selectIndex = selectIndex,
            showCardList = showCardList,
        )
    }

    /**
     * Like updateData, this keeps any field the caller leaves out. loginThroughApp hides the
     * splash by passing only isShow = false.
     */
    private fun updateSplashImageData(
        filePath: String = _splashImageData.value.filePath,
        bgColor: Color = _splashImageData.value.bgColor,
        isShow: Boolean = _splashImageData.value.isShow,
    ) {
        _splashImageData.value = _splashImageData.value.copy(
            filePath = filePath,
            bgColor = bgColor,
            isShow = isShow,
        )
    }

    // 뒤로 가기
    fun cancel() {
        // The flag is a decoded number compared with 0, and the same computed value is stored here
        // and passed in the PayCancel command.
        shouldMoveTaskToBack = StringDecoder.decodeString(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false).toInt() > 0
        setCommand(PayCancel(StringDecoder.decodeString(byteArrayOf(33), 146898755, 839562738, -33576982, 234612172, false).toInt() > 0))
    }


    /**
     * Requests payment info for the current payCode and fncPdC. A failure shows a generic error
     * popup. The callback runs only when the response data is a PaymentEntity, so a response can
     * show the popup and still call back if it carries both.
     */
    fun checkPaymentEntity(callback: (PaymentEntity) -> Unit) {
        viewModelScope.launch {
            paymentUseCase.reqPaymentInfo(payCode, fncPdC)
                .run {
                    if (this.apcFailure != null) {
                        _popupData.value = PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = application.getString(R.string.m_pay_error_unknown),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = { _popupData.value = null }
                        )
                    }
                    (this.data as? PaymentEntity)?.let { callback(it) }
                }
        }
    }

    /**
     * Alternative entry to init() that only sets payManager and starts the collectors. payManager
     * is set first because the collectors read its flows.
     */
    fun initialize(lifecycleOwner: LifecycleOwner, payManager: QuasarixPayPayManager) {
        this.payManager = payManager
        observe(lifecycleOwner)
    }

    // region Getter ===================================================================================================

    fun getCardList(): List<SsCard> = originCardList

    /**
     * Each access wraps the same underlying flow in a read-only view, so collectors of separate
     * views still receive the same emissions.
     */
    val goPasswordLock: SharedFlow<Unit>
        get() = _goPasswordLock.asSharedFlow()

    val goRegistration: SharedFlow<Unit>
        get() = _goRegistration.asSharedFlow()

    val goRemoteLock: SharedFlow<Unit>
        get() = _goRemoteLock.asSharedFlow()

    // endregion =======================================================================================================

    /**
     * Starts collecting the pay manager and payment card flows in the view model scope.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            // With collectLatest, a new value cancels a still-running handler for the previous
            // one. Each call to observe adds another set of collectors, so calling it twice runs
            // every handler twice.
            payManager.error.collectLatest { error ->
                showErrorPopup(error)
            }
        }
        viewModelScope.launch {
            // PayErrorPopup decides how each payment failure is presented, using its infix handle
            // function.
            payManager.payFailError.collectLatest { payError ->
                PayErrorPopup(this@QuasarixPayPayViewModel) handle payError
            }
        }
        viewModelScope.launch {
            // Null events are skipped, and only non-null ones reach handlePayManagerEvent.
            payManager.payManagerEvent.collectLatest { event ->
                event?.let { handlePayManagerEvent(it) }
            }
        }
        viewModelScope.launch {
            // These two collectors have empty bodies, so the values are received and dropped while
            // the view model is alive.
            paymentCardManager.messageFlow.collectLatest {

            }
        }
        viewModelScope.launch {
            paymentCardManager.cardsFlow.collectLatest {

            }
        }
    }

    /**
     * Starts payment for the tapped card with biometrics. A successful result with a non-empty
     * session goes to doAfterAuth with the default isLogin and the screen's isNeedAuthCard. A
     * successful result without a session falls through like a failure: a popup from the auth
     * manager is shown if one was returned, otherwise payment-password entry opens. It returns
     * with an error log when paymentEntity is unset.
     */
    fun onButton(context: Context, cardItem: CardItem) {
        Logger.LOGDbug(TAG, StringDecoder.STLcop(610979043, 1668525582, byteArrayOf(), 1381797768, 746634813, false))

        if (!::paymentEntity.isInitialized) {
            Logger.logError(TAG, StringDecoder.STLcop(1630000594,-215304152, byteArrayOf(),123827095,1033633341,false))
            return
        }

        viewModelScope.launch {
            authManager.authBio(
                ctx = context,
                onResult = { payButtonResult, entityMessage, paymentData ->
                    if (payButtonResult) {
                        if (!entityMessage.isNullOrEmpty()) {
                            doAfterAuth(
                                sesInfCn = entityMessage,
                                cardItem = cardItem,
                                ctfMthC = CertifyMethodCode.FINGERPRINT.code,
                                entity = paymentEntity,
                                isNeedAuthCard = _selectCardData.value.isNeedAuthCard
                            )
                            // Returning from the authBio lambda here stops the fallback below from
                            // also running after a successful hand-off.
                            return@authBio
                        }
                    }

                    if (paymentData != null) {
                        showPopup(data = paymentData)
                    } else {
                        // regBio is true when a session message came back even though biometrics
                        // did not succeed.
                        authPayPassword(
                            cardItem = cardItem,
                            regBio = !entityMessage.isNullOrEmpty()
                        )
                    }
                }
            )
        }
    }

    fun onCheckMonimoneyBalance(context: Context, cardItem: CardItem) {
        viewModelScope.launch {
            // The async is awaited straight away, so this behaves like calling
            // checkMonimoneyBalance directly inside the launched coroutine.
            val checkBalanceMonimoney = async {
                checkMonimoneyBalance(cardItem, context)
            }
            checkBalanceMonimoney.await()
        }
    }

    fun onSelectCard(index:Int) {
        // The index is stored without a bounds check. loginThroughApp then uses it to index
        // cardList.
        updateData(selectIndex = index)
    }

    /**
     * Reports that no registered card is available. The OK button also clears the app-registered
     * flag when it was set. For example, with isAppRegistered true, the flag becomes false and the
     * screen closes without moving the task to the back.
     */
    fun registerFail() {
        _popupData.value = PopupData(
            isShow = true,
            bodyText = application.getString(R.string.m_pay_error_reg_card_nothing),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                // Only move the task to the back when the app was not registered
                var finishAllSuc = true
                if (mPayConfigValue.isAppRegistered) {
                    finishAllSuc = false
                    mPayConfigValue.isAppRegistered = false
                }

                closeSchemeProcessor(moveTaskToBack = finishAllSuc)
                _popupData.value = null
            }
        )
    }

    /**
     * Checks whether self-certification can be used for this payment, using the trimmed settlement
     * and deal numbers. On C000 with the matching password flag, it writes the returned cdnoId
     * into the passed entity and opens self-certify with it. On C000 otherwise, it asks the user
     * to apply, opening self-certify with no entity or closing on cancel. C004 and any other code
     * show a popup and then close.
     */
    fun reqSelfCertifyUse(paymentEntity: PaymentEntity) = viewModelScope.launch {
        selfCertifyManager.requestSelfCertifyUseCheck(
            paymentEntity.spacdStlmCNo.trim(),
            paymentEntity.paymentDetailInfo.dlngNo.trim(),
            { param ->
                if (param.rspC == MPayErrorCode.C000.code) {
                    if (param.spacdPswdSeYn == StringDecoder.decode(byteArrayOf(-14), 1165105078, -1722035164, -363388426, -477951911, false)) {
                        Logger.log(TAG, StringDecoder.decode(1485782276, 1976825822, 2036479878, byteArrayOf(), false))
                        // This mutates the caller's PaymentEntity instance, so the card id is
                        // visible to anyone holding the same object.
                        paymentEntity.cdnoId = param.cdnoId
                        setCommand(GoSelfCertify(
                            isSelfCertify = true,
                            paymentEntity = paymentEntity
                        ))
                    } else {
                        Logger.log(TAG, StringDecoder.decode(1058674033, -786218065, -1695418288, byteArrayOf(), -1184250884, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = application.getString(R.string.selfcertify_need_apply),
                            positiveText = application.getString(R.string.btn_ok),
                            negativeText = application.getString(R.string.btn_cancel),
                            positiveInvoker = {
                                _popupData.value = null
                                setCommand(GoSelfCertify(
                                    isSelfCertify = true,
                                    paymentEntity = null
                                ))
                            },
                            negativeInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            },
                        )
                    }
                } else {
                    if (param.rspC == MPayErrorCode.C004.code) {
                        Logger.log(TAG, StringDecoder.decode(1487429203, byteArrayOf(), -2105797284, -860321193, 1786675012, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = application.getString(MPayErrorCode.C004.text),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            }
                        )
                    } else {
                        Logger.log(TAG, StringDecoder.decode(-1189651798, byteArrayOf(), 1882526456, -1873905622, false))
                        _popupData.value = PopupData(
                            type = PopupType.TEXT,
                            bodyText = param.message?.msgKrnCn ?: StringDecoder.decode(byteArrayOf(), -1860508929, -897697540, -389381350, false),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = {
                                _popupData.value = null
                                closeSchemeProcessor(shouldMoveTaskToBack)
                            }
                        )
                    }
                }
            }
        )
    }


    /**
     * Every field is assigned, so any argument left out resets that field to its default rather
     * than keeping the old value. For example, setParams(payCode = "A") also sets cardCompanyId to
     * "", kbcdOnlStlmCSn to "N" and isScheme to false.
     */
    fun setParams(
        payCode: String = "",
        subBizNo: String = "",
        fncPdC: String = "",
        cardCompanyId: String = "",
        kbcdOnlStlmCSn: String = "N",
        kbcdOnlStlmCtfDrmNo: String = "",
        kbcdOnlStlmCtfAkSn: String = "",
        isScheme: Boolean = false
    ) {
        this.payCode = payCode
        this.subBizNo = subBizNo
        this.fncPdC = fncPdC
        this.cardCompanyId = cardCompanyId
        this.kbcdOnlStlmCSn = kbcdOnlStlmCSn
        this.kbcdOnlStlmCtfDrmNo = kbcdOnlStlmCtfDrmNo
        this.kbcdOnlStlmCtfAkSn = kbcdOnlStlmCtfAkSn
        this.isScheme = isScheme
    }

    /**
     * Handles the result of payment-password entry. Success with verify data and a card continues
     * to doAfterAuth. Success without data, or without a card, shows a generic error popup.
     * Failure closes the screen with the stored task-to-back flag. isNeedAuthCard = true defers to
     * the screen's current isNeedAuthCard, while false forces card-password auth to be skipped.
     */
    fun setResultFromAuthPayPassword(
        success: Boolean,
        sesInfCn: String,
        ctfMthC: String,
        entity: PaymentEntity? = null,
        data: QuasarixPayVerifyResponseData? = null,
        cardItem: CardItem? = null,
        isLogin:Boolean = false,
        isNeedAuthCard:Boolean = true
    ) {
        Logger.log(
            msg = "setResultFromAuthPayPassword result $success, data : $data, isNeedAuthCard: $isNeedAuthCard, cardItem: $cardItem"
        )

        if(success) {
            if(data != null) {
                // Verify data without a card cannot continue payment, so an error popup is shown
                // and nothing else is called.
                if(cardItem == null) {
                    Logger.log(TAG, STLcnt.STLcoo(1199872518, byteArrayOf(), -24756194, 2015790821, -763770698, false))
                    _popupData.value = PopupData(
                        isShow = true,
                        type = PopupType.TEXT,
                        bodyText = application.getString(R.string.m_pay_error_unknown),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupData.value = null
                        }
                    )
                    return
                }

                // Falls back to the stored payment when none is passed in
                doAfterAuth(
                    sesInfCn = sesInfCn,
                    cardItem = cardItem,
                    ctfMthC = ctfMthC,
                    entity = entity ?: paymentEntity,
                    isLogin = isLogin,
                    isNeedAuthCard = if(isNeedAuthCard) _selectCardData.value.isNeedAuthCard else false
                )
            } else {
                _popupData.value = PopupData(
                    isShow = true,
                    type = PopupType.TEXT,
                    bodyText = application.getString(R.string.m_pay_error_unknown),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        _popupData.value = null
                    }
                )
            }
        } else {
            closeSchemeProcessor(shouldMoveTaskToBack)
        }
    }

    /**
     * Chooses the Monimoney wording or the general insufficient-balance wording. Its OK button
     * only dismisses the popup.
     */
    fun showAmountErrorPopup(isMonimoney: Boolean) {
        _popupData.value = PopupData(
            isShow = true,
            bodyText = if(isMonimoney) application.getString(R.string.m_pay_error_monimoney_not_enough_mineral) else application.getString(R.string.m_pay_error_not_enough_mineral),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                _popupData.value = null
            }
        )
    }
  /**
   * 단말기 체크부터 결제 흐름을 시작한다.
   * @param deviceChecked 단말기 체크 완료 여부
   */
  fun start(deviceChecked: Boolean = false){
    // deviceChecked only changes which parallel checks initCheck runs; every later step is the
    // same.
    initCheck(deviceChecked)
  }

  /**
   * 결제 취소 확인 팝업을 표시한다.
   */
  fun showPayCancelPopup() {
    // The first two arguments are positional and set isShow and the text popup type. The message
    // depends on whether the screen is in auth mode. Stop closes the screen and logs a cancel
    // event only for payments, with the event code being the PAY code, a hyphen and the payCode.
    // The other button only dismisses.
    _popupData.value = PopupData(true, PopupType.TEXT,
      bodyText = application.getString(if(_selectCardData.value.isAuth) R.string.m_pay_auth_message_cancel_confirm else R.string.m_pay_message_cancel_confirm),
      positiveText = application.getString(R.string.m_pay_btn_stop),
      negativeText = application.getString(R.string.m_pay_cancel_text),
      positiveInvoker = {
        closeSchemeProcessor(shouldMoveTaskToBack)
        if (!_selectCardData.value.isAuth) {
          sendLog(QuasarixPayLogEvent.PAY.code + "-" + payCode, QuasarixPayLogResult.CANCEL.code)
        }
        _popupData.value = null
      },
      negativeInvoker = {
        _popupData.value = null
      }
    )
  }

  fun uiTag(type: UITagType) {
    // Forwards the tag to the injected UiEventSink without keeping any state here.
    zenrerixManager.setTag(type)
  }
}
 // end QuasarixPayPayViewModel class

