/*
 * Runs a six-digit password entry screen: a secure keypad collects digits, each keystroke is
 * copied into the login state flow, and a complete entry triggers one of two server checks. Which
 * check runs, and whether the keypad applies defaults, depends on isQuasarixPay, which is
 * recomputed from the job manager, card registration and the change flag on every call. On the pay
 * path, success stores an AES-encoded password and emits NEXT on moveTo. Known error codes set an
 * error text and reopen the keypad, and other failures show a popup. initView must run first,
 * because showNumberKeypad does nothing until the filter has been created.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.enums.JobKind
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.util.android.AesPasswordUtils
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppCardManager
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.JobInfoManager
import unnamed.PayCardRepository
import unnamed.NFilterKeypad
import unnamed.SignDigitalAflSubmitter
import unnamed.STLcnt

@HiltViewModel
class SimplePasswordInputViewModel @Inject constructor(
    val application: Application,
    private val jobInfoManager: JobInfoManager,
    private val appCardManager: AppCardManager,
    private val appOptionManager: AppOptionManager,
    val logManager: SignDigitalAflSubmitter,
    val nFilterKeypad: NFilterKeypad,
    private val authCommonUseCase: AuthCommonUseCase,
    private val registrationUseCase: PayCardRepository,
    handle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Guards showNumberKeypad; initView sets it after creating the filter, and setInitNFilter can
     * also change it directly.
     */
    private var initNFilter = false

    val _loginUiState = MutableStateFlow(LoginUiState())
    /**
     * Built with no replay, so a NEXT emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    val _moveTo = MutableSharedFlow<MoveTo>()

    val loginUiState: StateFlow<LoginUiState>
        get() = this._loginUiState
    val moveTo: SharedFlow<MoveTo> = this._moveTo.asSharedFlow()

    /**
     * These flags are read from the saved state once at construction and default to false when the
     * key is absent; the setters below change only this in-memory copy, not the handle.
     */
    private var isChangePassword = handle.get<Boolean>(STLcnt.STLcor(-2014630589, 44889167, 1734601219, -1074586947, byteArrayOf(), false)) ?: false
    private var isChangeQuasarixPay = handle.get<Boolean>(STLcnt.STLcon(byteArrayOf(), 1050629303, 671277099, -736499299, 104096137, false)) ?: false
    private var isSkipCancelPopup = handle.get<Boolean>(STLcnt.STLcol(-944222638, 2070170295, byteArrayOf(), 141385038, false)) ?: false
    /**
     * When the handle has no value, a default string is used instead, so callers of getSesInfCn
     * never receive null.
     */
    private val sesInfCn = handle.get<String>(STLcnt.STLcor(-1230388262, 1399242942, -177339667, 984399420, byteArrayOf(), false))
        ?: STLcnt.STLcop(1435063513, 1605790302, ByteArray(0), 472616540, 720441182, false)

    /**
     * A pending password change in the pay data forces isChangeQuasarixPay on before the first
     * isQuasarixPay call, so the initial UI state already shows pay mode.
     */
    init {
        if (jobInfoManager.getMPayData().changePassword) {
            this.isChangeQuasarixPay = true
        }

        val isQuasarixPay = isQuasarixPay()
        this._loginUiState.value = this._loginUiState.value.copy(isQuasarixPay = isQuasarixPay)
    }

    override fun initialize() {}

    /**
     * 모니모페이 여부를 체크하는 함수
     */
    fun isQuasarixPay(): Boolean {
        // True when any one of the four conditions holds, checked left to right with
        // short-circuit; the result is not cached, so it can change between calls as the managers
        // change.
        return jobInfoManager.isQuasarixPayRegisterProcessing()
            || this.appCardManager.isAppCardRegistered()
            || isChangeQuasarixPay
            || jobInfoManager.isOneStopQuasarixPayRegisterProcessing()
    }

    fun getSesInfCn() = this.sesInfCn

    fun isChangePassword(): Boolean {
        return this.isChangePassword
    }

    fun isChangeQuasarixPay(): Boolean {
        return this.isChangeQuasarixPay
    }

    fun isQuasarixPayRegisterProcessing(): Boolean {
        return jobInfoManager.isQuasarixPayRegisterProcessing()
    }

    fun isOneStopQuasarixPayRegisterProcessing(): Boolean {
        return jobInfoManager.isOneStopQuasarixPayRegisterProcessing()
    }

    fun setChangePassword(isChangePassword: Boolean) {
        this.isChangePassword = isChangePassword
    }

    fun setChangeQuasarixPay(isChangeQuasarixPay: Boolean) {
        this.isChangeQuasarixPay = isChangeQuasarixPay
    }

    val jobKind: JobKind
        get() = jobInfoManager.getJobKind()

    /**
     * The job kind is set after the clear, so the job ends up as a member join whatever the clear
     * resets.
     */
    fun clearJoinInfo() {
        jobInfoManager.clearJobInfo()
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)
    }

    fun isSkipCancelPopup(): Boolean {
        return this.isSkipCancelPopup
    }

    fun setSkipCancelPopup(isSkipCancelPopup: Boolean) {
        this.isSkipCancelPopup = isSkipCancelPopup
    }

    /**
     * [initNFilter]를 가져옵니다.
     */
    fun getInitNFilter(): Boolean {
        return this.initNFilter
    }

    /**
     * [initNFilter]를 설정합니다.
     */
    fun setInitNFilter(initNFilter: Boolean) {
        this.initNFilter = initNFilter
    }

    /**
     * [nFilterKeypad]를 초기화 합니다.
     */
    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
        this.initNFilter = true
        showNumberKeypad()
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }

    /**
     * 숫자 키패드를 보여줍니다.
     */
    fun showNumberKeypad() {
        // Returns silently before initView, so early calls from clearKeypad or error handling do
        // not open an uncreated keypad.
        if (!initNFilter) return

        // Empties the stored password before the keypad opens, so stale digits from a previous
        // attempt never remain in the state.
        this._loginUiState.value = this._loginUiState.value.copy(password = STLcnt.STLcop(1435063513, 1605790302, ByteArray(0), 472616540, 720441182, false))
        // The callback runs on each input change; its first argument is ignored and only the input
        // text is used.
        nFilterKeypad.showKeypad(length = 6, applyDefault = isQuasarixPay()) { _, input ->
            this._loginUiState.value = this._loginUiState.value.copy(password = input)

            // For example, after four digits the error text is reset and no request is sent; only
            // the sixth digit reaches the checks below.
            if (input.length < 6) {
                this._loginUiState.value = this._loginUiState.value.copy(passwordErrorText = STLcnt.STLcop(1435063513, 1605790302, ByteArray(0), 472616540, 720441182, false))
                return@showKeypad
            }

            // The mode is re-evaluated when the entry completes, so the pay check is chosen from
            // the state at that moment rather than when the keypad opened.
            if (isQuasarixPay()) {
                reqCheckValidPasswordForQuasarixPay()
            } else {
                reqCheckValidPassword()
            }
        }
    }

    /**
     * 암호화 패스워드 검증 API 호출 함수
     */
    private fun reqCheckValidPassword() {
        // The progress dialog is shown before the request, and each emitted result goes to
        // handleReqCheckValidPasswordResult; collectLatest cancels handling of an earlier emission
        // when a newer one arrives.
        viewModelScope.launch {
            showProgressDialog()
            this@SimplePasswordInputViewModel.authCommonUseCase.validateFidoPin(this@SimplePasswordInputViewModel.nFilterKeypad.getMaskedInput())
                .collectLatest {
                    handleReqCheckValidPasswordResult(this, it)
                }
        }
    }

    /**
     * 간편비밀번호 검증 API 호출 함수
     */
    private fun reqCheckValidPasswordForQuasarixPay() {
        viewModelScope.launch {
            // The masked input is what gets verified, while the encrypted input is read later to
            // build passwordEnc.
            val response = this@SimplePasswordInputViewModel.registrationUseCase.verifyAppCardPw(this@SimplePasswordInputViewModel.nFilterKeypad.getMaskedInput())

            if (response.success) {
                // A success whose data is not an ApcApiResp leaves the state unchanged and emits
                // nothing.
                if (response.data is ApcApiResp) {
                    // A null result from encodeAES becomes an empty passwordEnc through orEmpty.
                    this@SimplePasswordInputViewModel._loginUiState.value = this@SimplePasswordInputViewModel._loginUiState.value.copy(
                        passwordErrorText = STLcnt.STLcok(-1813917366, ByteArray(0), -1478322917, -1286941904, false),
                        passwordEnc = AesPasswordUtils.encodeAES(this@SimplePasswordInputViewModel.nFilterKeypad.getEncryptedInput()).orEmpty()
                    )

                    // NEXT is emitted after the state update, so a collector that reacts to it
                    // already sees the new passwordEnc.
                    this@SimplePasswordInputViewModel._moveTo.emit(MoveTo.NEXT)
                }
            } else {
                val apcFailure = response.apcFailure
                if (apcFailure != null) {
                    // Three failure codes map to inline messages, and any other code falls through
                    // to a popup.
                    when (apcFailure.msgCode) {
                        MPayErrorCode.WSAPC0028.code, MPayErrorCode.WSAPC0029.code -> {
                            this@SimplePasswordInputViewModel._loginUiState.value = this@SimplePasswordInputViewModel._loginUiState.value.copy(
                                passwordErrorText = application.getString(R.string.simple_password_input_error_continue)
                            )
                        }
                        MPayErrorCode.WSAPC0030.code -> {
                            this@SimplePasswordInputViewModel._loginUiState.value = this@SimplePasswordInputViewModel._loginUiState.value.copy(
                                passwordErrorText = application.getString(R.string.simple_password_input_error_birth)
                            )
                        }
                        MPayErrorCode.WSAPC0111.code -> {
                            this@SimplePasswordInputViewModel._loginUiState.value = this@SimplePasswordInputViewModel._loginUiState.value.copy(
                                passwordErrorText = application.getString(R.string.simple_password_input_error_same)
                            )
                        }
                        else -> {
                            showPopup(
                                PopupData(
                                    true,
                                    content = apcFailure.message,
                                )
                            )

                            // Leaving the coroutine here skips showNumberKeypad, so the keypad
                            // stays closed while the server message is shown.
                            return@launch
                        }
                    }

                    // Reached only for the three mapped codes; it clears the password and reopens
                    // the keypad for another attempt. A failure with no apcFailure changes
                    // nothing.
                    showNumberKeypad()
                }
            }
        }

    }

    /**
     * 간편비밀번호를 초기화하는 함수
     */
    fun clearKeypad() {
        // Replaces the whole state, dropping any error text and passwordEnc and keeping only a
        // freshly computed isQuasarixPay.
        this@SimplePasswordInputViewModel._loginUiState.value = LoginUiState(
            isQuasarixPay = isQuasarixPay()
        )

        showNumberKeypad()
    }

    fun showBackButtonPopup() {
        // The popup title differs by the service-inspection flag, which is read again when the
        // exit button is pressed.
        val isServiceInspected = appOptionManager.isServiceInspected()

        val titleRes = if (isServiceInspected) {
            R.string.simple_password_input_exit_popup_already_user
        } else {
            R.string.simple_password_input_exit_popup_new_user
        }

        val title = application.getString(titleRes)

        val cancelButtonText = application.getString(R.string.m_pay_exit)
        val confirmButtonText = application.getString(R.string.m_pay_continue)
        // Confirm does nothing in code. Exit clears account linking and app card registration,
        // marks identity as checked, and turns pay mode off in the UI state if it was on.
        showPopup(PopupData(
            true,
            content = title,
            negativeText = cancelButtonText,
            positiveText = confirmButtonText,
            onConfirm = {
            },
            negativeInvoker = {
                jobInfoManager.setAccountLinked(false)
                jobInfoManager.setIdentityChecked(true)
                appCardManager.setAppCardRegistered(false)
                if (appOptionManager.isServiceInspected()) {
                    viewModelScope.launch(Dispatchers.IO) {
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                    }
                }

                if (loginUiState.value.isQuasarixPay) {
                    this._loginUiState.value = this._loginUiState.value.copy(isQuasarixPay = false)
                } else {
                    viewModelScope.launch {
                    }
                }
            }
        ))
    }

    override fun onCleared() {
        super.onCleared()

        // Clears the keypad input when the view model is destroyed, so entered digits do not
        // outlive the screen.
        this.nFilterKeypad.clearInput()
    }

}
