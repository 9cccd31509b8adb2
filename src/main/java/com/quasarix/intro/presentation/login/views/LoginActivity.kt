/*
 * Runs the login screen: it collects the LoginViewModel's state flows into Compose, draws
 * LoginScreen, and draws the terms re-agreement screen on top while showReAgreeTerm is true. User
 * actions go to the view model, and its side effects come back through observer(), which either
 * navigates to a target or pay screen, opens the re-agreement screen, or closes the task. Results
 * from afterEvents are applied at once only while the activity is resumed. Otherwise they are kept
 * in pendingQuaviFenAfterData and replayed from onResume.
 */
package com.quasarix.intro.presentation.login.views

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.domain.intro.model.MoveMPayPayment
import com.quasarix.intro.presentation.login.model.FinishApp
import com.quasarix.intro.presentation.login.model.MoveQuasarixPay
import com.quasarix.intro.presentation.login.model.MoveTarget
import com.quasarix.intro.presentation.login.model.RequestReAgreeTerm
import com.quasarix.intro.presentation.term.ReAgreeTermScreenImpl
import com.quasarix.intro.presentation.term.ReAgreeTermsViewModel
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.android.SchemeUtils
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AuthStateStore2
import unnamed.StringDecoder
import unnamed.Logger
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Both view models are scoped to this activity, so their state survives configuration changes
     * while the Compose content is rebuilt.
     */
    private val viewModel by viewModels<LoginViewModel>()
    private val reAgreeTermsViewModel by viewModels<ReAgreeTermsViewModel>()

    /**
     * Injected by Hilt during super.onCreate. It is written only in observer(), just before
     * navigating to the member info input screen.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    override fun initUI() {
        setContent {
            // Each collectAsStateWithLifecycle stops collecting while the activity is below
            // STARTED and resumes when it returns.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // These three are plain reads, not state, so they take their value when the content is
            // composed.
            val isAppCardRegistered = viewModel.isAppCardRegistered
            val isJunior = viewModel.isJunior
            val quickLinkData = viewModel.appOptionManager.getQuickLink()
            val showProgressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(false)
            // This placeholder popup, with isShow = false, is used until showPopup emits its first
            // value.
            val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(
                    isShow = false,
                    bodyText = StringDecoder.decode(byteArrayOf(), 1882210356, 674394663, -668390523, 1888227096, false)
                )
            )
            val showSnackbar by viewModel.snackbarData.collectAsStateWithLifecycle(QuasarixSnackbarData())
            val nFState by viewModel.viewState.collectAsStateWithLifecycle()
            val showReAgreeTerm by viewModel.showReAgreeTerm.collectAsStateWithLifecycle()

            // Each callback only forwards the event to the view model. Navigation that results
            // from these events arrives later as a side effect in observer().
            LoginScreen(
                uiState = uiState,
                isAppCardRegistered = isAppCardRegistered,
                isLoginEnabled = isJunior,
                quickLinkData = quickLinkData,
                isSnackbarShown = showProgressDialog,
                quaviFenData = nFState,
                popupData = showPopup ?: PopupData(bodyText = ""),
                snackbarData = showSnackbar,
                onBack = { viewModel.moveToPayMain() },
                onClickLogin = { viewModel.hideKeypad() },
                onClickDiscardAutoLogin = { viewModel.hideDiscardBanner() },
                onClickQuickLink = { viewModel.hideProgressDialog() },
                onSelectQuickLink = { viewModel.quickLinkNextProcess(true, it) },
                onClickQuickLinkClose = { viewModel.quickLinkNextProcess(false) },
                onClickAutoLoginCheck = { viewModel.changeAutoLoginCheckState() },
                onClickForgetPassword = { viewModel.onClickForgetPassword() },
            )

            // This becomes true after a RequestReAgreeTerm side effect, which calls
            // viewModel.showReAgreeTerm(true).
            if (showReAgreeTerm) {
                // On successful re-agreement, resultReAgree() tells the login view model. The
                // finish lambda closes only this activity.
                ReAgreeTermScreenImpl(
                    viewModel = reAgreeTermsViewModel,
                    mover = mover,
                    finish = { finish() },
                    reAgreeSuccess = { viewModel.resultReAgree() },
                )
                reAgreeTermsViewModel.initialize()
            }

            // The Unit key makes initView run once each time this content enters composition, and
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.initView(this@LoginActivity)
            }

            DisposableEffect(Unit) {
                onDispose {
                    // Clears initNFilter when the content leaves composition, for example when the
                    // activity is destroyed.
                    viewModel.initNFilter = false
                }
            }
        }
    }

    override fun listener() {
        onBackPressedListener {
            // Back closes every activity in this task rather than returning to a previous screen.
            finishAffinity()
        }
    }

    override fun observer() {
        // Side effects are handled one at a time as they are emitted. Any MoveQuasarixPay payload
        // other than the two handled kinds is ignored.
        viewModel.sideEffectState.observe(this) { sideEffect ->
            when(sideEffect) {
                is MoveTarget -> {
                    // The job info must be stored before mover.navigate runs. The fifth MPayData
                    // value depends on the auto-login check: when it is checked, CHANGE_PW is
                    // used; when it is not, CHANGE_PW_WO_LOGIN is used.
                    if (sideEffect.moveTarget.type == TargetType.MEMBER_INFO_INPUT && viewModel.isAppCardRegistered) {
                        // 모니모페이 비밀번호 찾기 작업 정보 설정
                        jobInfoManager.setMPayData(MPayData(
                            true,
                            false,
                            true,
                            true,
                            if(viewModel.uiState.value.autoLoginCheck) PhoneAuthCode.CHANGE_PW.code else PhoneAuthCode.CHANGE_PW_WO_LOGIN.code
                        ))
                        jobInfoManager.setAuthFrom(AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX)
                        jobInfoManager.setJobKind(JobKind.JOB_MPAY_FIND_PASSWORD)
                    }

                    mover.navigate(sideEffect.moveTarget.toMoveTarget(this))

                    // Finishing after a MAIN_HOME move keeps the login screen out of the back
                    // stack. For any other target, login stays underneath the new screen.
                    if (sideEffect.moveTarget.type == TargetType.MAIN_HOME) {
                        finish()
                    }
                }
                // MoveMPay : 모니모페이 이동
                is MoveQuasarixPay -> {
                    when (val data = sideEffect.moveQuasarixPay) {
                        is MoveMPayMain -> {
                            // The lambda's argument is passed to viewModel.showPopup, so any popup
                            // the mover reports appears on this screen.
                            mover.navigate(context = this, payType = PayType.PAY_MAIN) {
                                viewModel.showPopup(it)
                            }
                        }
                        is MoveMPayPayment -> {
                            // The parsed action picks the route. An empty action opens the payment
                            // screen with the parsed params, closeApp, the raw scheme and
                            // deviceChecked, and then finishes login. A non-empty action opens the
                            // pay main screen with only the action.
                            val params = SchemeUtils.getQuasarixPaySchemeParams(Uri.parse(data.scheme))
                            if(params.action.isEmpty()){
                                mover.navigate(
                                    context = this,
                                    payType = PayType.PAY_PAYMENT,
                                    bundle = bundleOf(
                                        StringDecoder.decode(2121276158, byteArrayOf(), 120754845, false) to params.xidParam,
                                        StringDecoder.decode(-1565729012, 968534422, byteArrayOf(), false) to params.subBizNoParam,
                                        StringDecoder.decode(byteArrayOf(), -916136798, 762753785, false) to params.fncPdCParam,
                                        StringDecoder.decode(253869020, byteArrayOf(), 1844384457, false) to data.closeApp,
                                        StringDecoder.decode(-1456704727, byteArrayOf(), 1991821528, 1985179096, -1072075383, false) to data.scheme,
                                        StringDecoder.decode(1310749203, -895502087, 1292261517, 520121244, byteArrayOf(), false) to data.deviceChecked
                                    )
                                ) {
                                    viewModel.showPopup(it)
                                }

                                // 처리 후 종료
                                finish()
                            }else{
                                val bundle = bundleOf(
                                    StringDecoder.decode(500725076, byteArrayOf(), 428800350, 1349619697, false) to params.action
                                )
                                mover.navigate(context = this, payType = PayType.PAY_MAIN, bundle = bundle) {
                                    viewModel.showPopup(it)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // Reached from observer() rather than from composition, so the flag flips through
                // the view model and recomposition then shows the overlay.
                RequestReAgreeTerm -> {
                    viewModel.showReAgreeTerm(true)
                }
                // Closes the whole task, not only this activity.
                FinishApp -> finishAffinity()
            }
        }

        viewModel.afterEvents.observe(this) {
            Logger.log("[QuaviFen] afterQuaviFen : ${it.isSuccess} / ${it.emergencyLinkData}")
            // When the activity is RESUMED the result is processed immediately. When it is not,
            // for example while another screen is in front, the result is stored instead.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // 보통 이쪽으로 들어오고 다른 화면에서 돌아왔을 경우 아래 onResume으로 이어짐(여기서 모든 처리 끝)
                viewModel.afterQuaviFenProcess(it.isSuccess, it.emergencyLinkData, it.moveToQuasarixPay)
            } else {
                // Only the latest result is kept; a newer event overwrites an earlier unprocessed
                // one.
                viewModel.pendingQuaviFenAfterData = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called after super.onCreate, so Hilt injection has already finished.
        viewModel.initialize()
    }

    override fun onResume() {
        super.onResume()

        // The number keypad is requested again on every resume, including on return from other
        // screens.
        viewModel.showNumberKeypad()

        // When goBioSetting is set, bio authentication starts and any pending afterEvents result
        // is not processed during this resume.
        if (viewModel.goBioSetting) {
            viewModel.startBioAuth()
        } else {
            // The pending value is read here but not cleared in this method, so whether it replays
            // again on a later resume depends on afterQuaviFenProcess.
            viewModel.pendingQuaviFenAfterData?.let {
                Logger.log("onResume.QuaviFenAfterData: $it")
                viewModel.afterQuaviFenProcess(it.isSuccess, it.emergencyLinkData, it.moveToQuasarixPay)
            }
        }
    }
}
