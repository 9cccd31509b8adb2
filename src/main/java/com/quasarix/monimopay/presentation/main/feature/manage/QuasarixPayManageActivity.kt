/*
 * Hosts the pay management flow: a Compose screen inside the activity's layout, driven by
 * manageViewModel and termsViewModel, plus moves to verification, password, card-password and
 * web-view targets. initialize resets the view model and calls initUi, which reaches
 * registerLaunchers. It then reads two boolean intent extras to pick the starting screen and
 * mounts the Compose content, whose popup and progress state are collected from manageViewModel.
 * observe turns each view-model flow into a handler call on lifecycleScope, and sendVerifiedResult
 * routes verification outcomes by ManageVerifyType. The activity closes either through doFinish,
 * which returns the change-sign flag, or through the back callback, which finishes without calling
 * setResult.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.mover.PayCardPwAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.data.ManageScreenData
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.monimopay.presentation.main.feature.manage.screen.QuasarixPayManageWrapperScreen
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.MoveTarget2
import unnamed.STLcnt
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder
import unnamed.WebDomain
import unnamed.ValueDispatcher

/**
 * Hilt generates the Hilt_QuasarixPayManageActivity base, which performs field injection. The type
 * argument ties that base to the nfilter-compose view binding, and the layout id is handed to its
 * constructor.
 */
@AndroidEntryPoint
class QuasarixPayManageActivity : Hilt_QuasarixPayManageActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {

    /**
     * Holds the log tag shared by every Logger call in this class.
     */
    companion object {
        @JvmField
        val TAG: String = QuasarixPayManageActivity::class.java.simpleName
    }
    /**
     * Hilt fills the injected fields during super.onCreate. Because they are lateinit, reading any
     * of them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appCardManager: ApcPreferences
    @Inject
    lateinit var logManager: SignDigitalAflSubmitter
    @Inject
    lateinit var authManager: AuthManager
    /**
     * payMover carries the pay-specific moves: the card-password auth screen in sendVerifiedResult
     * and the verify screen in setLauncherVerify, each handed its matching launcher.
     */
    @Inject
    lateinit var payMover: PayMover
    /**
     * Being lateinit, each launcher must be assigned before it is read. sendVerifiedResult reads
     * launcherCardPwAuth and setLauncherVerify reads launcherVerify, so both calls depend on that
     * assignment having happened first.
     */
    lateinit var launcherThirdPartyCardPwVerify: ActivityResultLauncher<Intent>
    lateinit var launcherThirdPartyCardTermsDetail: ActivityResultLauncher<Intent>
    lateinit var launcherThirdPartyCardManualInput: ActivityResultLauncher<Intent>
    lateinit var launcherTermsDetail: ActivityResultLauncher<Intent>
    lateinit var launcherRegistPassword: ActivityResultLauncher<Intent>
    lateinit var launcherCardPwAuth: ActivityResultLauncher<Intent>
    lateinit var launcherVerify: ActivityResultLauncher<Intent>
    lateinit var launcherSimplePwPassword: ActivityResultLauncher<Intent>
    lateinit var launcherChangeSign : ActivityResultLauncher<Intent>
    /**
     * Ends the screen with a result intent. The default for isSuccess comes from parsing a decoded
     * string and comparing it with 0, so callers that omit the argument get whatever that
     * comparison yields. onCancel passes its own decoded comparison instead.
     */
    fun doFinish(
        isSuccess: Boolean = Integer.parseInt(StringDecoder.decodeTwoKeys(-602062903, -982362492, byteArrayOf(99), false)) > 0
    ) {
        // Logger.log takes the tag, the message, a flag built from one decoded comparison, a level
        // picked as 5 or 4 from another, and then null.
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            "doFinish isSuccess: $isSuccess",
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 5) 5 else 4),
            null
        )

        // Clears the starting screen that initialize stored in manageViewModel before the result
        // intent is built.
        manageViewModel.setInitScreen(null)

        Intent().apply {
            Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false))
            // The extra holds manageViewModel.isChangedSign() as read at finish time, so a sign
            // change made during this visit reaches the caller under the decoded key.
            putExtra(StringDecoder.decodeSplitKeys(-1472633017, byteArrayOf(), 1480873587, false), manageViewModel.isChangedSign())
        }.let {
            // When isSuccess is true, the code is RESULT_OK if the decoded value parses above -2,
            // otherwise -2. When isSuccess is false, it is RESULT_CANCELED or 1, picked by a
            // second decoded comparison.
            val resultCode = when {
                isSuccess -> if (Integer.parseInt(StringDecoder.decodeSplitThreeKeys(1511826680, byteArrayOf(), 186809854, 1337774209, false)) > -2) RESULT_OK else -2
                Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) <= 1 -> RESULT_CANCELED
                else -> 1
            }
            // setResult has to come before finish, because finish hands the current result code
            // and intent to the caller at the moment it is called.
            setResult(resultCode, it)
            finish()
        }
    }
    /**
     * Only logs a decoded message; no state changes.
     */
    fun initVariable() {
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            StringDecoder.decodeThreeKeysAlternate(-1985178793, 2043731376, -249531938, byteArrayOf(62), false),
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 5) 5 else 4),
            null
        )
    }
    /**
     * Logs, then calls launcher(), which forwards to registerLaunchers. initialize runs this after
     * manageViewModel.initialize() and before the Compose content is set, so the launchers are in
     * place before the UI can use them.
     */
    fun initUi() {
        unnamed.Logger.log(
            unnamed.Logger.INSTANCE,
            TAG,
            StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), -1941895881, 1648545746, 656281889, false),
            (Integer.parseInt(StringDecoder.decodeSplitKeys(1471737065, byteArrayOf(), -446410461, false)) > 1),
            (if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(-86), -1790135496, -1382809610, false)) > 3) 4 else 3),
            null
        )

        launcher()
    }
    /**
     * Override hook from the base class; its whole body is the registerLaunchers call.
     */
    override fun launcher() {
        registerLaunchers()
    }
    /**
     * Constructed with enabled = false, so the back dispatcher skips it until isEnabled becomes
     * true. While it is disabled, back presses go to the next enabled callback or to the default
     * behaviour.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            unnamed.Logger.log(
                unnamed.Logger.INSTANCE,
                TAG,
                StringDecoder.decodeThreeKeysWithTrailer(889196140, 521474026, 2062758, byteArrayOf(), -1911245833, false),
                (Integer.parseInt(StringDecoder.decodeThreeKeys(-816876732, 505703088, 509074896, byteArrayOf(-6), false)) > 1),
                (if (Integer.parseInt(StringDecoder.decodeThreeKeys(-1390749351, 40431460, -624585683, byteArrayOf(-89), false)) > 3) 4 else 3),
                null
            )

            // Before closing, the card manager's list is cleared and then replaced by the list the
            // dispatcher returns for LIST_CALL. The argument array's size, 0 or 1, depends on a
            // decoded comparison.
            manageViewModel.paymentCardManager.clearCards()
            // The list is produced through the call dispatcher with no receiver
            manageViewModel.paymentCardManager.setCards(
                CallDispatcher2.dispatch(
                    null,
                    CallDispatcher2.LIST_CALL,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeThreeKeys(-816876732, 505703088, 509074896, byteArrayOf(-6), false)) <= 1) 0 else 1
                    )
                ) as List<Nothing>
            )
            // Finishes directly rather than through doFinish. No setResult happens here and
            // manageViewModel's starting screen is left unchanged, so the caller sees
            // RESULT_CANCELED unless a result was set earlier.
            finish()
        }
    }
    /**
     * Each view model is scoped to this activity, created lazily on first access and kept across
     * configuration changes. paymentViewModel's card manager receives third-party card status in
     * sendVerifiedResult.
     */
    val termsViewModel: QuasarixPayTermsViewModel by viewModels()
    val manageViewModel: QuasarixPayManageViewModel by viewModels()
    val thirdPartyCardManualInputViewModel: ThirdPartyCardManualInputViewModel by viewModels()
    val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    /**
     * Opens a banner path in the web-view target. Paths shorter than two characters are ignored:
     * an empty string or "/" returns at once, while "/ev" goes on.
     */
    fun openBankBanner(url: String) {
        Logger.v(msg = "openBankBanner: $url", tag = TAG)
        if (url.count() < 2) {
            return
        }
        // The banner path is appended to the configured base URL
        val fullBannerUrl = WebDomain.HomeWeb.getBaseUrl() + url
        // The full URL is the WebDomain.HomeWeb base with the path appended as is, with no
        // separator added. A path therefore has to bring its own leading slash if the base lacks a
        // trailing one.
        Logger.v(tag = TAG, msg = "openBankBanner.BannerUrl: $fullBannerUrl")
        // The request bundle carries three decoded keys: the first two map to decoded constants
        // and the third maps to fullBannerUrl.
        mover.move(
            MoveRequest(
                TargetType.WEB_VIEW,
                this,
                bundleOf(
                    STLcnt.STLcok(306187762, byteArrayOf(), 107650180, -816730211, false) to
                        STLcnt.STLcoh(-1247233122, byteArrayOf(), 1884030846, false),
                    STLcnt.STLcom(2019600438, 404177779, -1546601465, byteArrayOf(), false) to
                        STLcnt.STLcok(820159209, byteArrayOf(), -897196713, -515096499, false),
                    STLcnt.STLcon(byteArrayOf(), 371507935, 1135982429, -210175604, 1200022855, false) to
                        fullBannerUrl,
                )
            )
        )
    }
    /**
     * Routes a finished verification to the next step for its type, forwarding session where a
     * later step needs it. Because this when is a statement over the enum, any ManageVerifyType
     * not listed here does nothing.
     */
    fun sendVerifiedResult(
        type: ManageVerifyType,
        session: String
    ) {
        Logger.v(msg = "verifiedRequest type: $type", tag = TAG)
        when (type) {
            // All three card-append variants end the same way, by telling manageViewModel the
            // registration was verified.
            ManageVerifyType.VERIFY_CARD_APPEND, ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD, ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD -> {
                manageViewModel.verifiedRegistCards()
            }
            ManageVerifyType.VERIFY_FAST_PAYMENT -> {
                // Both callback arguments are ignored; fast payment is registered with true
                // whenever termsViewModel invokes the callback.
                termsViewModel.verifiedFastPayment { _, _ ->
                    manageViewModel.registFastPayment(true)
                }
            }
            ManageVerifyType.VERIFY_CHANGE_PASSWORD -> {
                // The session is forwarded either way. With no registered cards it goes to the
                // simple password input; with cards, it goes with them to the card-password auth
                // screen, whose result arrives on launcherCardPwAuth.
                manageViewModel.requestRegisteredCards { list ->
                    if (list.isEmpty()) {
                        startPwStep1ActivityForPay(session)
                    } else {
                        // arrayListOf(*list.toTypedArray()) builds a new ArrayList from the
                        // received list, so the auth request holds its own list object rather than
                        // the callback's.
                        payMover.move(
                            PayCardPwAuth(
                                context = this,
                                cardList = arrayListOf(*list.toTypedArray()),
                                session = session,
                                launcher = launcherCardPwAuth,
                            )
                        )
                    }
                }
            }
            ManageVerifyType.VERIFY_PC_CONNECT -> {
                manageViewModel.verifiedPcConnect()
            }
            ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD -> {
                Logger.v(msg = "AUTH_THIRD_PARTY_CARD_PASSWORD", tag = TAG)
                // Registers the third-party app card with session. On success the screen returns
                // to SELECT_CARD, the card status list is fetched, and once it arrives it is
                // stored in paymentViewModel's card manager before the completion bottom sheet is
                // shown. On failure the screen also returns to SELECT_CARD and the
                // registration-failure popup is shown.
                thirdPartyCardManualInputViewModel.reqThirdPartyAppCardReg(
                    session,
                    onSuccess = {
                        Logger.v(
                            msg = STLcnt.STLcoo(896464869, byteArrayOf(), 237165444, 648916288, -339120640, false),
                            tag = TAG
                        )
                        manageViewModel.moveScreen(ManageScreenData(QuasarixPayManageScreenType.SELECT_CARD))

                        manageViewModel.getThirdPartyCardStatusList { thirdPartyCardInterface ->
                            paymentViewModel.paymentCardManager.setHvCards(thirdPartyCardInterface)
                            // Runs only after setHvCards, so the sheet appears with the status
                            // list already stored.
                            manageViewModel.showCardCompleteBottomsheet(true)
                        }
                    },
                    onFailure = { _ ->
                        Logger.v(
                            msg = STLcnt.STLcoq(-1262513776, 1898837900, -55264908, byteArrayOf(), -181571465, false),
                            tag = TAG
                        )
                        manageViewModel.moveScreen(ManageScreenData(QuasarixPayManageScreenType.SELECT_CARD))

                        lifecycleScope.launch {
                            delay(3000)
                        }
                        manageViewModel.showCardRegFailPopUp(true)
                    })
            }
        }
    }
    /**
     * Starts the verify screen through payMover with a pay-password request built from verify: the
     * screen type, the toString form of the request and the finishCancel flag. regBio defaults to
     * false and is passed as afterRegBio. The trailing lambda's result is shown through
     * manageViewModel.showPopup.
     */
    fun setLauncherVerify(
        verify: VerifyData<ManageVerifyType>,
        regBio: Boolean = false
    ) {
        payMover.move(
            PayVerify(
                this,
                requestData = QuasarixPayVerifyRequestData(
                    screenType = verify.screen,
                    isPayPassword = true,
                    requestType = verify.request.toString(),
                    finishCancel = verify.finishCancel
                ),
                afterRegBio = regBio,
                launcher = launcherVerify
            )
        ) { result ->
            manageViewModel.showPopup(result)
        }
    }
    /** PW Step1 (암호 입력) 이동 */
    fun startPwStep1ActivityForPay(sesInfCn: String) {
        // Builds the simple-password-input bundle: two decoded keys set to true, plus the session
        // under "sesInfCn". The move goes through mover with MoveTarget2 rather than payMover, and
        // no launcher is passed.
        val bundle = bundleOf(
            StringDecoder.decode(-741120426, -1866721271, byteArrayOf(), 477713858, false) to true,
            StringDecoder.decode(-695111416, byteArrayOf(), -910152960, -1075201145, false) to true,
            "sesInfCn" to sesInfCn
        )
        mover.move(MoveTarget2(TargetType.SIMPLE_PASSWORD_INPUT, this, bundle))
    }
    /**
     * Starts one coroutine per flow on lifecycleScope, so all collectors run side by side and are
     * cancelled together when the activity is destroyed. They are not tied to the STARTED state,
     * so emissions are also handled while the activity is in the background. Calling observe a
     * second time would start a second collector for every flow.
     */
    override fun observe() {
        Logger.llog(TAG, STLcnt.STLcoo(-2147404774, byteArrayOf(), 1081670963, -1927959112, -896944523, false))

        lifecycleScope.launch { termsViewModel.stateShowProgress.collect { stateShowProgress(it) } }
        lifecycleScope.launch { manageViewModel.showProgress.collect { showProgress(it) } }
        // Toast, verify and third-party verify values go to collector objects, which receive this
        // activity along with each value.
        lifecycleScope.launch { manageViewModel.showToast.collect { ManageToastCollector.collect(this@QuasarixPayManageActivity, it) } }

        lifecycleScope.launch { manageViewModel.verify.collect { ManageVerifyCollector.collect(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.thirdPartyCardVerify.collect { ManageThirdPartyCardCollector.collect(this@QuasarixPayManageActivity, it) } }
        lifecycleScope.launch { manageViewModel.thirdPartyCardManualInput.collect { thirdPartyCardManualInput(it) } }
        lifecycleScope.launch { manageViewModel.changeSign.collect { regSignFlow(it) } }
        lifecycleScope.launch { termsViewModel.verify.collect { handleVerifyData(it) } }
        // Both terms requests ignore the emitted value; each emission only triggers its handler.
        lifecycleScope.launch { manageViewModel.requestTerms.collect { observeFastPaymentTerms() } }
        lifecycleScope.launch { manageViewModel.requestThirdPartyCardTerms.collect { requestThirdPartyCardTerms() } }
        lifecycleScope.launch { termsViewModel.detailTerms.collect { openTermsDetail(it) } }
        lifecycleScope.launch { termsViewModel.thirdPartyCardDetailTerms.collect { thirdPartyCardDetailTerms(it) } }

        // Every emission of ssCardsFlow is passed to syncRegisteredCards, keeping this activity in
        // step with the card manager.
        lifecycleScope.launch { manageViewModel.paymentCardManager.ssCardsFlow.collect { syncRegisteredCards(it) } }

        lifecycleScope.launch { manageViewModel.showDetailBankBanner.collect { showBankBanner(it) } }
    }
    /**
     * Sets up the screen in a fixed order: view-model initialization, then initUi, then the
     * starting screen from intent extras, then the Compose content. The starting screen is
     * therefore stored before setContent first reads manageViewModel.
     */
    fun initialize() {
        manageViewModel.initialize()
        initUi()
        // Reads a boolean extra through CodeRouter's GET_BOOLEAN_EXTRA, using a decoded key and a
        // decoded default placed at indices picked by decoded comparisons. With no intent, the
        // same decoded comparison used as the default is returned instead.
        val onlyCardAdd = intent?.let {
            val key = StringDecoder.decode(623996835, 708954240, byteArrayOf(), false)
            val defaultValue = StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() > 3) 3 else 2
            )
            args[if (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1) 1 else 0] = key
            args[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                defaultValue
            CodeRouter.dispatch(it, CodeRouter.GET_BOOLEAN_EXTRA, args) as Boolean
        } ?: (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1)
        // Same lookup for the second flag under a different decoded key, with the same default
        // handling.
        val addBelreLor = intent?.let {
            val key = StringDecoder.decode(byteArrayOf(), 1156634977, -1533948026, 356849458, -368162011, false)
            val defaultValue = StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1) 1 else 0] = key
            args[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                defaultValue
            CodeRouter.dispatch(it, CodeRouter.GET_BOOLEAN_EXTRA, args) as Boolean
        } ?: (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1)
        Logger.log(
            TAG, "onCreate OnlyCardAdd: " + onlyCardAdd + " addBelreLor: " + addBelreLor
        )
        // The two flags pick the start screen: onlyCardAdd true with addBelreLor false gives
        // SELECT_CARD, and both false gives PAY_MANAGE. Whenever addBelreLor is true, PAY_MANAGE
        // is set first and then ADD_CARD by the next block, so ADD_CARD is the last value stored.
        if (onlyCardAdd && !addBelreLor
        ) {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.SELECT_CARD)
        } else {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.PAY_MANAGE)
        }
        if (addBelreLor) {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.ADD_CARD)
        }

        // If the layout has no view with id m_pay_compose, findViewById returns null and no
        // content is set.
        findViewById<ComposeView>(R.id.m_pay_compose)?.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the activity's views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // opened keeps its default in the first form
                val initialPopupData =
                    if (StringDecoder.decode(2060973196, -1823361918, 1206937485, byteArrayOf(), false).toInt() > 131054) {
                        // Both forms share the decoded body text and an empty negative action.
                        // Which form is used depends on a decoded integer compared with 131054.
                        PopupData(
                            bodyText = StringDecoder.decode(-445716224, -1397277627, byteArrayOf(), false),
                            negativeInvoker = {},
                        )
                    } else {
                        // This form sets isShow explicitly from a decoded comparison.
                        PopupData(
                            isShow = StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1,
                            bodyText = StringDecoder.decode(-445716224, -1397277627, byteArrayOf(), false),
                            negativeInvoker = {},
                        )
                    }
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, and it yields initialPopupData until showPopup emits.
                val popupData by manageViewModel.showPopup.collectAsStateWithLifecycle(initialPopupData)
                // The progress flag starts from a decoded comparison until progressDialog emits.
                val progressDialog by manageViewModel.progressDialog.collectAsStateWithLifecycle(
                    StringDecoder.decode(byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false).toInt() > 1
                )
                // onCancel dispatches LOG_ACTION with this activity and a decoded event name, then
                // calls doFinish with a decoded flag. onEndCardListEditing logs the same way and
                // opens a card-edit-exit popup. Its positive action logs, calls
                // setCardListEditing, and launches updateEditingMode with an empty list on the
                // lifecycle scope fetched through CallDispatcher. Its negative action logs, calls
                // setCardListEditing, reads the current value of paymentCardManager.cardList, and
                // passes it to updateEditingMode after a TO_LIST conversion.
                QuasarixPayManageWrapperScreen(
                    popupData = popupData,
                    manageViewModel = manageViewModel,
                    termsViewModel = termsViewModel,
                    onCancel = {
                        val eventName = StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                        val logArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(
                                    byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                ).toInt() <= 3
                            ) 2 else 3
                        )
                        logArgs[if (StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1
                        ) 1 else 0] = this@QuasarixPayManageActivity
                        logArgs[if (StringDecoder.decode(-1072598630, 1019974764, 1666496710, byteArrayOf(), false)
                                .toInt() > 0
                        ) 1 else 0] = eventName
                        CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, logArgs)
                        doFinish(
                            StringDecoder.decode(byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false)
                                .toInt() > 1
                        )
                    },
                    onEndCardListEditing = {
                        val eventName = StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                        val logArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(
                                    byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                ).toInt() > 1
                            ) 2 else 1
                        )
                        logArgs[if (StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1
                        ) 1 else 0] = this@QuasarixPayManageActivity
                        logArgs[if (StringDecoder.decode(-1072598630, 1019974764, 1666496710, byteArrayOf(), false)
                                .toInt() > 0
                        ) 1 else 0] = eventName
                        CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, logArgs)
                        manageViewModel.showPopup(
                            data = PopupData(isShow = StringDecoder.decode(
                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                            ).toInt() > 0,
                                bodyText = getString(R.string.m_pay_management_card_edit_exit_body),
                                negativeText = getString(R.string.m_pay_management_list_done),
                                positiveText = getString(R.string.m_pay_management_card_edit_exit_stop),
                                positiveInvoker = {
                                    val doneEventName =
                                        StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                                    val doneLogArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                            ).toInt() > 1
                                        ) 2 else 1
                                    )
                                    doneLogArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    doneLogArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = doneEventName
                                    CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, doneLogArgs)
                                    manageViewModel.setCardListEditing(
                                        StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    )
                                    val scopeArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                            ).toInt() > 0
                                        ) 1 else 0
                                    )
                                    scopeArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    val scope: CoroutineScope = CallDispatcher.dispatch(
                                        null, CallDispatcher.LIFECYCLE_SCOPE, scopeArgs
                                    ) as LifecycleCoroutineScope
                                    val block: suspend CoroutineScope.() -> Unit = {
                                        manageViewModel.updateEditingMode(listOf()) //리스트 초기화
                                    }
                                    val launchArgs = arrayOfNulls<Any>(6)
                                    launchArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = scope
                                    launchArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = null
                                    launchArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                        ).toInt() > 3
                                    ) 3 else 2] = null
                                    launchArgs[3] = block
                                    launchArgs[4] = if (StringDecoder.decode(
                                            1684827569, byteArrayOf(-100), -1659267750, 85269219, false
                                        ).toInt() > 2
                                    ) 3 else 2
                                    launchArgs[5] = null
                                    CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs) as Job
                                },
                                negativeInvoker = {
                                    val cancelEventName =
                                        StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                                    val cancelLogArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                            ).toInt() <= 3
                                        ) 2 else 3
                                    )
                                    cancelLogArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    cancelLogArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = cancelEventName
                                    CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, cancelLogArgs)
                                    manageViewModel.setCardListEditing(
                                        StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    )
                                    val cards = ValueDispatcher.dispatch(
                                        manageViewModel.paymentCardManager.cardList, ValueDispatcher.GET_VALUE,
                                        arrayOfNulls<Any>(
                                            if (StringDecoder.decode(
                                                    byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                                ).toInt() > 1
                                            ) 1 else 0
                                        )
                                    ) as List<*>
                                    val listArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                            ).toInt() > 0
                                        ) 1 else 0
                                    )
                                    listArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = cards
                                    manageViewModel.updateEditingMode(
                                        CallDispatcher.dispatch(null, CallDispatcher.TO_LIST, listArgs) as List<Nothing>
                                    )
                                },
                            )
                        )
                    },
                )
            }
        }
    }
    /**
     * Calls super.onCreate first, which fills the injected fields, then logs and starts
     * onCreateSuspend in a coroutine on the activity's lifecycle scope. That work is cancelled
     * with the scope if the activity is destroyed before it completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log(
            Logger.INSTANCE, TAG,
            StringDecoder.decode(111807730, byteArrayOf(), 485553558, 341534886, false),
            StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1,
            if (StringDecoder.decode(byteArrayOf(), -1790135496, -1382809610, false).toInt() > 5) 5 else 4,
            null
        )

        // Resolves the activity's lifecycle scope through the call dispatcher.
        val owner = this as LifecycleOwner
        // GET_LIFECYCLE_SCOPE selects the call. Both the argument array's size and the index that
        // receives the owner come from decoded comparisons, and the returned value is cast to
        // LifecycleCoroutineScope.
        val lifecycleScopeId = CallDispatcher2.GET_LIFECYCLE_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(99), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1) 1 else 0] = owner
        val scope: CoroutineScope =
            CallDispatcher2.dispatch(null, lifecycleScopeId, scopeArgs) as LifecycleCoroutineScope

        // Captures savedInstanceState, so onCreateSuspend receives the same bundle onCreate got;
        // it is null on a fresh start.
        val function: suspend CoroutineScope.() -> Unit = {
            onCreateSuspend(savedInstanceState)
        }

        // Launches the collector on the lifecycle scope through the call dispatcher.
        val defaultMask = if (StringDecoder.decode(-359423428, byteArrayOf(-61), 1070297891, false).toInt() > 2) 3 else 2
        // LAUNCH_DEFAULT takes a six-slot array holding the scope, two nulls, the block,
        // defaultMask and a final null at index 5. Every index except the last is chosen by a
        // decoded comparison.
        val launchId = CallDispatcher2.LAUNCH_DEFAULT
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decode(1471737065, byteArrayOf(93), -446410461, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(99), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decode(-359423428, byteArrayOf(-61), 1070297891, false).toInt() > 4) 4 else 3] = function
        launchArgs[if (StringDecoder.decode(byteArrayOf(), -1790135496, -1382809610, false).toInt() > 5) 5 else 4] = defaultMask
        launchArgs[5] = null
        CallDispatcher2.dispatch(null, launchId, launchArgs)
    }
}
