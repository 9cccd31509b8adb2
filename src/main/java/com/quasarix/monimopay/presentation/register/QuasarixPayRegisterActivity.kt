/*
 * Runs the pay registration flow: one Compose screen is driven by several activity-scoped view
 * models, and the activity turns their commands into navigation, activity results and finishing.
 * onCreate either hands a restored state to checkCertAndStart or calls initialize, which sets up
 * the secure keypad and the Compose content, links the terms view model to the register view
 * model, and registers four result launchers whose callbacks feed results back into the view
 * models. observe subscribes to each view model's command stream. Two one-shot flags,
 * needToVerifySmsAuth and doOneClickProcess, are set before control leaves for another screen or
 * app, and onResume consumes them. Auth state shared with the phone-auth screen lives in
 * jobInfoManager, which goAuthPhone fills and the Done command partly resets.
 */
package com.quasarix.monimopay.presentation.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.base.AgreeTermsButtonEnabled
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.GoAppCardPasswordReset
import com.quasarix.monimopay.presentation.base.GoAuthAppCard
import com.quasarix.monimopay.presentation.base.GoAuthDevice
import com.quasarix.monimopay.presentation.base.GoPasswordReset
import com.quasarix.monimopay.presentation.base.GoTip
import com.quasarix.monimopay.presentation.base.GoToMarket
import com.quasarix.monimopay.presentation.base.GoToRegSign
import com.quasarix.monimopay.presentation.base.HideNFilter
import com.quasarix.monimopay.presentation.base.NetWorkConnection
import com.quasarix.monimopay.presentation.base.Reset
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.common.mover.PayMain
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayRegSign
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.register.screen.QuasarixPayRegisterScreen
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.TermsUtils
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.SecureKeypadController
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder
import unnamed.WebDomain

@AndroidEntryPoint
class QuasarixPayRegisterActivity : Hilt_QuasarixPayRegisterActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {
    /**
     * Registered or unregistered according to each value emitted by authArsViewModel.requestCall,
     * and it reports call state back to that view model.
     */
    @Inject
    lateinit var arsCallReceiver: ArsCallReceiver


    /**
     * Created against this activity in initializeNFilter and handed to nFilterViewModel; its
     * result listener reports whether the keypad is shown.
     */
    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    /**
     * Holds the MPayData, job kind, auth origin and member verification state shared with the
     * phone auth screen: goAuthPhone writes them, Done clears the member verification, and a
     * cancelled auth result can clear MPayData.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    /**
     * Used for the moves to pay main and to reg-sign; the value its trailing callback receives is
     * forwarded to viewModel.showPopup.
     */
    @Inject
    lateinit var payMover: PayMover

    /**
     * Created lazily on first use in onCreate; it is registered there, unregistered in onDestroy,
     * and its isNetworkErrorFlag feeds the screen's networkErrorValid.
     */
    private val connection by lazy {
        NetWorkConnection(applicationContext)
    }
    /**
     * All view models are delegated with viewModels(), so they are scoped to this activity and the
     * Compose screen receives the same instances the activity observes.
     */
    internal val viewModel: QuasarixPayRegisterViewModel by viewModels()
    private val termsViewModel: QuasarixPayRegisterTermsViewModel by viewModels()
    private val authMoViewModel: QuasarixPayAuthMoViewModel by viewModels()
    private val authArsViewModel: QuasarixPayAuthArsViewModel by viewModels()
    private val authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel by viewModels()
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel by viewModels()
    private val verifySimplePasswordViewModel : QuasarixPayVerifySimplePasswordViewModel by viewModels()

    /**
     * Replaced in initialize by the intent extra, with the same decoded default as the fallback,
     * and then passed to viewModel.initialize.
     */
    private var scheme: String = StringDecoder.STLcop(-2117715038, -1279314085, ByteArray(0), -708740641, -518637283, false)
    /**
     * When true, Done only sets RESULT_OK and finishes, without opening pay main.
     */
    private var isFromPayment = false
    /**
     * Read and cleared in onResume; when it is true, verifySmsAuth runs once with
     * moveToAfterVerifySmsAuth as the next screen, which defaults to AUTH_CARD_PASSWORD.
     */
    internal var needToVerifySmsAuth = false
    internal var moveToAfterVerifySmsAuth = QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD
    /**
     * Kept from the GoAuthAppCard command so that onResume can verify it after the user returns
     * from the app card app; it is nulled once consumed.
     */
    private var oneClickRegisterData: SAPCMM0604I02Resp? = null

    /**
     * Set right after the app card intent is started; the next onResume clears it and runs the
     * verification once.
     */
    private var doOneClickProcess = false
    /**
     * Callback from the most recent GoToRegSign command; regSignLauncher invokes it with true only
     * for RESULT_OK, and a newer command replaces it.
     */
    private var onRegSignResult: ((Boolean) -> Unit)? = null


    /**
     * Assigned only in initialize; a command that uses a launcher before initialize has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var authPhoneLauncher: ActivityResultLauncher<Intent>
    private lateinit var termsDetailLauncher: ActivityResultLauncher<Intent>
    private lateinit var changePasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var regSignLauncher: ActivityResultLauncher<Intent>
    /**
     * Wires every view model stream to activity actions; the view model's own handlers respond to
     * anything not listed here.
     */
    override fun observe() {
        viewModel.regInfoResponseUpdate.observe(this) {
            // The CVC field is shown only when cvcCtfYn equals the decoded flag value; any other
            // value, including a missing one, hides it.
            authCardPwViewModel.setShowCvc(
                it.cvcCtfYn == StringDecoder.STLcom(-1506854613, -1754848130, -1222870099, byteArrayOf(), false)
            )
        }
        // Main dispatch of register commands; command types not listed fall into the empty else
        // branch and are ignored.
        viewModel.command.observe(this) {
            Logger.d("viewModel.command.collect $it")
            when (it) {
                is Reset -> {
                    // Reset reloads the terms list, so agreement restarts from fresh data.
                    termsViewModel.getTermsList()
                }

                is Done -> {
                    Logger.d("Done scheme: $scheme / isFromPayment: $isFromPayment")
                    jobInfoManager.getMPayData().run {
                        // copy keeps every other MPayData field and only turns isForQuasarixPay
                        // off.
                        jobInfoManager.setMPayData(copy(isForQuasarixPay = false))
                    }

                    jobInfoManager.clearMemberVerification()
                    // Pay main is opened only when the flow did not start from payment; in both
                    // cases RESULT_OK is set and the activity finishes.
                    if (!isFromPayment) payMover.move(
                        PayMain(context = this)
                    ) {
                        viewModel.showPopup(it)
                    }
                    Logger.d(TAG, StringDecoder.STLcoj(byteArrayOf(), -476491351, -1968415917, -256491352, false))
                    setResult(RESULT_OK)
                    finish()
                }

                is GoAuthDevice -> {
                    // Uses the defaults CHANGE_PW and isResetPassword false, so the shared job
                    // state is filled for registration.
                    goAuthPhone()
                }

                is GoAuthAppCard -> {
                    // The response is stored before leaving so onResume can pass it to
                    // verifyAuthAppCard when the user comes back.
                    oneClickRegisterData = it.resp
                    goAuthAppCard(it.resp.stlmC)
                }

                is Cancel -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                is GoToMarket -> {
                    // Opens the store page for the package named in the command, in a new task.
                    startActivity(
                        Intent(StringDecoder.STLcog(byteArrayOf(), -2103074110, 1646980116, false)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse("market://details?id=${it.pkgName}")
                        }
                    )
                }

                is AgreeTermsButtonEnabled -> {
                    termsViewModel.enableButton(it.enabled)
                }

                is GoTip -> {
                    // Opens the help page in a web view; the two extra keys after the url both
                    // carry the same decoded value.
                    val url = WebDomain.Quasarix.getBaseUrl() + "/monimo/pay/main/PGIFPMCPayMainPayHelp001"
                    mover.navigate(
                        MoveTarget2(
                            type = TargetType.WEB_VIEW, context = this,
                            extra = bundleOf(
                                StringDecoder.STLcok(-563393530, byteArrayOf(), 320315225, 1871533787, false) to url,
                                StringDecoder.STLcor(-1321663104, -1627499935, -858569413, -482901935, byteArrayOf(), false) to
                                    StringDecoder.STLcoq(969753774, -1882045801, -1696222697, byteArrayOf(), -1028983965, false),
                                StringDecoder.STLcoo(1549991546, byteArrayOf(), 285982765, 502230334, -1352176649, false) to
                                    StringDecoder.STLcoq(969753774, -1882045801, -1696222697, byteArrayOf(), -1028983965, false)
                            ), flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }

                is GoToRegSign -> {
                    // The callback must be stored before the move, because regSignLauncher reads
                    // it when the result comes back.
                    onRegSignResult = it.onResult
                    payMover.move(
                        PayRegSign(
                            context = this,
                            isFromRegister = it.isFromRegister,
                            doSomethingAfter = it.doSthAfter,
                            launcher = regSignLauncher
                        )
                    ) {
                        viewModel.showPopup(it)
                    }
                }

                is SendLog -> {
                    // Runs in lifecycleScope, so a log send still in progress is cancelled when
                    // the activity is destroyed.
                    lifecycleScope.launch {
                        logSendCommand(it)
                    }
                }

                is HideNFilter -> binding.nfNumView.root.run {
                    if (visibility == View.VISIBLE) visibility = View.GONE
                }

                else -> {

                }
            }
        }
        // Only Cancel from the terms view model is acted on, ending the activity with
        // RESULT_CANCELED.
        termsViewModel.command.observe(this) {
            when (it) {
                is Cancel -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                else -> {

                }
            }
        }
        viewModel.stateCallAction.observe(this@QuasarixPayRegisterActivity) { number ->
            Logger.d(TAG, "Call Action DIAL : $number")
            // Starts an activity with the decoded action and the emitted number parsed as the data
            // Uri.
            val intent = Intent(
                StringDecoder.STLcok(-577960343, byteArrayOf(), 1580393493, -1513351508, false),
                Uri.parse("$number")
            )
            startActivity(intent)
        }
        authCardPwViewModel.command.observe(this@QuasarixPayRegisterActivity) {
            when (it) {
                is GoAppCardPasswordReset -> {
                    // The app card password reset opens a card web page through the decoded
                    // action, outside this flow and without a result.
                    val appcard_pw_reset_url =
                        WebDomain.Card.getBaseUrl() + "/personal/card/password/UHPPMM0301M0.jsp"
                    val moveToResetAppCardPWPage =
                        Intent(StringDecoder.STLcog(byteArrayOf(), -2103074110, 1646980116, false), Uri.parse(appcard_pw_reset_url))
                    startActivity(moveToResetAppCardPWPage)
                }

                else -> {}
            }
        }

        verifySimplePasswordViewModel.command.observe(this@QuasarixPayRegisterActivity) {
            when (it) {
                is GoPasswordReset -> {
                    // The typed password is cleared before leaving, so no stale digits remain when
                    // the user returns.
                    verifySimplePasswordViewModel.clearPassword()
                    // The A2A path saves the session, then runs phone auth in reset mode with the
                    // REGISTER code, and its result comes back through authPhoneLauncher;
                    // otherwise the simple password change screen opens and its result comes back
                    // through changePasswordLauncher.
                    if (it.isA2A) {
                        viewModel.saveA2ASession()
                        goAuthPhone(phoneAuthCode = PhoneAuthCode.REGISTER, isResetPassword = true)
                    }else {
                        goSimplePasswordChange()
                    }
                }
                else -> {}
            }
        }


        // Each collect suspends for as long as the scope lives, so every stream needs its own
        // launch; collecting them one after another in a single coroutine would never reach the
        // second.
        lifecycleScope.launch {
            authMoViewModel.sendSMS.collect(SmsAuthCollector(this@QuasarixPayRegisterActivity))
        }


        lifecycleScope.launch {
            authMoViewModel.command.collect(MoveCommandCollector(this@QuasarixPayRegisterActivity))
        }

        lifecycleScope.launch {
            authArsViewModel.command.collect(MoveCommandSecondCollector(this@QuasarixPayRegisterActivity))
        }

        lifecycleScope.launch {
            // true registers the call receiver and forwards each call state to setCallState; false
            // unregisters it.
            authArsViewModel.requestCall.collect { request ->
                if (request) arsCallReceiver.initCallReceiver { authArsViewModel.setCallState(it) } else arsCallReceiver.unRegistration()
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier item when a new one arrives, but
            // goTermsDetail does not suspend, so each item opens its page.
            termsViewModel.moveToDetail.collectLatest {
                goTermsDetail(it)
            }
        }
    }


    companion object {
        const val TAG = "QuasarixPayRegisterActivity"
    }

    /**
     * Builds the detail url from the PAYSIGNUP_AGREEMENT path and screen id and also passes the
     * call data itself; termsDetailLauncher turns the returned result into the checked state.
     */
    internal fun goTermsDetail(webPageCallData: WebPageCallData) {
        val bundle = bundleOf(
            StringDecoder.STLcok(-563393530, byteArrayOf(), 320315225, 1871533787, false) to TermsUtils.getTermDetailPageUrl(
                webPageCallData,
                TermsType.PAYSIGNUP_AGREEMENT.path,
                TermsType.PAYSIGNUP_AGREEMENT.detailScreenId
            ),
            StringDecoder.STLcoj(byteArrayOf(), 1887093029, 2102377784, 274317317, false) to webPageCallData
        )
        mover.navigate(MoveTarget2(TargetType.WEB_VIEW, this, bundle, launcher = termsDetailLauncher))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope dispatches on Main.immediate, so this block runs synchronously inside
        // onCreate while the activity is not yet started, as registerForActivityResult requires;
        // with a saved state it returns after checkCertAndStart and skips initialize.
        lifecycleScope.launch {
            if (savedInstanceState != null) return@launch checkCertAndStart(savedInstanceState)
            initialize()
        }
        // Registered on both branches, whether or not state was restored.
        connection.onRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        connection.onUnregister()
    }

    /**
     * Each flag is cleared before its action runs, so repeated resumes do not run the same pending
     * step twice.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("needToVerifySmsAuth : $needToVerifySmsAuth, doOneClickProcess : $doOneClickProcess")
        if (needToVerifySmsAuth) {
            needToVerifySmsAuth = false
            authMoViewModel.verifySmsAuth(this@QuasarixPayRegisterActivity, nextScreen = moveToAfterVerifySmsAuth)
        }
        if (doOneClickProcess) {
            doOneClickProcess = false
            oneClickRegisterData?.run {
                viewModel.verifyAuthAppCard(this)
            }
            // Cleared even when it was already null, so a later resume cannot reuse an old
            // response.
            oneClickRegisterData = null
        }
    }

    /**
     * The keypad is set up first so that nFilterViewModel already has a keypad when the screen is
     * composed; the launchers are registered last, still inside onCreate.
     */
    internal fun initialize() {
        initializeNFilter()
        findViewById<ComposeView>(R.id.m_pay_compose)?.apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // These extras are read inside the apply block, so if the ComposeView is not found
            // they keep their defaults when passed to viewModel.initialize.
            isFromPayment = intent.getBooleanExtra(
                StringDecoder.STLcoi(1052506575, -1025285613, byteArrayOf(), false),
                false
            )
            scheme = intent.getStringExtra(
                StringDecoder.STLcoq(494392833, 576944475, -153518618, byteArrayOf(), 466902108, false)
            ) ?: StringDecoder.STLcop(-2117715038, -1279314085, ByteArray(0), -708740641, -518637283, false)
            setContent {
                val networkErrorFlag = connection.isNetworkErrorFlag.collectAsStateWithLifecycle(false)
                // The initial PopupData is shown until the first emission, and a null emission is
                // replaced by a PopupData with an empty body.
                val errorPopup = viewModel.showPopup.collectAsStateWithLifecycle(
                    initialValue = PopupData(
                        bodyText = StringDecoder.STLcol(837850428, -1601601953, ByteArray(0), -1359063857, false),
                        positiveInvoker = { }
                    )
                ).value
                QuasarixPayRegisterScreen(
                    pushPopup = errorPopup ?: PopupData(bodyText = ""),
                    viewModel = viewModel,
                    termsModel = termsViewModel,
                    moModel = authMoViewModel,
                    arsModel = authArsViewModel,
                    cardModel = nFilterViewModel,
                    cardNumberModel = authCardNumberViewModel,
                    cardPasswordModel = authCardPwViewModel,
                    verifyPasswordModel = verifySimplePasswordViewModel,
                    networkErrorValid = networkErrorFlag.value,
                    retry = {
                        finish()
                    }
                )
            }
        }
        // The terms view model gets its register view model before viewModel.initialize runs.
        termsViewModel.setRegisterViewModel(viewModel)
        viewModel.initialize(
            isFromPayment = isFromPayment,
            scheme = scheme
        )
        setAuthPhoneLauncher()
        setTermsDetailLauncher()
        setChangePasswordLauncher()
        setRegSignLauncher()
    }


    /**
     * Also called again after a successful password change, which rebuilds the keypad and
     * re-attaches the listener.
     */
    private fun initializeNFilter() {
        nFilterKeyPad = nFilterKeypad
        nFilterKeypad.createFilter(this)
        nFilterViewModel.initialize(nFilterKeyPad)
        // The listener's boolean is the shown state; when the keypad appears while a password or
        // secure value is already held, both are cleared so that entry starts empty.
        nFilterKeyPad.setResultListener {
            Logger.d("setNFilterOnShowListener $it")
            requestLayoutWithNFilter(it)
            verifySimplePasswordViewModel.run {
                if (it && (verifySimplePasswordData.value.password.isNotBlank() ||
                            verifySimplePasswordData.value.secure.isNotBlank())
                ) {
                    clearPassword()
                }
            }
        }
    }

    /**
     * Reports the keypad's window top and height to nFilterViewModel, and reports 0,0 when it is
     * hidden; for example, a keypad placed at window y 1500 with height 600 yields
     * setNFilterHeight(1500, 600).
     */
    private fun requestLayoutWithNFilter(isShow: Boolean) {
        Logger.i(
            StringDecoder.STLcop(197746378, 556532653, byteArrayOf(), 1085756494, 1288478403, false),
            "isShow : $isShow"
        )
        if (isShow) {
            // If the root is not a LinearLayout, nothing is made visible and no height is
            // reported.
            val nfilterView = binding.nfNumView.root as? LinearLayout
            nfilterView?.run {
                if (visibility == View.GONE) visibility = View.VISIBLE
            }
            nfilterView?.run {
                // Position and size are valid only after a layout pass with nothing pending;
                // otherwise the values would be stale or zero.
                if (isLaidOut && !isLayoutRequested) {
                    val location = IntArray(2)
                    this.getLocationInWindow(location)
                    Logger.i(
                        StringDecoder.STLcop(197746378, 556532653, byteArrayOf(), 1085756494, 1288478403, false),
                        "top: ${location[1]}, height: ${this.height}"
                    )
                    nFilterViewModel.setNFilterHeight(location[1], this.height)
                } else {
                    // Wait for the next layout pass, then report the keypad position once.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // The listener removes itself first, so later layout changes do not
                            // report again.
                            v.removeOnLayoutChangeListener(this)
                            val location = IntArray(2)
                            v.getLocationInWindow(location)
                            Logger.i(
                                StringDecoder.STLcor(-1842726016, 1598344746, -428042181, 1356886679, byteArrayOf(), false),
                                "top: ${location[1]}, height: ${v.height}"
                            )
                            nFilterViewModel.setNFilterHeight(location[1], v.height)
                        }
                    })
                }
            }
        } else {
            nFilterViewModel.setNFilterHeight(0, 0)
        }
    }



    /**
     * Opens the simple password input with two decoded flags set to true and the current session
     * value; the result is handled by changePasswordLauncher.
     */
    private fun goSimplePasswordChange() {
        Logger.d(TAG, "goSimplePasswordChange ${viewModel.sesInfCn}")
        mover.navigate(
            MoveTarget2(
                TargetType.SIMPLE_PASSWORD_INPUT, this, bundleOf(
                    StringDecoder.STLcog(byteArrayOf(), 1776313563, 1851742747, false) to true,
                    StringDecoder.STLcon(byteArrayOf(), -302146784, 382303359, -1935263510, -956402279, false) to true,
                    StringDecoder.STLcog(byteArrayOf(), 1613165536, 456871250, false) to viewModel.sesInfCn
                ),
                launcher = changePasswordLauncher
            )
        )
    }

    /**
     * Fills the shared job state before opening member info input: reset mode stores MPayData with
     * the given auth code and the find-password job kind and origin, and otherwise the
     * registration values are stored; the age check is marked done in both cases.
     */
    private fun goAuthPhone(phoneAuthCode: PhoneAuthCode = PhoneAuthCode.CHANGE_PW, isResetPassword: Boolean = false) {
        Logger.i(StringDecoder.STLcom(845989825, 2140129888, 1320457611, byteArrayOf(), false))

        jobInfoManager.setMPayData(
            if (isResetPassword) MPayData(
                true, false, true, true, phoneAuthCode.code, true
            ) else MPayData(
                true, true, true, false, isAgeCheckNeeded = false
            )
        )
        jobInfoManager.setAgeChecked(true)
        jobInfoManager.setJobKind(if (isResetPassword) JobKind.JOB_MPAY_FIND_PASSWORD else JobKind.JOB_MPAY_REGIST)
        jobInfoManager.setAuthFrom(if (isResetPassword) AuthFrom.MPAY_FIND_PASSWORD else AuthFrom.MPAY_REGIST)

        mover.navigate(
            MoveTarget2(TargetType.MEMBER_INFO_INPUT, this, launcher = authPhoneLauncher)
        )
    }

    /**
     * The Uri is the resource string with stlmC appended; the flag is set after startActivity,
     * which still comes before this activity's next onResume.
     */
    private fun goAuthAppCard(stlmC: String) {
        startActivity(
            Intent(
                StringDecoder.STLcog(byteArrayOf(), -2103074110, 1646980116, false),
                Uri.parse(getString(R.string.m_pay_ansim_click) + stlmC)
            )
        )
        doOneClickProcess = true
    }

    /**
     * Continues after a password change or auth by passing isA2A and the currently agreed terms
     * list to checkNeedSign.
     */
    private fun doAfterChangePassword(
        isA2A: Boolean = false,
        sesInfCn: String = StringDecoder.STLcop(-2117715038, -1279314085, ByteArray(0), -708740641, -518637283, false)
    ) {
        Logger.d(TAG, "doAfterChangePassword isA2A: $isA2A")
        viewModel.checkNeedSign(isA2A, termsViewModel.agreeTermsList)
    }

    private fun setAuthPhoneLauncher() {
        // The result extras are logged key by key before they are handled.
        authPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d(TAG, "setAuthPhoneLauncher result ${result.toString()}")
            result.data?.extras?.keySet()?.forEach { key ->
                Logger.d(TAG, "key : $key, value : ${result.data?.extras?.get(key)}")
            }

            // On OK the decoded boolean extra picks the path: false continues at once, and true
            // continues only if a session string came back, otherwise showing an error popup that
            // finishes; the false branch and a successful true branch return early, so the code
            // after the when runs only for the popup case or missing data.
            if (result.resultCode == RESULT_OK) {
                when (result.data?.getBooleanExtra(StringDecoder.STLcoh(1600312464, byteArrayOf(), -1969465379, false), false)) {
                    false -> {
                        doAfterChangePassword(true, viewModel.sesInfCn)
                        return@registerForActivityResult
                    }

                    true -> {
                        result.data?.getStringExtra(StringDecoder.STLcog(byteArrayOf(), 1613165536, 456871250, false))?.let {
                            doAfterChangePassword(true, it)
                            return@registerForActivityResult
                        }
                        viewModel.showPopup(
                            PopupData(
                                isShow = true,
                                bodyText = getString(R.string.m_pay_error_common),
                                positiveText = getString(R.string.m_pay_confirm_text),
                                positiveInvoker = {
                                    finish()
                                }
                            )
                        )
                    }

                    null -> {}
                }
                termsViewModel.enableButton(false)

                viewModel.setResultFromAuthDevice(result.resultCode != RESULT_OK || true)
            } else {
                result.data?.getStringExtra(StringDecoder.STLcog(byteArrayOf(), 1613165536, 456871250, false))?.run {
                    viewModel.setSesInfCn(this)
                }
                result.data?.run {
                    if (getBooleanExtra(StringDecoder.STLcoh(1600312464, byteArrayOf(), -1969465379, false), false)) {
                        finish()
                        return@registerForActivityResult
                    }
                    verifySimplePasswordViewModel.showNFilter()
                }
                result.data?.let {
                    if (it.getBooleanExtra(StringDecoder.STLcok(-1146673983, byteArrayOf(), -1122007356, -682307498, false), false)) {
                        jobInfoManager.clearMPayData()
                        finish()
                    }
                }
            }
        }
    }

    private fun setTermsDetailLauncher() {
        // Only an OK result carrying a WebTermsResult changes the checked state, keyed by its
        // secondLevelCode; a cancel or missing extra leaves the terms untouched.
        termsDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d(TAG, "termsDetailLauncher result ${result.toString()}")
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    Logger.d("it.extras? ${intent.extras}")
                    intent.extras?.keySet()?.forEach {
                        Logger.d("key : $it, value : ${intent.extras?.get(it).toString()}")
                    }
                    intent.extras?.let { extras ->
                        BundleCompat.getSerializable(
                            extras,
                            StringDecoder.STLcoh(-1974198798, byteArrayOf(), 295858096, false),
                            WebTermsResult::class.java
                        )?.let {
                            termsViewModel.setChecked(it.isAgree, it.requestData.secondLevelCode)
                        }
                    }
                }
            }
        }
    }

    private fun setChangePasswordLauncher() {
        // On success a toast is shown, the keypad is rebuilt and unblocked, and the flow continues
        // without A2A; on cancel the keypad is shown again for another attempt.
        changePasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.d(TAG, "launcherRegistPassword result ${result.toString()}")
            if (result.resultCode == RESULT_OK) {
                ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
                initializeNFilter()
                verifySimplePasswordViewModel.blockNFilter(false)
                doAfterChangePassword(isA2A = false)
            }else {
                verifySimplePasswordViewModel.showNFilter()
            }

        }
    }

    private fun setRegSignLauncher() {
        // Invokes whatever callback the last GoToRegSign stored; if none was stored, the result is
        // dropped.
        regSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRegSignResult?.invoke(result.resultCode == RESULT_OK)
        }
    }
}
