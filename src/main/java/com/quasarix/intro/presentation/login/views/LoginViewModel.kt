/*
 * Drives the simple-password login screen. Masked keypad input flows into uiState until six digits
 * are in. login then checks the encrypted input with loginManager and, if it passes, logs in with
 * the app card auth code, the returned serial number and the autoLoginCheck flag. checkLoginResult
 * turns the outcome into a side effect, a popup or a keypad retry. One-shot moves leave through
 * sideEffectState and lasting screen data through uiState. initView must run before
 * showNumberKeypad does anything. QuaviFen calls are delegated to the injected controller.
 */
package com.quasarix.intro.presentation.login.views

import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.core_libs.fido.data.AuthenticatorType
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.LoginSuccessClearPay
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.presentation.login.model.LoginSideEffectState
import com.quasarix.intro.presentation.login.model.LoginUiState
import com.quasarix.intro.presentation.login.model.MoveQuasarixPay
import com.quasarix.intro.presentation.login.model.MoveTarget
import com.quasarix.intro.presentation.login.model.RequestReAgreeTerm
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.mover.TargetType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CommonUseCase
import unnamed.FidoAuthManager2
import unnamed.LoginRepository
import unnamed.OnboardUseCase
import unnamed.PolicyView
import unnamed.QuaviFenController
import unnamed.SecureKeypadController
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget
import unnamed.ViewState

// Simple-password login screen: keypad, auto-login check, quick link, re-agree and the moves after login.
@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val appOptionManager: AppDataStore,
    internal val application: Application,
    internal val loginManager: LoginRepository,
    internal val appCardManager: ApcPreferences,
    internal val fidoManager: FidoAuthManager2,
    internal val nFilterKeypad: SecureKeypadController,
    internal val jobInfoManager: AuthStateStore2,
    internal val accountManger: AuthStateStore,
    private val savedStateHandle: SavedStateHandle,
    private val quaviFenInterface: QuaviFenController,
    internal val dataStoreManager: SessionStore,
    internal val onboardUseCase: OnboardUseCase,
    internal val commonUseCase: CommonUseCase,
    private val policyManager: PolicyView,
    internal val externalEnterManager: ViewState,
) : BaseViewModel(), QuaviFenController by quaviFenInterface {

    /**
     * Screen state. The keypad callback, the banner and the auto-login toggle each change it
     * through update with copy, so each write keeps the fields it does not touch.
     */
    internal val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * Stream of one-shot events such as moves and the re-agreement request. With no replay, an
     * event emitted while nothing collects is lost. Every emit here runs inside
     * viewModelScope.launch, so callers never suspend on it.
     */
    internal val _sideEffectState = MutableSharedFlow<LoginSideEffectState>()
    val sideEffectState: SharedFlow<LoginSideEffectState> = _sideEffectState.asSharedFlow()

    /**
     * Held apart from uiState. showReAgreeTerm sets it, and resultReAgree clears it before going
     * on.
     */
    private val _showReAgreeTerm = MutableStateFlow(false)
    val showReAgreeTerm: StateFlow<Boolean> = _showReAgreeTerm.asStateFlow()

    /**
     * Read once when the view model is built; a card registered later is not reflected in this
     * value.
     */
    internal val isAppCardRegistered: Boolean = appCardManager.isReady()

    /**
     * Set from accountManger.isAdult at construction and again in initialize.
     */
    var isJunior: Boolean = accountManger.isAdult

    /**
     * Guards keypad setup. initView sets it after nFilterKeypad.init, and showNumberKeypad does
     * nothing while it is false.
     */
    var initNFilter: Boolean = false

    /**
     * startBioAuth resets this flag to false before it disables bio.
     */
    var goBioSetting: Boolean = false

    var goPayRegister: Boolean = false

    /**
     * Reset to null by afterQuaviFenProcess when QuaviFen processing ends, whichever branch that
     * method takes.
     */
    var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    /**
     * Re-reads isJunior from accountManger each time this BaseViewModel hook is called.
     */
    override fun initialize() {
        isJunior = accountManger.isAdult
    }

    // Creates the number keypad once for the screen.
    fun initView(activity: Activity) {
        // A second call, for example from a recreated activity, is ignored, so the keypad is
        // initialised at most once per view model.
        if (!initNFilter) {
            nFilterKeypad.init(activity)
            initNFilter = true
        }
    }

    fun showNumberKeypad() {
        // Returns quietly until initView has set up the keypad.
        if (!initNFilter) return
        // The callback runs on each input change. Only the masked text is kept in uiState, and the
        // first argument is ignored; login reads the encrypted input from the keypad later. For
        // example, the sixth digit makes masked length 6, which reaches PASSWORD_LENGTH and starts
        // login.
        nFilterKeypad.showKeypad(PASSWORD_LENGTH) { _, masked ->
            _uiState.update { it.copy(password = masked) }
            // All digits in: log in (as SimplePasswordAuthViewModel.showNumberKeypad does)
            if (masked.length >= PASSWORD_LENGTH) login()
        }
    }

    // The app-card password check gives the certification serial number that the log-in request takes.
    private fun login() {
        // The progress dialog raised here is hidden in the failed-check branch below, or by
        // checkLoginResult on a LoginError.
        viewModelScope.launch {
            showProgressDialog()
            loginManager.checkLoginStatus(nFilterKeypad.getEncryptedInput()) { isSuccess, serialNumber ->
                viewModelScope.launch {
                    if (isSuccess) {
                        // Logs in with the app card auth code, the serial number from the check
                        // and the autoLoginCheck value read from uiState at this moment. The
                        // result goes to checkLoginResult.
                        loginManager.loginWithCredentialsAndFlag(
                            AuthenticatorType.TYPE_APP_CARD.loginAuthCode, serialNumber, uiState.value.autoLoginCheck
                        ) { checkLoginResult(it) }
                    } else {
                        // On a failed check the dialog is hidden and the keypad is opened again
                        // for another try.
                        hideProgressDialog()
                        showNumberKeypad()
                    }
                }
            }
        }
    }

    // As IntroViewModel.checkLoginResult: first log-in of the one app asks the re-agreement, else on to the main home.
    internal fun checkLoginResult(results: LoginResults) {
        // Results other than the three handled types fall to the else branch and change nothing,
        // including any progress dialog still shown.
        when (results) {
            is LoginSuccess -> viewModelScope.launch {
                // When toYNBoolean reads the flag as false, ClearPayLambda is built with this view
                // model and invoked with the launched coroutine's scope. When it reads true,
                // RequestReAgreeTerm is emitted so the screen can show the re-agreement.
                if (!results.data.oneAppFirstLoginYn.toYNBoolean()) ClearPayLambda(this@LoginViewModel)(this)
                else _sideEffectState.emit(RequestReAgreeTerm)
            }
            is LoginSuccessClearPay -> showPopup(
                PopupData(
                    isShow = true,
                    type = PopupType.LOTTIE,
                    bodyText = application.getString(com.quasarix.intro.presentation.R.string.dialog_quasarix_pay_clear_msg),
                    positiveInvoker = { viewModelScope.launch { ClearPayLambda(this@LoginViewModel)(this) } }
                )
            )
            is LoginError -> {
                // Hides the dialog before the error popup appears; confirming the popup reopens
                // the keypad.
                hideProgressDialog()
                showPopup(PopupData(isShow = true, bodyText = results.msg, positiveInvoker = { showNumberKeypad() }))
            }
            else -> Unit
        }
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }

    fun hideDiscardBanner() {
        // Clears discardAutoLogin in uiState, so no discard reason is held any more.
        _uiState.update { it.copy(discardAutoLogin = null) }
    }

    /**
     * Flips the flag. login reads it only when the log-in request is made, so a flip after that
     * point does not affect the running request.
     */
    fun changeAutoLoginCheckState() {
        _uiState.update { it.copy(autoLoginCheck = !it.autoLoginCheck) }
    }

    // Forgotten password: member info input (the activity sets up the pay password job when a card is registered).
    fun onClickForgetPassword() {
        moveTarget(ViewModelMoveTarget(TargetType.MEMBER_INFO_INPUT))
    }

    fun moveTarget(moveTarget: ViewModelMoveTarget) {
        // Wraps the target in a MoveTarget side effect and emits it from a coroutine, so the call
        // returns at once.
        viewModelScope.launch {
            _sideEffectState.emit(MoveTarget(moveTarget))
        }
    }

    fun moveToPayMain() {
        viewModelScope.launch {
            // Asks for the pay main screen with a default MoveMPayMain.
            _sideEffectState.emit(MoveQuasarixPay(MoveMPayMain()))
        }
    }

    // Quick link chosen or closed: keep the choice, hide the list.
    fun quickLinkNextProcess(isQuickLink: Boolean, quickLinkData: QuickLinkData? = null) {
        // The list is hidden in every case. The chosen link is stored only when isQuickLink is
        // true and data is passed, so closing the list or passing null stores nothing.
        _uiState.update { it.copy(showQuickLink = false) }
        if (isQuickLink) quickLinkData?.let { appOptionManager.setQuickLink(it) }
    }

    fun showReAgreeTerm(show: Boolean) {
        _showReAgreeTerm.value = show
    }

    // Re-agreement done: on to the main home.
    fun resultReAgree() {
        // The steps run in order: the sheet is closed, the progress dialog is raised, and only
        // then is goMainHome called.
        showReAgreeTerm(false)
        showProgressDialog()
        goMainHome()
    }

    fun startBioAuth() {
        // The flag is cleared at once, before the launched fidoManager.disableBio call runs.
        goBioSetting = false
        viewModelScope.launch {
            fidoManager.disableBio()
        }
    }

    internal suspend fun saveRegistCrat() {
        // Calls the overload that takes a string, passing the value produced by
        // StringDecoder.STLcok.
        saveRegistCrat(StringDecoder.STLcok(-1365865693, byteArrayOf(), -1668599456, -1318432955, false))
    }

    // QuaviFen done: emergency link, pay main, or stay on the login.
    fun afterQuaviFenProcess(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData, moveToQuasarixPay: Boolean) {
        // Cleared first, so the stored data is dropped whichever branch runs.
        pendingQuaviFenAfterData = null
        // Branches are checked in order and the first match wins. A non-empty emergency link opens
        // the web view even when moveToQuasarixPay or isSuccess is true. With no link, no pay move
        // and isSuccess false, nothing else happens.
        when {
            // The link URL goes into the bundle under the key returned by STLcnt.STLcon.
            emergencyLinkData.linkUrl.isNotEmpty() -> moveTarget(
                ViewModelMoveTarget(
                    TargetType.WEB_VIEW,
                    bundleOf(STLcnt.STLcon(byteArrayOf(), 1657494530, -861009963, 599687599, 1027487996, false) to emergencyLinkData.linkUrl)
                )
            )
            moveToQuasarixPay -> moveToPayMain()
            isSuccess -> showNumberKeypad()
        }
    }

    companion object {
        /**
         * Number of digits the keypad takes; the masked length reaching it starts login.
         */
        private const val PASSWORD_LENGTH = 6
    }
}
