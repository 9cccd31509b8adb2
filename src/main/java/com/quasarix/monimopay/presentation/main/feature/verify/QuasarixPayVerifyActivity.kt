/*
 * Hosts a Compose-based verification screen, such as a password or card-password check, inside an
 * activity that reads its setup from the launching Intent and returns the outcome through
 * setResult. onCreate starts the secure keypad and the view models through initializeNFilter, then
 * initialize copies intent extras into fields and view models and mounts
 * QuasarixPayVerifyWrapperScreen. The screen's finish and cancel callbacks call doFinish, which
 * echoes login state and session values back to the caller. observe collects view model flows for
 * progress, toasts, finish and password reset; a reset opens a member-info screen through
 * launcherResetPassword, whose result re-initializes the keypad.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyRequestData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.screen.QuasarixPayVerifyWrapperScreen
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.SecureKeypadController
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayVerifyActivity :
    Hilt_QuasarixPayVerifyActivity<ActivityQuasarixPayNfilterComposeBinding>(R.layout.activity_quasarix_pay_nfilter_compose) {
    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    companion object {
        /**
         * Logging tag used by every Logger call in this activity.
         */
        internal val TAG = QuasarixPayVerifyActivity::class.simpleName
    }

    /**
     * Read from the intent in initialize and written back unchanged into the result by doFinish.
     */
    private var isLogin: Boolean = false
    /**
     * When true, the onFinish callback runs doFinish inside a lifecycleScope coroutine instead of
     * calling it directly.
     */
    private var needToRegBioAfterConfirm = false
    private var cardItem: CardItem? = null
    private var entity: PaymentEntity? = null
    /**
     * Registered by launcher(), which initialize calls at its end; moveResetPassword depends on
     * it, so a reset request before launcher() has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcherResetPassword: ActivityResultLauncher<Intent>

    /**
     * The view models are activity-scoped through viewModels(), so they persist across
     * configuration changes; the same instances are handed to the Compose screen.
     */
    private val verifyViewModel: QuasarixPayVerifyViewModel by viewModels()
    private val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel by viewModels()
    internal val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel by viewModels()

    /**
     * Chooses the requestFinish flag in the result. A success reports finishOk and any other
     * outcome reports finishCancel. With the defaults false and true, a cancelled verification
     * asks the caller to finish and a successful one does not.
     */
    private var finishOk = false
    private var finishCancel = true

    /**
     * Both values are replaced from intent extras in initialize, falling back to this same decoded
     * value, and both are returned in doFinish's result intent.
     */
    private var sesInfCn = StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)
    private var ctfMthC =
        StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // On recreation, setup is handed to OnCreateSetup with this coroutine scope, and the
            // fresh-start path below is skipped. lifecycleScope runs on the main thread
            // immediately, so on a fresh start initializeNFilter and initialize finish within
            // onCreate.
            if (savedInstanceState != null) return@launch OnCreateSetup(savedInstanceState, this@QuasarixPayVerifyActivity)(this)
            // initializeNFilter runs first so that the view models have been initialized before
            // initialize assigns the card list, the request types and the first screen.
            initializeNFilter()
            initialize()
        }
    }

    internal fun initialize() {
        intent?.let { data ->
            val movingData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33, the typed overload is used. Older releases use the untyped call
                    // with a safe cast, so an extra of the wrong type becomes null rather than
                    // throwing.
                    data.getSerializableExtra(
                        StringDecoder.decode(
                            870415237,
                            -1463140134,
                            1914430069,
                            byteArrayOf(),
                            -1050398515,
                            false
                        ),
                        QuasarixPayVerifyRequestData::class.java
                    )
                } else {
                    data.getSerializableExtra(
                        StringDecoder.decode(
                            870415237,
                            -1463140134,
                            1914430069,
                            byteArrayOf(),
                            -1050398515,
                            false
                        )
                    )
                            as? QuasarixPayVerifyRequestData
                }
            isLogin = data.getBooleanExtra(
                StringDecoder.decode(
                    1226905674,
                    byteArrayOf(),
                    -590994995,
                    793711658,
                    false
                ), false
            ) // 로그인 여부

            // With no request data, the screen is treated as not a pay-password flow.
            passwordViewModel.isPayPassword = movingData?.isPayPassword ?: false

            val cardList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableArrayListExtra(
                    StringDecoder.decode(
                        byteArrayOf(), 916158292, -2104013548, -2110807820, false
                    ), SsCard::class.java
                )
            } else {
                data.getParcelableArrayListExtra(
                    StringDecoder.decode(
                        byteArrayOf(), 916158292, -2104013548, -2110807820, false
                    )
                )
            } ?: arrayListOf<SsCard>()
            Logger.log(TAG, "cardList : $cardList")

            verifyViewModel.setCardList(cardList)

            sesInfCn =
                data.getStringExtra(
                    StringDecoder.decode(
                        1309314497,
                        843127495,
                        byteArrayOf(),
                        false
                    )
                )
                    ?: StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)


            // If this extra is absent, ctfMthC keeps the decoded fallback rather than null.
            ctfMthC = data.getStringExtra(StringDecoder.decode(byteArrayOf(), 916158292, -2104013548, -2110807820, false))
                ?: StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)

            entity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    StringDecoder.decode(
                        -551198670,
                        byteArrayOf(),
                        2034657113,
                        false
                    ),
                    PaymentEntity::class.java
                )
            } else {
                // Below API 33, the extra is read as Parcelable and cast, so a value of another
                // type leaves entity null.
                data.getParcelableExtra<Parcelable>(StringDecoder.decode(
                    -551198670,
                    byteArrayOf(),
                    2034657113,
                    false
                )) as? PaymentEntity
            }

            cardItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(StringDecoder.decode(430729391, -2144135144, byteArrayOf(), 1082722777, false), CardItem::class.java)
            } else {
                data.getParcelableExtra(StringDecoder.decode(430729391, -2144135144, byteArrayOf(), 1082722777, false))
            }

            val showCvc = data.getBooleanExtra(StringDecoder.decode(-1802628043, -639158465, -82154694, byteArrayOf(), false), false)
            needToRegBioAfterConfirm = data.getBooleanExtra(StringDecoder.decode(121717576, byteArrayOf(), -173947145, 1982824396, false), false)

            // Each enum constant whose toString() equals requestType is selected. A name found in
            // only one of PaymentVerifyType or ManageVerifyType leaves the other type null, and
            // with no requestType both stay at their existing values.
            verifyViewModel.verifyRequestType = movingData?.requestType ?: StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)
            movingData?.requestType?.let { requestType ->
                verifyViewModel.verifyPaymentType = PaymentVerifyType.values().find { it.toString() == requestType }
                verifyViewModel.verifyManageType = ManageVerifyType.values().find { it.toString() == requestType }
                Logger.log(
                    TAG,
                    "onCreate.requestType: ${verifyViewModel.verifyPaymentType} / ${verifyViewModel.verifyManageType}"
                )
            }

            // Without request data, the defaults match the field initializers: no finish on
            // success, finish on cancel.
            finishOk = movingData?.finishOk ?: false
            finishCancel = movingData?.finishCancel ?: true

            // This search returns the requested screen type whenever one is given, because every
            // constant is in values(). Missing request data, or a null screenType, gives
            // PASSWORD_VERIFICATION.
            val screenType = QuasarixPayVerifyScreenType.values().find {
                val checkScreenType = movingData?.screenType ?: QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION

                if (it == checkScreenType) {
                    return@find true
                }
                false
            } ?: QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION
            verifyViewModel.initScreen = screenType
            authCardPwViewModel.setShowCvc(showCvc)
        }

        // Nothing is shown if the layout has no m_pay_compose view. The composition is disposed
        // when the view tree's lifecycle owner is destroyed.
        val view: ComposeView? = findViewById(R.id.m_pay_compose)
        view?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view?.setContent {
            // Until the popup flow emits, a hidden popup with a decoded negative label and a no-op
            // action is used. A null emission is replaced by a hidden popup.
            val showPopup = verifyViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    negativeText = StringDecoder.decode(
                        731635924,
                        270612007,
                        byteArrayOf(),
                        -537712708,
                        -465266080,
                        false
                    )
                ) {}
            )

            val showProgress = verifyViewModel.progressDialog
                .collectAsStateWithLifecycle(initialValue = false)

            QuasarixPayVerifyWrapperScreen(
                popupData = showPopup.value ?: PopupData(isShow = false),
                verifyViewModel = verifyViewModel,
                nFilterViewModel = nFilterViewModel,
                authCardPwViewModel = authCardPwViewModel,
                passwordViewModel = passwordViewModel,
                onFinish = { success, otpTokenId ->
                    if (needToRegBioAfterConfirm) {
                        lifecycleScope.launch {
                            doFinish(success, otpTokenId)
                        }
                    } else {
                        doFinish(success, otpTokenId)
                    }
                },
                onCancel = {
                    doFinish(false)
                }
            )
        }

        // Registers the reset-password launcher while onCreate is still running, before the
        // activity is started, as registerForActivityResult requires.
        launcher()
    }

    /**
     * Builds the result intent, sets RESULT_OK or RESULT_CANCELED from isSuccess, and finishes.
     * alreadyChanged is set only by the reset-password result path.
     */
    private fun doFinish(
        isSuccess: Boolean = true,
        otpTokenId: String = StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false),
        alreadyChanged: Boolean = false
    ) {
        val intent = Intent().apply {
            putExtra(
                StringDecoder.decode(
                    -1338766811,
                    -1959615366,
                    byteArrayOf(),
                    false
                ), QuasarixPayVerifyResponseData(
                    requestType = verifyViewModel.verifyRequestType,
                    sessionInfo = otpTokenId,
                    requestFinish = if (isSuccess) finishOk else finishCancel,
                    alreadyChanged = alreadyChanged
                )
            )
            putExtra(
                StringDecoder.decode(1226905674, byteArrayOf(), -590994995, 793711658, false),
                isLogin
            )
            putExtra(StringDecoder.decode(1309314497, 843127495, byteArrayOf(), false), sesInfCn)
            putExtra(StringDecoder.decode(-2090929436, byteArrayOf(), 161021495, false), ctfMthC)
        }

        Logger.log(TAG, "doFinish isSuccess: $isSuccess / $intent")
        setResult(if (isSuccess) RESULT_OK else RESULT_CANCELED, intent)
        finish()
    }

    internal fun initializeNFilter() {
        // The injected controller is copied to nFilterKeyPad, which the calls below use.
        nFilterKeyPad = nFilterKeypad

        // createFilter must precede nFilterViewModel.initialize, which receives the same
        // controller. This method runs again after each reset-password result, so every call
        // re-creates the filter and re-initializes these view models.
        nFilterKeypad.createFilter(this)
        verifyViewModel.initialize()
        passwordViewModel.initialize()
        nFilterViewModel.initialize(nFilterKeyPad)

        // The listener passes the keypad's boolean show state to requestLayoutWithNFilter so that
        // the layout can adjust.
        nFilterKeyPad.setResultListener {
            Logger.log(TAG, "setNFilterOnShowListener: $it")
            requestLayoutWithNFilter(it)
        }
    }

    // 로그인한 유저는 비로그인 처리
    private fun moveResetPassword(from: QuasarixPayVerifyScreenType) {
        // Stores the flow setup in jobInfoManager before navigating: a registered-user,
        // session-free password change. The phone auth code is CHANGE_PW when appOptionManager
        // reports the service is inspected, and CHANGE_PW_WO_LOGIN otherwise.
        val authData = jobInfoManager
        authData.setMPayData(
            MPayData(
                isRegister = true,
                needSession = false,
                changePassword = true,
                phoneAuthCode =
                    if (appOptionManager.isServiceInspected()) PhoneAuthCode.CHANGE_PW.code
                    else PhoneAuthCode.CHANGE_PW_WO_LOGIN.code,
                isForQuasarixPay = true
            )
        )
        authData.setAuthFrom(AuthFrom.MPAY_FIND_PASSWORD)
        authData.setJobKind(JobKind.JOB_MPAY_FIND_PASSWORD)
        // Opens the member-info input screen through launcherResetPassword, so its result returns
        // to the callback registered in launcher().
        mover.navigate(
            MoveTarget2(TargetType.MEMBER_INFO_INPUT, context = this, launcher = launcherResetPassword)
        )
    }

    private fun requestLayoutWithNFilter(isShow: Boolean) {
        Logger.trace(TAG, "isShow : $isShow")

        // Layout changes are applied on the main dispatcher by NFilterLayoutSetup, whatever thread
        // the keypad callback runs on.
        lifecycleScope.launch(Dispatchers.Main) {
            NFilterLayoutSetup(isShow, this@QuasarixPayVerifyActivity)(this)
        }
    }

    override fun observe() {
        lifecycleScope.run {
            Logger.log(TAG, StringDecoder.decode(-73869171, -351071982, -520282333, byteArrayOf(), false))

            launch {
                // Forwards the showProgress flag to the view model's dialog methods. collectLatest
                // drops an older value if a newer one arrives during handling.
                verifyViewModel.showProgress
                    .collectLatest {
                        if (it) {
                            verifyViewModel.showProgressDialog()
                        } else {
                            verifyViewModel.hideProgressDialog()
                        }
                    }
            }

            launch {
                verifyViewModel.showToast
                    .collectLatest {
                        // A plain string message (first) takes precedence. Otherwise the string
                        // resource id (second) is resolved, and if both are null an empty toast is
                        // shown.
                        ToastUtils.showToast(this@QuasarixPayVerifyActivity, it.first ?: it.second?.let { res -> getString(res) }.orEmpty())
                    }
            }

            launch {
                verifyViewModel.verifyScreenType
                    .collectLatest {
                    }
            }

            launch {
                // Each reset emission starts the password-reset navigation.
                verifyViewModel.reset
                    .collectLatest {
                        moveResetPassword(it)
                    }
            }

            launch {
                verifyViewModel.command.observe(this@QuasarixPayVerifyActivity) { command ->
                    Logger.log(message = "verifyViewModel.command : $command")
                    // A Finish command calls finishAffinity, which closes this activity and the
                    // activities beneath it in the same task. Other commands are only logged.
                    if (command is Finish) {
                        finishAffinity()
                    }
                }
            }

            launch {
                // Commands from the card-password view model are passed to
                // CommandPasswordResetHandler.
                authCardPwViewModel.command
                    .collectLatest { command ->
                        CommandPasswordResetHandler(this@QuasarixPayVerifyActivity)(command)
                    }
            }
        }
    }

    override fun launcher() {
        launcherResetPassword =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                val fromState =
                    data?.getStringExtra(StringDecoder.decode(-2090929436, byteArrayOf(), 161021495, false))
                        ?: StringDecoder.decode(-96654270, -46598202, byteArrayOf(), 1398700348, false)
                Logger.log(
                    TAG,
                    "launcherMemberInfo.result Success: ${result.resultCode == RESULT_OK} / From: $fromState"
                )

                // The keypad is re-created before the outcome is handled, whatever the result
                // code.
                initializeNFilter()
                when (result.resultCode) {
                    RESULT_OK -> {
                        verifyViewModel.showResetResult(true)
                        passwordViewModel.clearErrorCount()
                        passwordViewModel.updateData()
                        // After a successful reset in the change-password manage flow, the
                        // activity finishes at once with success and alreadyChanged set. Other
                        // flows stay on the verification screen.
                        if (verifyViewModel.verifyManageType == ManageVerifyType.VERIFY_CHANGE_PASSWORD) {
                            doFinish(true, alreadyChanged = true)
                        }
                    }

                    RESULT_CANCELED -> {
                        verifyViewModel.showResetResult(false)
                    }

                    else -> {}
                }
            }
    }
}
