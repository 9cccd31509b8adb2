/*
 * Hosts a Compose password-confirm screen inside a view-binding layout and feeds it state from
 * SimplePasswordConfirmViewModel. When the state asks for it, the quick link screen or the
 * QuaviFen screen is also drawn. The startTo result decides what happens next: device/FIDO
 * registration, pay password registration through a second view model, or finishing with
 * RESULT_OK. Event flows from both view models go to small observer helpers, and each helper is
 * built with this activity. The encrypted pin code read in onCreate is shared with the view model
 * and used to show the keypad again on every resume and after each error; QuaviFen results that
 * arrive while not resumed wait in pendingQuaviFenAfterData until onResume.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.common.model.SimplePasswordStartTo
import com.quasarix.auth.presentation.databinding.ActivitySimplePasswordConfirmBinding
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuickLinkScreen
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BiometricChecker
import unnamed.Logger
import unnamed.AppPreferenceStore
import unnamed.STLcnt
import unnamed.QuaviFenScreen

@AndroidEntryPoint
class SimplePasswordConfirmActivity : Hilt_SimplePasswordConfirmActivity() {

    lateinit var viewBinding: ActivitySimplePasswordConfirmBinding
    /**
     * Assigned once in onCreate from the launching intent, before onResume or any composition can
     * read it; reading it earlier would throw because it is lateinit.
     */
    lateinit var encPinCode: String

    val viewModel by viewModels<SimplePasswordConfirmViewModel>()
    /**
     * Handles only the pay password registration; its error and result flows are collected in
     * observer().
     */
    private val passwordViewModel by viewModels<QuasarixPayPasswordChangeViewModel>()

    @Inject
    lateinit var quasarixPayConfigValue: AppPreferenceStore

    companion object {
        @JvmField
        val TAG: String? = SimplePasswordConfirmActivity::class.simpleName
    }

    override fun initUI() {
        viewBinding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the collectors
            // below stop when that lifecycle is destroyed rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                /** 팝업, 스낵바, progressDialog 관련 **/
                val showPopupData by viewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(
                        isVisible = false,
                        confirmText = STLcnt.STLcoh(1787946176, byteArrayOf(), -361759, false)
                    )
                )
                val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(false)
                val snackbarData by viewModel.snackbarData.collectAsStateWithLifecycle(QuasarixSnackbarData())

                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val quaviFenViewData by viewModel.viewState.collectAsStateWithLifecycle()

                // Evaluated on every recomposition, so the bio option follows the device's current
                // biometric state.
                val isAvailableFingerPrint = BiometricChecker.isBiometricAvailable(context)
                // Keyed on errorCount, so the effect runs again each time the count changes; the
                // initial 0 is skipped, and a count of 1, 2 and so on shows the keypad again with
                // the same encrypted pin code.
                LaunchedEffect(uiState.errorCount) {
                    if (uiState.errorCount > 0) {
                        viewModel.showNumberKeypad(encPinCode)
                    }
                }

                // The change-password flag needs a logged-in user and either the change flag or
                // the forgotten-pin job kind. For example, a logged-in user with
                // JOB_PINCODE_FORGET gets true even when isChangePassword is false.
                SimplePasswordConfirmScreen(
                    uiState = uiState,
                    data = showPopupData ?: PopupData(),
                    isShowPopup = progressDialog,
                    snackbarData = snackbarData,
                    isAvailableBio = isAvailableFingerPrint,
                    isChangePassword = viewModel.isLogin() && (viewModel.isChangePassword || viewModel.jobKind == JobKind.JOB_PINCODE_FORGET),
                    onClickBioUse = viewModel::changeBioUse,
                    onClickBack = onBackPressedDispatcher::onBackPressed,
                )

                // 퀵링크 화면 처리
                if (uiState.showQuickLink) {
                    // These hide calls run during composition, so they repeat on every
                    // recomposition while showQuickLink stays true.
                    viewModel.hideKeypad()
                    viewModel.hideProgressDialog()
                    val isJunior = viewModel.isJunior
                    val isAppCardRegistered = viewModel.isAppCardRegistered
                    // The quick link data is read once here and passed to the home click, so going
                    // home reuses the same data the screen shows.
                    val quickLinkData = viewModel.appOptionManager.getQuickLink()
                    QuickLinkScreen(
                        isJunior = isJunior,
                        isAppCardRegistered = isAppCardRegistered,
                        quickLinkData = quickLinkData,
                        onHomeClick = {
                            viewModel.quickLinkNextProcess(
                                isQuickLink = false, quickLinkData = quickLinkData
                            )
                        },
                        onQuasarixPayClick = { viewModel.moveToPayMain() },
                        onLinkClick = { selected ->
                            viewModel.quickLinkNextProcess(
                                isQuickLink = true,
                                quickLinkData = selected
                            )
                        }
                    )
                }

                // NetFunnid View
                val showEmergencyQuavifenData = quaviFenViewData
                    .takeIf { data -> data.isValid() }
                // Only view data that passes isValid() draws the QuaviFen screen; otherwise
                // nothing is emitted and the keypad and progress dialog are left alone.
                showEmergencyQuavifenData?.let { data ->
                    viewModel.hideProgressDialog()
                    viewModel.hideKeypad()
                    QuaviFenScreen(
                        viewData = data,
                        isJp = viewModel.isJunior,
                        isAppCardRegistered = viewModel.isAppCardRegistered,
                        onClickToMoveToPayMain = { viewModel.moveToPayMain() },
                        onCompleted = {}
                    )
                }
            }
        }
    }

    override fun listener() {
        // Registered with the activity as lifecycle owner, so results are delivered only while it
        // is at least started. A bundle without the boolean key falls back to false, which
        // registers auto login as off.
        supportFragmentManager.setFragmentResultListener(
            STLcnt.STLcoh(-85849480, byteArrayOf(), 1775038555, false),
            this
        ) { _, bundle ->
            viewModel.regAutoLogin(
                useAutoLogin = bundle.getBoolean(
                    STLcnt.STLcom(
                        2101783550,
                        19456737,
                        -1198200494,
                        byteArrayOf(),
                        false
                    ), false
                )
            )
        }
    }

    override fun observer() {
        viewModel.startTo.observe(this) {
            when (it) {
                SimplePasswordStartTo.QUASARIX -> viewModel.startJoinDeviceChangeFidoReg()
                // Passes the plain and encrypted keypad strings and the session info held by the
                // confirm view model; the outcome comes back through registrationPasswordResult or
                // error below.
                SimplePasswordStartTo.QUASARIX_PAY -> passwordViewModel.registPasswordForPay(
                    context = this,
                    plain = viewModel.nFilterPlainString,
                    encrypt = viewModel.nFilterEncString,
                    session = viewModel.sesInfCn
                )

                SimplePasswordStartTo.PARENT_CHANGE_INFO -> {
                    Logger.log(
                        TAG,
                        STLcnt.STLcok(-1207459610, byteArrayOf(), -378739080, 290508933, false)
                    )
                    // Returns RESULT_OK to the caller and closes this screen without any further
                    // registration.
                    setResult(RESULT_OK)
                    finish()
                }

                SimplePasswordStartTo.NONE -> {}
            }
        }

        // 패스워드 바꾸기 관련 go
        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier error if a new one arrives. The
            // progress dialog is hidden before the error observer runs, so it never stays up
            // behind an error.
            passwordViewModel.error.collectLatest {
                viewModel.hideProgressDialog()
                SimplePasswordConfirmErrorObserver(this@SimplePasswordConfirmActivity)(it)
            }
        }

        lifecycleScope.launch {
            passwordViewModel.registrationPasswordResult.collectLatest {
                SimplePasswordConfirmResultObserver(this@SimplePasswordConfirmActivity)(it)
            }
        }
        // 패스워드 바꾸기 관련 end

        lifecycleScope.launch {
            // Each navigation target is handed to a fresh move observer bound to this activity.
            viewModel.moveTo.collectLatest {
                SimplePasswordConfirmMoveObserver(this@SimplePasswordConfirmActivity)(it)
            }
        }

        // An event is applied at once only in RESUMED. Otherwise it is stored, and a newer event
        // replaces an older stored one.
        viewModel.afterEvents.observe(this) {
            Logger.log(
                message = "[QuaviFen] afterQuaviFen : ${it.isSuccess} / ${it.emergencyLinkData}"
            )
            // 만약 resumed가 아니면, pending data객체에 넣기
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewModel.afterQuaviFenProcess(it.isSuccess, it.emergencyLinkData)
            } else {
                // 이후 onResume()에서 viewModel.pendingQuaviFenAfterData 확인
                viewModel.pendingQuaviFenAfterData = it
            }
        }

        lifecycleScope.launch {
            // Uses collect rather than collectLatest, so each side effect is fully emitted in
            // order and none is cancelled by the next.
            viewModel.sideEffectState.collect {
                viewModel.hideProgressDialog()
                SideEffectCollector(this@SimplePasswordConfirmActivity).emit(it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so the binding is already assigned by the time the
        // superclass's onCreate runs.
        viewBinding = ActivitySimplePasswordConfirmBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewModel.initView(this)
        // The same fallback is used whether the extras bundle is null or the key is absent, so
        // encPinCode is never null.
        encPinCode = intent.extras?.getString(
            STLcnt.STLcom(
                -198537929,
                -949815079,
                292322742,
                byteArrayOf(),
                false
            ),
            STLcnt.STLcom(2025258755, -1865131929, -1363792706, byteArrayOf(), false)
        ) ?: STLcnt.STLcom(2025258755, -1865131929, -1363792706, byteArrayOf(), false)
        // Hands the pin code to the view model so its own logic uses the value this activity
        // keeps.
        viewModel.setEncPinCode(encPinCode)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate, so returning from another
        // screen always shows the keypad again.
        viewModel.showNumberKeypad(encPinCode)

        // Replays a QuaviFen result stored while the activity was not resumed.
        val alreadyQuaviFenChecked = viewModel.pendingQuaviFenAfterData
        alreadyQuaviFenChecked?.let {
            Logger.log(
                message = "onResume.QuaviFenAfterData: $alreadyQuaviFenChecked"
            )
            viewModel.afterQuaviFenProcess(it.isSuccess, it.emergencyLinkData)
        }
    }
}
