/*
 * Runs the intro flow: it draws Compose screens from the flows of IntroViewModel and turns
 * one-shot side-effect states into navigation through `mover`. Server selection and terms
 * re-agreement are drawn over IntroScreen when their flags are set. Results from the
 * overlay-permission step, whether from the fragment result listener or the activity-result
 * launcher, lead back to viewModel.processNextStep. Two deferred paths meet in onResume: a wait
 * flag, set before opening the permission settings, restarts initProcess; and QuaviFen results
 * that arrive while the activity is not resumed are parked in the view model and replayed there.
 */
package com.quasarix.intro.presentation.intro.views

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyType
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.intro.domain.intro.model.MoveMPayAToA
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.domain.intro.model.MoveMPayPayment
import com.quasarix.intro.domain.intro.model.MoveMPayPaymentAuth
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerScreen
import com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel
import com.quasarix.intro.presentation.term.ReAgreeTermScreenImpl
import com.quasarix.intro.presentation.term.ReAgreeTermsViewModel
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.SchemeUtils
import com.quasarix.util.android.ShortcutUtils
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.StringDecoder
import unnamed.STLcnt
import unnamed.UrlConfig
import unnamed.WebViewHolder

/**
 * Hilt injects both stores into fields, so neither store may be read before super.onCreate has
 * run.
 */
@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {

    /**
     * Here this is read only for deviceId, which is appended to the web authentication URL.
     */
    @Inject
    lateinit var quasarixPayConfigValue: AppPreferenceStore
    /**
     * Receives the certificate-auth data, the three boolean intent extras and the payment scheme
     * that this activity writes for later screens.
     */
    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    /**
     * Assigned only in launcher(); the fragment result listener passes it to mover, so reading it
     * before launcher() runs throws UninitializedPropertyAccessException.
     */
    private lateinit var launcherManageOverlayPermission: ActivityResultLauncher<Intent>

    /**
     * Activity-scoped through viewModels, so the same instance survives configuration changes and
     * is shared by IntroScreen, which receives it directly.
     */
    internal val viewModel by viewModels<IntroViewModel>()
    private val reAgreeTermViewModel by viewModels<ReAgreeTermsViewModel>()
    private val serverSelectViewModel by viewModels<QuasarixServerViewModel>()

    /**
     * Calls finish first and then sets the exit animation. API 34 and later use
     * overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE; older releases use the deprecated
     * overridePendingTransition with the same two animation resources.
     */
    private fun animationFinish() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                com.quasarix.util.view.R.anim.enter_right,
                com.quasarix.util.view.R.anim.exit_left
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                com.quasarix.util.view.R.anim.enter_right,
                com.quasarix.util.view.R.anim.exit_left
            )
        }
    }

    /**
     * Each of the four view-model flows is collected with collectAsStateWithLifecycle, so
     * collection pauses while the activity is below STARTED.
     */
    override fun initUI() {
        setContent {
            val intro = viewModel.uiState.collectAsStateWithLifecycle()
            val event = viewModel.eventState.collectAsStateWithLifecycle()
            // The initial value is a hidden popup, used until the flow has emitted.
            val popupData = viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = StringDecoder.decode(byteArrayOf(), 1225001066, 747644677, false)
                )
            )
            val viewState = viewModel.viewState.collectAsStateWithLifecycle()

            // The popup flow can emit null, so a default PopupData is substituted and IntroScreen
            // always gets a non-null value.
            IntroScreen(
                viewModel,
                state = intro.value,
                eventState = event.value,
                popupData = popupData.value ?: PopupData(bodyText = ""),
                quaviFenViewData = viewState.value,
            )

            // The server-selection state is collected only while isShowServerSelect is true. Once
            // the flag turns false, this composable and its collection leave the composition.
            if (intro.value.isShowServerSelect) {
                val serverState by serverSelectViewModel.uiState.collectAsStateWithLifecycle()
                // The recent server is saved before completeServerSelect is called, so the saved
                // choice is already updated when the view model moves the flow on.
                QuasarixServerScreen(
                    serverState,
                    onClickServerType = { serverName ->
                        //최신 servername 갱신
                        serverSelectViewModel.saveRecentServer(serverName)
                        viewModel.completeServerSelect(serverName)
                    }
                )
            }

            // The first callback closes the whole task with finishAffinity, which ends the app's
            // flow on refusal. The second callback lets the view model continue after the terms
            // are accepted again.
            if (event.value.showReAgreeTerm) {
                ReAgreeTermScreenImpl(
                    reAgreeTermViewModel,
                    mover,
                    {
                        finishAffinity()
                    },
                    {
                        viewModel.resultReAgree()
                    }
                )
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. The callback
     * ignores the result code, so the flow moves on through processNextStep whether or not the
     * user granted the permission.
     */
    override fun launcher() {
        // 다른 앱 위에 표시 권한
        launcherManageOverlayPermission = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            viewModel.processNextStep()
        }
    }

    /**
     * The listener is tied to this activity's lifecycle. When the result bundle's boolean is true,
     * the app opens the overlay-permission screen through the launcher, whose callback later calls
     * processNextStep. When it is false or missing, processNextStep is called at once, so both
     * outcomes reach the same next step.
     */
    override fun listener() {
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(-1244783995, 646960324, 1269848267, byteArrayOf(), -1755071533, false),
            this
        ) { _, bundle ->
            if (bundle.getBoolean(StringDecoder.decode(byteArrayOf(), 2032754405, 501666533, -951799899, false), false)) {
                mover.navigate(
                    MoveTarget(
                        TargetType.APP_MANAGE_OVERLAY_PERMISSION,
                        this,
                        launcher = launcherManageOverlayPermission
                    )
                )
            } else {
                viewModel.processNextStep()
            }
        }
    }

    /**
     * Passes Lifecycle.State.CREATED as the observation state, so side effects are handled in
     * states below RESUMED as well. The QuaviFen events further down are the ones gated on
     * RESUMED.
     */
    override fun observer() {
        viewModel.sideEffectState.observe(
            owner = this,
            state = Lifecycle.State.CREATED
        ) { state ->
            if (state.finishApplication) {
                finishAffinity()
                return@observe
            }

            state.moveTarget?.let { vmMoveTarget ->
                val navigateParam = vmMoveTarget.toMoveTarget(context = this)
                // The wait flag is set before navigating, so the onResume that follows the return
                // from the settings screen sees it and restarts initProcess.
                if (navigateParam.type == TargetType.APP_PERMISSION_SETTING) {
                    viewModel.setWaitForPermission(true)
                }

                mover.navigate(navigateParam)

                // The activity stays open for permission settings and stays open for WEB_VIEW only
                // when the extra's boolean is true. If the extra bundle is null, the comparison is
                // null != true, so the activity finishes. Every other target finishes it with the
                // animation.
                when (navigateParam.type) {
                    TargetType.APP_PERMISSION_SETTING -> {}
                    TargetType.WEB_VIEW -> {
                        if (navigateParam.extra?.getBoolean(STLcnt.STLcol(-1865837125, 1662894906, byteArrayOf(), 38155522, false)) != true) {
                            animationFinish()
                        }
                    }
                    else -> animationFinish()
                }
            }

            state.moveMPay?.let { mPayMoveTarget ->
                when (mPayMoveTarget) {
                    is MoveMPayAToA -> {
                        mover.navigate(
                            MoveTarget(
                                TargetType.A_TO_A_PROCESS,
                                this,
                                bundleOf(
                                    StringDecoder.decode(1170286495, 1142729831, 464637566, byteArrayOf(), false) to mPayMoveTarget.scheme,
                                    StringDecoder.decode(-1245277861, byteArrayOf(), -2141032424, false) to mPayMoveTarget.closeApp
                                )
                            )
                        )
                    }
                    is MoveMPayMain -> {
                        // Popups raised by the payment screen come back through the callback into
                        // viewModel.showPopup. The activity finishes only when finishActivity is
                        // set.
                        mover.navigateWithCallback(
                            context = this,
                            payType = PayType.PAY_MAIN
                        ) { popup ->
                            viewModel.showPopup(popup)
                        }
                        if (mPayMoveTarget.finishActivity) {
                            animationFinish()
                        }
                    }
                    is MoveMPayPayment -> {
                        // The branch depends on the parsed scheme. A non-empty action opens
                        // PAY_MAIN with that action and keeps this activity. An empty action opens
                        // PAY_PAYMENT with the parsed ids, closeApp, the raw scheme and
                        // deviceChecked, and then finishes.
                        val param = SchemeUtils.getQuasarixPaySchemeParams(Uri.parse(mPayMoveTarget.scheme))
                        if (param.action.isNotEmpty()) {
                            mover.navigateWithCallback(
                                context = this,
                                payType = PayType.PAY_MAIN,
                                bundle = bundleOf(
                                    StringDecoder.decode(-1175959765, 41631326, -415568061, 826318725, byteArrayOf(), false) to param.action
                                )
                            ) { popup ->
                                viewModel.showPopup(popup)
                            }
                        } else {
                            mover.navigateWithCallback(
                                context = this,
                                payType = PayType.PAY_PAYMENT,
                                bundle = bundleOf(
                                    StringDecoder.decode(byteArrayOf(), 2044507518, -1644235976, -1927403457, false) to param.xidParam,
                                    StringDecoder.decode(1509380769, byteArrayOf(), 185445697, -1990888499, false) to param.subBizNoParam,
                                    StringDecoder.decode(346947325, -1192414156, -473049160, -163121165, byteArrayOf(), false) to param.fncPdCParam,
                                    StringDecoder.decode(-1245277861, byteArrayOf(), -2141032424, false) to mPayMoveTarget.closeApp,
                                    StringDecoder.decode(1170286495, 1142729831, 464637566, byteArrayOf(), false) to mPayMoveTarget.scheme,
                                    StringDecoder.decode(byteArrayOf(), -1576960579, 1920041636, 1207907091, false) to mPayMoveTarget.deviceChecked
                                )
                            ) { popup ->
                                viewModel.showPopup(popup)
                            }
                            animationFinish()
                        }
                    }
                    is MoveMPayPaymentAuth -> {
                        val uri = Uri.parse(mPayMoveTarget.scheme)
                        // getQueryParameter returns null when the key is absent, so either value
                        // may be null here.
                        val orderNo = uri.getQueryParameter(StringDecoder.decode(byteArrayOf(), 1078268431, 631971181, false))
                        val onlineInput = uri.getQueryParameter(StringDecoder.decode(1192784238, byteArrayOf(), -661582067, -1993540639, -2058356975, false))

                        Logger.e("금융인증서비스 :: param : orderNo : $orderNo")
                        Logger.e("금융인증서비스 :: param : onlineInput : $onlineInput")
                        // The presence of onlineInput decides the route. When it is absent,
                        // authentication happens in the app: the CertAuthData holding orderNo is
                        // stored in jobInfoManager before the certificate list opens. When it is
                        // present, the web URL is built from UrlConfig.cachedText, and Uri.Builder
                        // encodes each appended value.
                        if (onlineInput == null) {
                            //앱내 인증
                            jobInfoManager.certAuth = (
                                CertAuthData(
                                    certAuthType = CertAuthType.CERT_PAY_AUTH,
                                    certVerifyType = CertVerifyType.REG_NO,
                                    certVerifyWebData = CertVerifyWebData(
                                        type = StringDecoder.decode(-1324989706, -494844510, -1454325417, byteArrayOf(), 1683212807, false),
                                        orderNumber = orderNo,
                                    )
                                )
                            )
                            mover.navigate(
                                MoveTarget(
                                    TargetType.CERT_LIST,
                                    this,
                                    bundleOf(
                                        StringDecoder.decode(-1245277861, byteArrayOf(), -2141032424, false) to true
                                    )
                                )
                            )
                        } else {
                            //웹뷰 인증
                            val param = Uri.parse(UrlConfig.cachedText).buildUpon()
                                .appendQueryParameter(StringDecoder.decode(byteArrayOf(), 1078268431, 631971181, false), orderNo)
                                .appendQueryParameter(StringDecoder.decode(1192784238, byteArrayOf(), -661582067, -1993540639, -2058356975, false), onlineInput)
                                .appendQueryParameter(StringDecoder.decode(-945234115, -978197546, -1671077484, 383749477, byteArrayOf(), false), packageName)
                                .appendQueryParameter(
                                    StringDecoder.decode(1346194957, 1912070791, -602854667, byteArrayOf(), 1512305371, false),
                                    StringDecoder.decode(byteArrayOf(), 629652209, 653153496, 140121462, -1303006504, false)
                                )
                                .appendQueryParameter(StringDecoder.decode(byteArrayOf(), 710924618, 1300891618, false), quasarixPayConfigValue.deviceId)
                                .appendQueryParameter(
                                    StringDecoder.decode(1313085108, 23358721, byteArrayOf(), 1605681565, 218181411, false),
                                    StringDecoder.decode(177017217, byteArrayOf(), -1243785973, 1699272153, false)
                                )
                                .build()
                            // The built URL is passed as a string together with a true flag under
                            // a decoded key.
                            mover.navigate(
                                MoveTarget(
                                    TargetType.WEB_VIEW,
                                    this,
                                    bundleOf(
                                        StringDecoder.decode(-945222482, byteArrayOf(), 1495290231, false) to param.toString(),
                                        StringDecoder.decode(774491256, 1197697175, -636971930, 1266791466, byteArrayOf(), false) to true
                                    )
                                )
                            )
                        }
                        // Runs after both authentication routes, so this activity always closes
                        // once a payment-auth target is handled.
                        animationFinish()
                    }
                }
            }

            // The permission requests run in lifecycleScope coroutines. They are cancelled if the
            // activity is destroyed before they complete.
            state.reqPermission?.let { permissions ->
                lifecycleScope.launch {
                    this@IntroActivity.observerRequestPermission(permissions)
                }
            }

            state.reqOptionalPermission?.let { optionalPermissions ->
                lifecycleScope.launch {
                    this@IntroActivity.observerRequestOptionalPermission(optionalPermissions)
                }
            }

            // show adds the dialog to supportFragmentManager, and its return value is handed to
            // mover.dispatch.
            state.moveDialogTarget?.let { moveDialogTarget ->
                mover.dispatch(moveDialogTarget.show(supportFragmentManager))
            }
        }

        // The QuaviFen follow-up navigates only when the activity is RESUMED. Otherwise the data
        // is parked in the view model, and onResume replays it later.
        viewModel.afterEvents.observe(this) { afterQuaviFenData ->
            Logger.d("[QuaviFen] afterQuaviFen : ${afterQuaviFenData.isSuccess} / ${afterQuaviFenData.emergencyLinkData}")

            // Example: a result that arrives while a settings screen covers this activity finds
            // the state at STARTED or below, so it takes the pending path.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewModel.afterQuaviFenProcess(
                    isSuccess = afterQuaviFenData.isSuccess,
                    emergencyLinkData = afterQuaviFenData.emergencyLinkData,
                    moveToQuasarixPay = afterQuaviFenData.moveToQuasarixPay
                )
            } else {
                viewModel.setPendingQuaviFenAfterData(afterQuaviFenData) // 플래그 설정
            }
        }

        // Each emission resets the re-agreement view model, preparing the terms screen that initUI
        // shows when showReAgreeTerm is set.
        viewModel.requestReAgreeTerm.observe(this) {
            reAgreeTermViewModel.initialize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the shared WebViewHolder each time this activity is created, before the flow
        // begins.
        WebViewHolder.clearWebView()
        ShortcutUtils.addQuasarixShortcut(this) //launcher shortcut 추가.

        // Only a non-empty scheme extra is handled. An absent or empty extra skips the whole
        // block, so the three flags and the stored scheme keep their earlier values.
        intent.getStringExtra(StringDecoder.decode(1864356286, 322380162, -2086011687, byteArrayOf(), false))?.takeIf {
            it.isNotEmpty()
        }?.let { scheme ->
            Logger.e("K_SCHEME_INFO : $scheme")
            // A missing boolean extra falls back to false. Each of these three flags is therefore
            // rewritten whenever a scheme is present.
            jobInfoManager.isSyncEnabled = (intent.getBooleanExtra(StringDecoder.decode(1056266079, -1079753511, byteArrayOf(), 1353559056, -789351262, false), false))
            jobInfoManager.isPushEnabled = (intent.getBooleanExtra(StringDecoder.decode(774491256, 1197697175, -636971930, 1266791466, byteArrayOf(), false), false))
            jobInfoManager.isLocationShared = (intent.getBooleanExtra(StringDecoder.decode(1775445393, byteArrayOf(), -1357172666, 1197310296, -1240904884, false), false))
            // copy replaces only the scheme and keeps the other MPay fields already stored.
            jobInfoManager.setMPayData(jobInfoManager.getMPayData().copy(scheme = scheme))
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before initProcess runs. That stops a later resume from restarting
        // the process a second time.
        if (viewModel.isWaitForPermission) {
            viewModel.setWaitForPermission(false)
            viewModel.initProcess()
        } else {
            // QuaviFen 결과가 있으면 처리 (Resume 상태일 때만 이동)
            val pendingData = viewModel.pendingQuaviFenAfterData
            // Pending QuaviFen data is checked only when the activity is not waiting for a
            // permission return. On that resume, the restarted initProcess takes priority.
            if (pendingData != null) {
                Logger.d("onResume.QuaviFenAfterData: $pendingData")
                viewModel.afterQuaviFenProcess(
                    isSuccess = pendingData.isSuccess,
                    emergencyLinkData = pendingData.emergencyLinkData,
                    moveToQuasarixPay = pendingData.moveToQuasarixPay,
                )
            }
        }
    }
}
