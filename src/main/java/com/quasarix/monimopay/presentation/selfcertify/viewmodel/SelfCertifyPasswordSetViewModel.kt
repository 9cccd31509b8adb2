/*
 * View model for the two-step password entry of a self-certify flow, which then sends the password
 * for registration or change. In the first step the entry is checked by
 * `registrationUseCase.verifyAppCardPw`. In the second step it is compared on the device with the
 * first entry, which is held in `inputPw`. A match emits on `validPassword` and `registerSuccess`.
 * `requestSelfCertifyRegPw` sends the secure value with a `procsDv` code, and `serviceApplyDone`
 * picks a toast, a command or the `moveToMain` event from that code. `uiState.isInputPwAgain` is
 * the shared switch that tells `checkValidPassword` which step is running.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.network.ErrorData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyPasswordSetUiState
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.PayCardRepository
import unnamed.STLcnt
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the application, `SelfCertifyManager`, `PayCardRepository` and the saved state
 * handle; the handle is read only once, in the `isSelfCertify` initializer.
 */
@HiltViewModel
class SelfCertifyPasswordSetViewModel @Inject constructor(
    internal val application: Application,
    private val selfCertifyManager: SelfCertifyManager,
    private val registrationUseCase: PayCardRepository,
    handle: SavedStateHandle,
) : BaseQuasarixPayViewModel() {

    /**
     * Single source of screen state: the current password entry (`passwordData`) and whether the
     * user is on the confirmation step (`isInputPwAgain`).
     */
    private val _uiState = MutableStateFlow(SelfCertifyPasswordSetUiState())
    val uiState: StateFlow<SelfCertifyPasswordSetUiState> = _uiState

    /**
     * Read from the saved state under a key built by `STLcnt`, and false when that key is absent.
     * It only decides between `GoAuth` and `Finish` after a service apply.
     */
    private val isSelfCertify = handle.get<Boolean>(
        STLcnt.STLcol(839280457, -870687747, byteArrayOf(), 1604094992, false)
    ) ?: false

    /**
     * Emitted only when the confirmation entry matches the first entry in `checkValidPassword`.
     */
    private val _registerSuccess = MutableSharedFlow<Unit>()
    val registerSuccess = _registerSuccess.asSharedFlow()

    private val _validPassword = MutableSharedFlow<QuasarixPayPasswordValidData>()
    val validPassword: SharedFlow<QuasarixPayPasswordValidData>
        get() = _validPassword.asSharedFlow()

    private val _moveToMain = MutableSharedFlow<Unit>()
    val moveToMain: SharedFlow<Unit>
        get() = _moveToMain.asSharedFlow()

    /**
     * Plain first-step password, kept so the confirmation entry can be compared to it; it is set
     * after a successful server check and reassigned after a match.
     */
    private var inputPw = STLcnt.STLcoq(810646848, 1478994202, 1829156033, ByteArray(0), -509977910, false)
    /**
     * Mismatches on the confirmation step; it is set back to 0 only by the positive button of the
     * limit popup.
     */
    private var errorCount = 0

    companion object {
        const val TAG = "SelfCertifyPasswordSetViewModel"
        const val MAX_ERROR_COUNT = 3
    }

    /**
     * Starts the error collection in `observe` when the base class calls `initialize`.
     */
    override fun initialize() {
        observe()
    }

    fun requestSelfCertifyRegPw(procsDv: String, sesInfCn: String) {
        // The secure form of the entry is captured before the call, so later edits to the state do
        // not change what is sent.
        val password = uiState.value.passwordData.secure
        repositoryCall {
            selfCertifyManager.requestSelfCertifyRegPw(
                procsDv,
                password,
                STLcnt.STLcoq(149191311, -1505382051, -263526826, ByteArray(0), 893429716, false),
                STLcnt.STLcoq(149191311, -1505382051, -263526826, ByteArray(0), 893429716, false),
                sesInfCn,
                {
                    // Only the `C000` response code counts as success; any other code shows the
                    // server message and closes the screen when confirmed.
                    if (it.rspC == MPayErrorCode.C000.code) {
                        serviceApplyDone(procsDv)
                    } else {
                        // Falls back to an `STLcnt` value when the response has no message text.
                        val msg = it.message?.msgKrnCn
                            ?: STLcnt.STLcoq(149191311, -1505382051, -263526826, ByteArray(0), 893429716, false)
                        val okText = application.getString(R.string.btn_ok)
                        showPopup(
                            PopupData(
                                bodyText = msg,
                                positiveText = okText,
                                positiveInvoker = {
                                    setCommand(Finish)
                                }
                            )
                        )
                    }
                }
            )
        }
    }

    private fun serviceApplyDone(procsDv: String) {
        // The `when` has no else branch, so a `procsDv` that matches neither value gets no toast,
        // command or event even on success.
        when (procsDv) {
            STLcnt.STLcoq(733533897, 656917433, -1554034611, byteArrayOf(), 560830598, false) -> {
                val msg = application.getString(R.string.selfcertify_toast_service_apply_done)
                showToast(msg)
                if (isSelfCertify) {
                    setCommand(GoAuth)
                } else {
                    setCommand(Finish)
                }
            }

            STLcnt.STLcon(byteArrayOf(-77), -1340758170, -654046832, 1564368431, -1062340018, false) -> {
                // The state returns to the first step before the main-screen event, so the screen
                // does not stay in confirmation mode.
                updateUiState(isInputPwAgain = false)
                val msg = application.getString(R.string.selfcertify_toast_password_change_done)
                showToast(msg)
                moveToMain()
            }
        }
    }

    /**
     * Each default is the current value, so a caller passes only the fields it changes. `id` gets
     * a new timestamp on each call, so two updates with the same text still give a different
     * `passwordData`.
     */
    fun updatePasswordData(
        id: Long = System.currentTimeMillis(),
        password: String = uiState.value.passwordData.password,
        secure: String = uiState.value.passwordData.secure,
        errorData: VerifySimplePasswordErrorData? = uiState.value.passwordData.errorData
    ) {
        updateUiState(uiState.value.passwordData.copy(
            id = id,
            password = password,
            secure = secure,
            errorData = errorData
        ))
    }

    private fun moveToMain(): Job {
        // `MutableSharedFlow()` has no replay or buffer: `emit` waits for the active collectors,
        // and with none the event is dropped.
        return viewModelScope.launch {
            _moveToMain.emit(Unit)
        }
    }

    /**
     * `update` applies the copy atomically against the latest state; omitted arguments keep their
     * current values.
     */
    fun updateUiState(
        passwordData: QuasarixPayVerifySimplePasswordData = uiState.value.passwordData,
        isInputPwAgain: Boolean = uiState.value.isInputPwAgain
    ) {
        _uiState.update {
            it.copy(
                passwordData = passwordData,
                isInputPwAgain = isInputPwAgain
            )
        }
    }

    fun checkValidPassword() {
        // The confirmation step is compared locally, with no network call; the first step goes to
        // the server.
        if (uiState.value.isInputPwAgain) {
            viewModelScope.launch {
                // For example, first entry "123456" then confirmation "123456" gives a valid
                // result and registration success; "123457" counts as a mismatch.
                if (inputPw == uiState.value.passwordData.password) {
                    _validPassword.emit(QuasarixPayPasswordValidData(true))
                    _registerSuccess.emit(Unit)
                    inputPw = STLcnt.STLcoq(1064193217, -1297030076, -645936661, ByteArray(0), -923436394, false)
                } else {
                    // With a limit of 3, the first two mismatches show an error with the count (1,
                    // then 2), and the third shows the reset popup instead. The entry is cleared
                    // here only when the user confirms that popup.
                    errorCount++
                    if (errorCount == MAX_ERROR_COUNT) {
                        _validPassword.emit(QuasarixPayPasswordValidData(false, error = null))
                        val body = application.getString(R.string.selfcertify_popup_pw_set_error_need_reset_body)
                        val okText = application.getString(R.string.btn_ok)
                        showPopup(
                            PopupData(
                                bodyText = body,
                                positiveText = okText,
                                positiveInvoker = {
                                    errorCount = 0
                                    clearPassword()
                                    updateUiState(isInputPwAgain = false)
                                }
                            )
                        )
                    } else {
                        // The field is cleared before the error is emitted, so the user retypes
                        // the whole confirmation.
                        clearPassword()
                        _validPassword.emit(
                            QuasarixPayPasswordValidData(
                                false,
                                error = ErrorData(
                                    STLcnt.STLcoq(1064193217, -1297030076, -645936661, ByteArray(0), -923436394, false),
                                    application.getString(
                                        R.string.selfcertify_pw_set_error_mismatch_attempts,
                                        errorCount
                                    )
                                )
                            )
                        )
                    }
                }
            }
        } else {
            // First step: the secure value is checked by the repository, which applies the server
            // rules.
            val secure = uiState.value.passwordData.secure
            repositoryCall {
                val response = registrationUseCase.verifyAppCardPw(secure)
                if (response.success) {
                    when (response.data) {
                        is ApcApiResp -> {
                            _validPassword.emit(QuasarixPayPasswordValidData(true))
                            // The plain text is stored before `clearPassword` empties the field;
                            // reversing these lines would lose the value the confirmation is
                            // compared to.
                            inputPw = uiState.value.passwordData.password
                            updateUiState(isInputPwAgain = true)
                            clearPassword()
                        }

                        else -> {
                            // A success response whose data is not an `ApcApiResp` only clears the
                            // field, and the step does not advance.
                            clearPassword()
                        }
                    }
                } else {
                    // A failure without `apcFailure` skips any error emit but still clears the
                    // field below.
                    response.apcFailure?.let {
                        val repsCode = it.msgCode
                        // Maps the server code to a known `MPayErrorCode`; an unknown code gives
                        // null and goes to `sendError`.
                        val errorCode = MPayErrorCode.entries.firstOrNull { item ->
                            item.code == repsCode
                        }
                        if (errorCode != null && isValidErrorCode(errorCode)) {
                            val errorMessage = it.message
                            val convertedErrorMessage = convertErrorMessage(errorCode, errorMessage)
                            _validPassword.emit(
                                QuasarixPayPasswordValidData(
                                    isSuccess = false,
                                    error = ErrorData(
                                        it.msgCode.orEmpty(),
                                        convertedErrorMessage
                                    )
                                )
                            )
                        } else {
                            sendError(it)
                        }
                    }
                    // Clearing runs after every failure, whether or not an error was emitted.
                    clearPassword()
                }
            }
        }
    }

    /**
     * Only these four codes are shown inline as password rule errors; any other code goes to
     * `sendError` instead.
     */
    private fun isValidErrorCode(code: MPayErrorCode): Boolean {
        return when(code) {
            MPayErrorCode.WSAPC0028, MPayErrorCode.WSAPC0029, MPayErrorCode.WSAPC0030, MPayErrorCode.WSAPC0111 -> true
            else -> false
        }
    }

    /**
     * 0028, 0029 and 0111 use local strings; 0030 falls to the else branch and shows the server's
     * own message.
     */
    private fun convertErrorMessage(code: MPayErrorCode, errorMessage: String?) : String {
        return when(code) {
            MPayErrorCode.WSAPC0028 -> {
                application.getString(R.string.selfcertify_pw_set_error_repeating_digits)
            }
            MPayErrorCode.WSAPC0029 -> {
                application.getString(R.string.selfcertify_pw_set_error_sequential_digits)
            }
            MPayErrorCode.WSAPC0111 -> {
                application.getString(R.string.simple_password_error_same)
            }
            else -> {
                errorMessage!!
            }
        }
    }

    /**
     * Resets the plain and secure text together, keeping the current error data, and gives the
     * entry a new `id`.
     */
    fun clearPassword() {
        updatePasswordData(
            password = STLcnt.STLcoq(810646848, 1478994202, 1829156033, ByteArray(0), -509977910, false),
            secure = STLcnt.STLcoq(810646848, 1478994202, 1829156033, ByteArray(0), -509977910, false)
        )
    }

    private fun observe(): Job {
        return viewModelScope.launch {
            // `collectLatest` cancels a `handleObservedError` call still running when a newer
            // error arrives.
            error.collectLatest { handleObservedError(it) }
        }
    }
}
