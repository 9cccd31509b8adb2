/*
 * Hosts the settings screen. It renders SettingsScreen from SettingsViewModel flows, sends screen
 * events back to the view model, and turns the view model's navigation and authentication requests
 * into activity launches. Authentication starts from simplePasswordAuth, goes to the password-auth
 * screen through one of four result launchers, and comes back as view-model calls. The pay path
 * goes further: cards are fetched, a card-auth step may run, and the password-input screen opens
 * with a session carried between launches in paySession. onResume re-checks bio, auto-login and
 * notification state each time the screen is shown again.
 */
package com.quasarix.settings.presentation.views

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.settings.presentation.R
import com.quasarix.settings.presentation.model.ChangeAutoLoginSetting
import com.quasarix.settings.presentation.model.ChangeBioSetting
import com.quasarix.settings.presentation.model.MoveToAppStore
import com.quasarix.settings.presentation.model.MoveToChangeSimplePassword
import com.quasarix.settings.presentation.model.MoveToCuration
import com.quasarix.settings.presentation.model.MoveToLgrpOchManagement
import com.quasarix.settings.presentation.model.MoveToMyTabOrderEdit
import com.quasarix.settings.presentation.model.MoveToNotificationSetting
import com.quasarix.settings.presentation.model.MoveToParentInfo
import com.quasarix.settings.presentation.model.MoveToPrivateCertView
import com.quasarix.settings.presentation.model.MoveToPublicCertView
import com.quasarix.settings.presentation.model.MoveToServiceManagement
import com.quasarix.settings.presentation.model.MoveToSystemNotificationSetting
import com.quasarix.settings.presentation.model.MoveToTaxDeductionRequest
import com.quasarix.settings.presentation.model.MoveToTermAndSecurity
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.settings.presentation.model.ShowPerformancePopup
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ApcPreferences
import unnamed.AuthParams
import unnamed.AuthStateStore2
import unnamed.DeviceUtils
import unnamed.MoveRequest
import unnamed.StringDecoder

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var jobInfoManager: AuthStateStore2
    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var appCardManager: ApcPreferences

    private lateinit var changeSimplePasswordAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var changeSimplePasswordForPayAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerBioAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerAutoLoginAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var cardAuthLauncherWithSkipCancelPopup: ActivityResultLauncher<Intent>
    private lateinit var cardAuthLauncher: ActivityResultLauncher<Intent>
    private lateinit var mySamsungEditLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the pay session between checkCardAndLaunch and the two card-auth launcher callbacks.
     * Those callbacks only receive an ActivityResult, so they read the session from this field
     * instead.
     */
    private var paySession: String = StringDecoder.decode(695929135, byteArrayOf(), 812752687, -540904395, false)

    override fun initUI() {
        setContent {
            // uiState is collected without an initial value, which the StateFlow overload allows.
            // snackbarData, progressDialog and showPopup pass initialValue because the Flow
            // overload needs one before anything is emitted. All of them stop collecting below the
            // STARTED lifecycle state.
            SettingsScreen(
                state = viewModel.uiState.collectAsStateWithLifecycle().value,
                snackbarData = viewModel.snackbarData.collectAsStateWithLifecycle(
                    initialValue = QuasarixSnackbarData()
                ).value,
                progressState = viewModel.progressDialog.collectAsStateWithLifecycle(
                    initialValue = false
                ).value,
                popupData = viewModel.showPopup.collectAsStateWithLifecycle(
                    initialValue = PopupData(
                        bodyText = StringDecoder.decode(1017899710, -54695253, byteArrayOf(), -195600349, false)
                    )
                ).value,
                isSupportBio = viewModel.isSupportBio,
                isJunior = viewModel.isJunior,
                isChild = viewModel.isChild,
                handleSideEffect = {
                    viewModel.setSideEffect(it)
                }
            ) {
                // Trailing lambda handed to SettingsScreen. When the screen invokes it, the
                // activity finishes.
                finish()
            }
        }
    }

    /**
     * The Activity Result API needs these registrations before the activity reaches STARTED, which
     * is why they are created in advance and kept in lateinit fields. Each callback acts only on
     * RESULT_OK, so a cancelled or failed result is dropped without notice.
     */
    override fun launcher() {
        changeSimplePasswordAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 간편 비밀번호 변경 인증 성공 후 처리
                viewModel.moveToChangeSimplePassword(false)
            }
        }

        changeSimplePasswordForPayAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Reads the session extra, with a fallback value when there is no intent or no
                // extra. Inside the checkCardAuth lambda, it is the card list, not the
                // ActivityResult.
                val session = it.data?.getStringExtra(
                    StringDecoder.decode(2097579598, 1161153737, 322726483, byteArrayOf(), -1851941496, false)
                ) ?: StringDecoder.decode(695929135, byteArrayOf(), 812752687, -540904395, false)
                viewModel.checkCardAuth {
                    // skipCancelPopup is true on this path, so checkCardAndLaunch picks
                    // cardAuthLauncherWithSkipCancelPopup whenever cards exist.
                    checkCardAndLaunch(session, it, true)
                }
            }

        }

        registerBioAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 생체 인증 등록 결과
                viewModel.regBio {
                    // An AuthParams result counts as successful registration: it shows a snackbar
                    // and then updates bio use. Any other value, including null, shows the error
                    // popup with an image.
                    if (it is AuthParams) {
                        viewModel.showSnackbar(
                            QuasarixSnackbarData(
                                message = getString(R.string.settings_login_auth_finger_unlock_complete_msg)
                            )
                        )
                        viewModel.reqUpdateBioUse()
                    } else {
                        viewModel.showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.IMAGE,
                                bodyText = application.getString(R.string.settings_login_auth_finger_unlock_fail_msg),
                                image = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                            )
                        )
                    }
                }
            }
        }
        registerAutoLoginAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.regAutoLogin()
            }
        }
        // Both card-auth launchers open the password-input screen with the stored paySession. They
        // differ only in the skipCancelPopup value they pass.
        cardAuthLauncherWithSkipCancelPopup = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                startPwStep1ActivityForPay(paySession, skipCancelPopup = true)
            }
        }

        cardAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                startPwStep1ActivityForPay(paySession, skipCancelPopup = false)
            }
        }

        mySamsungEditLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.saveCompleteMySamsungMessage()
            }
        }
    }

    /**
     * With no cards, the card-auth step is skipped and the password-input screen opens straight
     * away with the given session. Otherwise the session is stored first, so the card-auth
     * callback can read it later. Example: the bio path passes false and two cards, which stores
     * the session, launches cardAuthLauncher, and on RESULT_OK calls
     * startPwStep1ActivityForPay(paySession, false).
     */
    private fun checkCardAndLaunch(session: String, cardList: List<SsCard>, skipCancelPopup: Boolean) {
        if (cardList.isEmpty()) {
            startPwStep1ActivityForPay(session, skipCancelPopup)
        } else {
            this.paySession = session
            mover.moveToPay(
                context = this,
                payType = PayType.PAY_CARD_PW_AUTH,
                launcher = cardAuthLauncherWithSkipCancelPopup.takeIf { skipCancelPopup } ?: cardAuthLauncher,
                bundle = bundleOf(
                    StringDecoder.decode(-1828894132, 190219939, -1165281940, byteArrayOf(), false) to arrayListOf(*cardList.toTypedArray()),
                    "skipCancelPopup" to false,
                ),
            ) { popupData ->
                viewModel.showPopup(popupData)
            }
        }
    }

    override fun observer() {
        // Each side effect sent by the screen is mapped to the view-model method of the same
        // purpose. The activity itself only decides the launch details.
        viewModel.sideEffect.observe(this) {
            when (it) {
                MoveToNotificationSetting -> {
                    viewModel.moveToNotificationSetting()
                }

                MoveToSystemNotificationSetting -> {
                    viewModel.moveToSystemNotificationSetting()
                }

                ChangeAutoLoginSetting -> {
                    viewModel.changeAutoLoginSetting()
                }

                MoveToTermAndSecurity -> {
                    viewModel.moveToTermAndSecurity()
                }

                ChangeBioSetting -> {
                    viewModel.changeBioSetting()
                }

                MoveToPublicCertView -> {
                    viewModel.moveToPublicCertView()
                }

                MoveToPrivateCertView -> {
                    viewModel.moveToPrivateCertView()
                }

                MoveToChangeSimplePassword -> {
                    viewModel.changeSimplePassword()
                }

                MoveToParentInfo -> {
                    viewModel.moveToParentInfo()
                }

                MoveToCuration -> {
                    viewModel.moveToCuration()
                }

                MoveToTaxDeductionRequest -> {
                    viewModel.moveToTaxDeductionRequest()
                }

                MoveToMyTabOrderEdit -> {
                    viewModel.moveToMyTabOrderEdit()
                }

                MoveToServiceManagement -> {
                    viewModel.moveToServiceManagement()
                }

                MoveToLgrpOchManagement -> {
                    viewModel.moveToLgrpOchManagement()
                }

                MoveToAppStore -> {
                    viewModel.moveToAppStore()
                }

                ShowPerformancePopup -> {
                    viewModel.showPerformancePopup()
                }
            }
        }


        viewModel.moveTarget.observe(this) {

            // The cert auth data is stored in jobInfoManager before mover.moveTo runs, so it is
            // already set when navigation starts.
            if (it.type == TargetType.CERT_LIST) {
                jobInfoManager.certAuth = CertAuthData(certAuthType = CertAuthType.SETTING)
            }

            // Only this target is given mySamsungEditLauncher, so its RESULT_OK triggers
            // saveCompleteMySamsungMessage. The other targets are built with the context alone.
            if (it.type == TargetType.SETTINGS_MY_SAMSUNG_EDIT) {
                mover.moveTo(it.toMoveRequest(this, mySamsungEditLauncher))
            } else {
                mover.moveTo(it.toMoveRequest(context = this))
            }
        }


        viewModel.simplePasswordAuth.observe(this) {
            // Used as an expression, this when must cover every SettingAuthRequestType. A new
            // request type will not compile until it is mapped to a launcher here.
            val launcher = when (it.requestType) {
                SettingAuthRequestType.REQ_SIMPLE_PASSWORD -> changeSimplePasswordAuthLauncher
                SettingAuthRequestType.REQ_BIO -> registerBioAuthLauncher
                SettingAuthRequestType.REQ_AUTO_LOGIN -> registerAutoLoginAuthLauncher
                SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY -> changeSimplePasswordForPayAuthLauncher
            }

            // When bio auth is already done for a pay request, the password-auth screen is skipped
            // and cards are checked with the request's own session. In that case skipCancelPopup
            // is always false.
            if (it.requestType == SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY && it.isBioAuth) {
                viewModel.checkCardAuth { list ->
                    checkCardAndLaunch(it.session, list, false)
                }
            } else {
                // Opens the password-auth screen with the launcher chosen above, so its result
                // comes back to the matching callback in launcher(). The enter_up and stay
                // animations slide it in over this screen.
                mover.navigate(
                    MoveRequest(
                        TargetType.SIMPLE_PASSWORD_AUTH,
                        this,
                        bundleOf(
                            StringDecoder.decode(byteArrayOf(), 2100207616, 64161890, -1537834617, -1735751036, false) to it.didChangedBio,
                            StringDecoder.decode(-2145165422, 1498406292, 1215768310, byteArrayOf(), false) to appCardManager.isReady(),
                            StringDecoder.decode(byteArrayOf(), -225709672, 1603119449, false) to true
                        ),
                        launcher = launcher,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        com.quasarix.base.R.anim.enter_up,
                        com.quasarix.base.R.anim.stay,
                    ),
                )
                enterUpAnimationStart()

            }
        }
    }

    /**
     * Opens the password-input screen without a result launcher. The session and the
     * skipCancelPopup flag travel to it in the bundle.
     */
    private fun startPwStep1ActivityForPay(sesInfCn: String, skipCancelPopup: Boolean) {
        mover.moveTo(
            MoveRequest(
                TargetType.SIMPLE_PASSWORD_INPUT,
                this,
                bundleOf(
                    StringDecoder.decode(-904423935, -1048109718, 935609059, byteArrayOf(), false) to true,
                    StringDecoder.decode(-2145165422, 1498406292, 1215768310, byteArrayOf(), false) to true,
                    "session" to sesInfCn,
                    "skipCancelPopup" to skipCancelPopup
                )
            )
        )
    }

    /**
     * These checks run on every resume, not only on creation, so the screen reflects settings
     * changed elsewhere, for example in the system notification settings.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkBio()
        viewModel.checkAutoLogin()

        // disableAuto is called only while the keyguard is not locked.
        if (!DeviceUtils.isKeyguardLocked(this)) {
            viewModel.disableAuto()
        }
        viewModel.checkNotification()
    }

}
