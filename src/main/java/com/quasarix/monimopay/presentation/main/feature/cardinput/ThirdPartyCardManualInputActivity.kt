/*
 * Runs a screen where a card from another card app is typed in by hand and then registered,
 * pairing a Compose screen with an on-screen keypad whose visibility changes the root padding.
 * Tapping next starts an external card-auth step, and its OK result leads to a password-verify
 * screen. That screen's response is routed by ManageVerifyType in sendVerifiedResult, which for
 * AUTH_THIRD_PARTY_CARD_PASSWORD asks the view model to register the card and then either finishes
 * with RESULT_OK or shows a failure popup. The same routing also handles card-append and
 * password-change results, and the latter chains card-password auth into simple-password entry.
 * All four result launchers are created in launcher(), which runs at the end of initialize(), and
 * onCreate calls initialize() only when there is no saved state.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayThirdPartyCardAuthVerify
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixThirdPartyCardManualInputBinding
import com.quasarix.monimopay.presentation.main.feature.cardinput.screen.ThirdPartyCardManualInputScreen
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.AuthReqType
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

@AndroidEntryPoint
class ThirdPartyCardManualInputActivity :
    Hilt_ThirdPartyCardManualInputActivity<ActivityQuasarixThirdPartyCardManualInputBinding>(R.layout.activity_quasarix_third_party_card_manual_input) {
    companion object {
        const val TAG = "ThirdPartyCardManualInputActivity"
    }

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    @Inject
    lateinit var payMover: PayMover
    /**
     * Set from a boolean intent extra in initialize(), where a missing extra gives false; it is
     * then forwarded to registerViewModel.initialize and into the card-password-auth bundle.
     */
    private var isFromPayment: Boolean = false

    /**
     * These launchers are lateinit and assigned only in launcher(), so starting a flow before
     * launcher() has run throws UninitializedPropertyAccessException.
     */
    private lateinit var launcherRegistPassword: ActivityResultLauncher<Intent>
    private lateinit var launcherCardPwAuth: ActivityResultLauncher<Intent>
    private lateinit var launcherVerify: ActivityResultLauncher<Intent>
    private lateinit var launcherThirdPartyCardPwVerify: ActivityResultLauncher<Intent>

    private val registerViewModel: QuasarixPayRegisterViewModel by viewModels()
    internal val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel by viewModels()
    private val manageViewModel: QuasarixPayManageViewModel by viewModels()
    internal val viewModel: ThirdPartyCardManualInputViewModel by viewModels()
    /**
     * Holds the default value until initialize() replaces it with the intent's string extra, or
     * with that same default when the extra is absent; the result is passed to
     * registerViewModel.initialize.
     */
    private var scheme = StringDecoder.decode(byteArrayOf(), -2076776549, 469784521, -917993819, 1667736818, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // When state is being restored, only checkCertificate runs on this path and
            // initialize() is skipped, so the compose content, keypad listener and launchers are
            // not set up here.
            if (savedInstanceState != null) return@launch checkCertificate(savedInstanceState)
            initialize()
        }
    }

    /**
     * The default of true reports success; callers pass false to report a cancelled flow.
     */
    private fun doFinish(isSuccess: Boolean = true) {
        Logger.log(
            TAG,
            "doFinish isSuccess: $isSuccess /"
        )

        // setResult must come before finish() or the caller would not receive this code.
        setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * Receives the keypad's shown state from the listener set in initialize(): when the keypad is
     * hidden the root gets a top padding of dimen_75dp, and when it is shown all padding is
     * cleared.
     */
    private fun requestLayoutWithNFilter(isShow: Boolean) {
        Logger.logError(
            StringDecoder.decode(byteArrayOf(), 900583038, -459939896, -815165528, 1664559238, false),
            "isShow : $isShow"
        )
        // Runs on Dispatchers.Main because padding and layout changes must happen on the UI
        // thread, whichever thread the keypad listener calls from.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!isShow) {
                applyNFilterLayout(false)
                binding.root.setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dimen_75dp),
                    0,
                    0
                )
            } else {
                applyNFilterLayout(true)
                binding.root.setPadding(
                    0,
                    0,
                    0,
                    0
                )
            }

        }
    }

    /**
     * The order matters: the keypad is initialised before its listener is attached, and the intent
     * extras are read before registerViewModel.initialize consumes them. launcher() comes last.
     */
    internal fun initialize() {
        nFilterViewModel.initialize(nFilterKeyPad)
        nFilterKeyPad.setResultListener {
            Logger.log(msg = "setNFilterOnShowListener $it")
            requestLayoutWithNFilter(it)
        }

        uiTag(UITagType.PAY_MANAGE_OPNAPP_SELF_INPUT)

        val composeView = findViewById<ComposeView>(R.id.m_pay_compose)
        composeView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        isFromPayment = intent.getBooleanExtra(
            StringDecoder.decode(-1271741261, -1031113316, -1290926591, -441532014, byteArrayOf(), false),
            false
        )
        scheme = intent.getStringExtra(
            StringDecoder.decode(1649131235, byteArrayOf(), 1418496656, -1384120150, -1687959270, false)
        ) ?: StringDecoder.decode(byteArrayOf(), -2076776549, 469784521, -917993819, 1667736818, false)
        composeView?.setContent {
            val showFailDialog = viewModel.showFailPopup.collectAsState()

            // While the fail flag is true, this branch pushes an error popup. Its OK button clears
            // the flag and ends the activity with RESULT_CANCELED through doFinish(false).
            if (showFailDialog.value == true) {
                Logger.log(msg = "showFailPopup : ${showFailDialog.value}")
                viewModel.showPopup(
                    PopupData(
                        isShow = true,
                        bodyText = getString(R.string.m_pay_payment_add_third_party_error),
                        positiveText = getString(R.string.btn_ok),
                        positiveInvoker = {
                            viewModel.showFailPopup(false)
                            doFinish(false)
                        }
                    )
                )
            }

            val showProgress = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

            val showPopup = viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    bodyText = StringDecoder.decode(874370101, byteArrayOf(), 477841213, false),
                    positiveInvoker = {}
                )
            )

            // The back action finishes without setResult, so the caller sees RESULT_CANCELED. The
            // next action passes the card data held at click time and
            // launcherThirdPartyCardPwVerify, so the auth result arrives in the handler registered
            // in launcher().
            ThirdPartyCardManualInputScreen(
                popupData = showPopup.value ?: PopupData(bodyText = ""),
                manageViewModel = manageViewModel,
                thirdPartyCardManualInputViewModel = viewModel,
                viewModel = nFilterViewModel,
                onBackHomeClick = {
                    Logger.log(
                        msg = StringDecoder.decode(894284693, byteArrayOf(), -692072127, -1784250965, -140186575, false)
                    )
                    finish()
                },
                onNextClick = {
                    Logger.log(
                        msg = StringDecoder.decode(-1753447594, 2122919608, -2071570046, byteArrayOf(), 955270078, false)
                    )
                    payMover.move(
                        PayThirdPartyCardAuthVerify(
                            context = this,
                            thirdPartyCardAuthData = viewModel.cardAuthUiState.value,
                            launcher = launcherThirdPartyCardPwVerify,
                        )
                    )
                }
            )
        }
        registerViewModel.initialize(isFromPayment, scheme)
        // Marks the card flow in the view model as a registration request before any auth step
        // starts.
        viewModel.setAuthReqType(AuthReqType.AUTH_REGISTER.id)

        launcher()


    }

    /**
     * Called with a type that the verify screen returned with RESULT_OK, along with its
     * sessionInfo, which is handed on to whichever step comes next. Types not listed below are
     * ignored.
     */
    internal fun sendVerifiedResult(
        type: ManageVerifyType,
        sessionInfo: String
    ) {
        // The session string is masked so its value never reaches the log.
        Logger.log(
            TAG,
            "verifiedRequest type: $type / session: ****"
        )

        when (type) {
            // All three append variants take the same path.
            ManageVerifyType.VERIFY_CARD_APPEND, ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD, ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD -> {
                manageViewModel.verifiedRegistCards()
            }

            ManageVerifyType.VERIFY_CHANGE_PASSWORD -> {
                // The callback receives the registered cards. With none, it goes straight to
                // simple-password entry with the session. Otherwise the cards are copied into an
                // ArrayList so the Bundle can carry them, and card-password auth is started; its
                // result reaches launcherCardPwAuth.
                manageViewModel.requestRegisteredCards { cards ->
                    if (cards.isEmpty()) {
                        startPwStep1ActivityForPay(sessionInfo)
                    } else {
                        val bundle = bundleOf(
                            "sesInfCn" to sessionInfo,
                            StringDecoder.decode(byteArrayOf(), -1690952901, -1201677296, 113686089, false) to arrayListOf(*cards.toTypedArray()),
                            "isFromPayment" to isFromPayment
                        )
                        mover.moveToPay(
                            context = this,
                            payType = PayType.PAY_CARD_PW_AUTH,
                            launcher = launcherCardPwAuth,
                            bundle = bundle
                        )

                    }
                }
            }
            ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD -> {
                Logger.log(TAG, StringDecoder.decode(99460113, -1079923669, 1525837277, byteArrayOf(), false))
                // The first lambda handles success and finishes with RESULT_OK; the trailing
                // lambda handles failure.
                viewModel.reqThirdPartyAppCardReg(sessionInfo, {
                    Logger.log(
                        TAG,
                        StringDecoder.decode(byteArrayOf(), 417719527, -1583056992, 1781220500, -616459179, false)
                    )
                    doFinish(true)
                }
                ) {
                    Logger.log(TAG, "reqThirdPartyAppCardReg onFailure $it")
                    // The failure report runs in its own coroutine, and the popup flag below is
                    // set at once without waiting for it.
                    lifecycleScope.launch {
                        reportCardCompanyRegFailure()
                    }
                    viewModel.showFailPopup(true)
                }
            }

            else -> {}
        }
    }

    /**
     * Packs verify.screen, a fixed true flag, the request as text and finishCancel into the
     * request data, adds regBio, and opens the PAY_VERIFY screen. observe() never passes regBio,
     * so it is false on that path. The response is handled by launcherVerify.
     */
    fun setLauncherVerify(
        verify: VerifyData<ManageVerifyType>,
        regBio: Boolean = false
    ) {
        Logger.logError(TAG, "setLauncherVerify : $verify  $regBio")
        val bundle = bundleOf(
            StringDecoder.decode(-1618467409, byteArrayOf(), -1648803475, -1193763795, false) to QuasarixPayVerifyRequestData(
                verify.screen,
                true,
                verify.request.toString(),
                finishCancel = verify.finishCancel
            ),
            StringDecoder.decode(41908686, 504487272, -145331401, byteArrayOf(), -5459610, false) to regBio
        )
        mover.moveToPay(
            context = this,
            payType = PayType.PAY_VERIFY,
            launcher = launcherVerify,
            bundle = bundle
        )
    }

    /**
     * sesInfCn may be null when it comes from a card-password-auth result that lacks the extra.
     * Both boolean entries are fixed to true, and the outcome arrives in launcherRegistPassword.
     */
    private fun startPwStep1ActivityForPay(sesInfCn: String?) {
        val bundle = bundleOf(
            StringDecoder.decode(669071182, -694968282, byteArrayOf(), -240571776, false) to true,
            StringDecoder.decode(2052006872, 750632825, byteArrayOf(), -1086578194, false) to true,
            "sesInfCn" to sesInfCn
        )
        mover.navigate(
            MoveTarget2(
                TargetType.SIMPLE_PASSWORD_INPUT,
                this,
                bundle,
                launcher = launcherRegistPassword
            )
        )
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and each
     * callback below runs when its launched screen returns.
     */
    override fun launcher() {
        launcherThirdPartyCardPwVerify =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    msg = "ThirdPartyCardManualInputActivity result ${result}"
                )
                // Only an OK result moves on: the returned data is stored, and a password verify
                // is requested with AUTH_THIRD_PARTY_CARD_PASSWORD, which sendVerifiedResult
                // answers by registering the card. A cancel leaves this screen open.
                if (result.resultCode == RESULT_OK) {
                    viewModel.seCardAuthResultData(result.data)
                    viewModel.movePasswordVerify(ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD)
                }
            }
        launcherVerify =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    msg = "launcherVerify.result: ${result.resultCode} / data: ${result.data}"
                )
                // Nothing happens when the result has no data, lacks the response extra, or
                // carries a requestType that matches no ManageVerifyType name.
                result.data?.let { data ->
                    val response =
                        IntentCompat.getSerializableExtra(
                            data,
                            StringDecoder.decode(1061744242, -1441780483, byteArrayOf(), -1920929919, 2123898073, false),
                            QuasarixPayVerifyResponseData::class.java
                        )
                    response?.let {
                        Logger.log(
                            TAG,
                            msg = "launcherVerify.result request: ${data.toString()}"
                        )
                        // The match is by enum name, so a requestType of "VERIFY_CHANGE_PASSWORD"
                        // selects VERIFY_CHANGE_PASSWORD.
                        val type =
                            ManageVerifyType.entries.find { type ->
                                type.name == it.requestType
                            }

                        type?.let { type ->
                            Logger.log(
                                TAG,
                                msg = "launcherVerify.result request: $type"
                            )
                            Logger.log(
                                TAG,
                                msg = "launcherVerify.result response: $it"
                            )

                            // On OK, a password change that was already applied only shows a toast
                            // and skips sendVerifiedResult. On any other result code, only the
                            // third-party card password type closes the activity, and because
                            // finish() is called without setResult the caller gets
                            // RESULT_CANCELED.
                            if (result.resultCode == RESULT_OK) {
                                if (it.requestType == ManageVerifyType.VERIFY_CHANGE_PASSWORD.toString() && it.alreadyChanged) {
                                    ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
                                } else {
                                    sendVerifiedResult(type, it.sessionInfo)
                                }
                            } else if (it.requestType == ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD.toString()) {
                                // Other types that were cancelled leave the screen as it is.
                                finish()
                            }
                        }
                    }
                }
            }

        launcherRegistPassword =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    msg = "launcherRegistPassword result ${result}"
                )
                // Only a successful password entry shows the changed-password toast; any other
                // result is logged and dropped.
                if (result.resultCode == RESULT_OK) {
                    ToastUtils.showToast(this, R.string.m_pay_management_changed_password_msg)
                }
            }

        launcherCardPwAuth =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Logger.log(
                    TAG,
                    msg = "launcherCardPwAuth result ${result}"
                )
                // On OK, the string extra from the result, possibly null, becomes the session for
                // simple-password entry.
                if (result.resultCode == RESULT_OK) {
                    startPwStep1ActivityForPay(
                        result.data?.getStringExtra(
                            StringDecoder.decode(-1713835183, byteArrayOf(), -992877470, 1603787350, false)
                        )
                    )
                }

            }
    }

    /**
     * Each verify request from the view model goes to observeVerify in a coroutine when a
     * biometric check is asked for; otherwise it opens the verify screen directly through
     * setLauncherVerify.
     */
    override fun observe() {
        viewModel.verify.observe(this) { data ->
            val checkBio = data.request.isCheckBio
            Logger.log(
                TAG,
                "thirdPartyCardManualInputViewModel verify screen: ${data.screen} / check bio: $checkBio"
            )

            if (checkBio) {
                lifecycleScope.launch {
                    observeVerify(data)
                }
            } else {
                setLauncherVerify(data)
            }

        }
    }
}
