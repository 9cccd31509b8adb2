/*
 * Drives a six-digit PIN entry screen. The keypad callback collects input, and authPinCode
 * verifies it through fidoManager; in the pay flow a FIDO mismatch is checked again through
 * verifyUseCase. Results leave through shared flows for success, navigation and finishing. Flags
 * copied from savedStateHandle by initialize choose the pay or settings behaviour and are set
 * during construction. passwordErrorText holds the wrong-PIN message built from a failure count,
 * and five counted failures send the user to the password error screen instead of reopening the
 * keypad.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordauth

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.AuthSimplePasswordSuccessData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.AppCardManager
import unnamed.AppLogger
import unnamed.AuthStepState
import unnamed.AuthParams
import unnamed.FidoManager
import unnamed.InvalidPinError
import unnamed.JobInfoManager
import unnamed.ViewModelMoveTarget
import unnamed.NFilterKeypad
import unnamed.PinVerifyError
import unnamed.STLcnt
import unnamed.ServerBusyError
import unnamed.ServerError
import unnamed.ServerTimeoutError
import unnamed.ServerUnknownError
import unnamed.ApcService
import unnamed.WrongPinError

/**
 * Hilt supplies every constructor dependency; savedStateHandle carries the arguments that
 * initialize and srnId read.
 */
@HiltViewModel
class SimplePasswordAuthViewModel @Inject constructor(
    private val application: Application,
    private val fidoManager: FidoManager,
    private val nFilterKeypad: NFilterKeypad,
    private val appCardManager: AppCardManager,
    private val jobInfoManager: JobInfoManager,
    private val accountManger: AuthStateStore,
    private val savedStateHandle: SavedStateHandle,
    private val verifyUseCase: ApcService
) : BaseViewModel() {

    /**
     * Read once at construction, with a fallback when the key is absent, and passed unchanged to
     * every FIDO PIN check.
     */
    private val srnId: String = savedStateHandle[STLcnt.STLcop(-1999161390, -271573724, byteArrayOf(), -1434302355, -1532089804, false)] ?: STLcnt.STLcom(804946437, -213659263, 1193559149, byteArrayOf(), false)

    /**
     * A SharedFlow without replay, so a target emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    private val _authSuccess = MutableSharedFlow<AuthSimplePasswordSuccessData>()
    val authSuccess = _authSuccess.asSharedFlow()

    /**
     * Mirrors the digits typed on the keypad and is reset each time showNumberKeypad opens it.
     */
    private val _password = MutableStateFlow(STLcnt.STLcom(804946437, -213659263, 1193559149, byteArrayOf(), false))
    val password: StateFlow<String> = _password

    private val _passwordErrorText = MutableStateFlow(STLcnt.STLcom(804946437, -213659263, 1193559149, byteArrayOf(), false))
    val passwordErrorText: StateFlow<String> = _passwordErrorText

    private val _finishActivity = MutableSharedFlow<Unit>()
    val finishActivity = _finishActivity.asSharedFlow()

    /**
     * Public and writable, so a screen can override the saved-state value; it selects the keypad
     * mode and the fallback branch in authPinCode.
     */
    var isForQuasarixPay: Boolean = false
    var isFromSetting: Boolean = false
    private var didChangedBio: Boolean = false
    private var tokenValidationData: TokenValidationData? = null

    /**
     * Runs during construction, so the saved-state flags are in place before any public method is
     * called.
     */
    init {
        initialize()
    }

    private fun authPinCode() {
        viewModelScope.launch {
            showProgressDialog()
            // Suspends until the FIDO check returns; the progress dialog covers only this call and
            // is hidden before the result is examined.
            val regPinCode = fidoManager.authenticatePin(
                application,
                nFilterKeypad.getEncryptedData(),
                srnId,
                tokenValidationData,
                didChangedBio,
                isForQuasarixPay
            )
            hideProgressDialog()
            when (regPinCode) {
                is AuthParams -> {
                    // A successful FIDO result passes its serial number and session value straight
                    // into the success event.
                    _authSuccess.emit(
                        AuthSimplePasswordSuccessData(
                            regPinCode.authSerialNumber,
                            regPinCode.sesInfCn
                        )
                    )
                }
                is AuthStepState -> {
                    // Errors other than a PIN mismatch go to the first branch. Server failures
                    // show a popup whose confirm button reopens the keypad. Any other error type
                    // matches the empty else, so no popup is shown and the keypad is not reopened.
                    val e = regPinCode.error

                    if (e != WrongPinError && e != InvalidPinError && e !is PinVerifyError
                    ) {
                        when (e) {
                            is ServerError,
                            ServerBusyError,
                            ServerTimeoutError,
                            ServerUnknownError -> {
                                showPopup(
                                    PopupData(
                                        true,
                                        content = application.getString(com.quasarix.core_libs.fido.R.string.simple_password_server_error_msg),
                                        positiveText = application.getString(
                                            com.quasarix.util.compose.R.string.common_confirm
                                        ),
                                        positiveInvoker = { showNumberKeypad() }
                                    )
                                )
                            }
                            else -> {}
                        }
                    } else {
                        // In the normal flow the failure count is read from fidoManager.
                        if (!isForQuasarixPay)
                            check5TimesPinCodeError()
                        else {
                            // In the pay flow a FIDO mismatch is rechecked with the service,
                            // reading the keypad's encrypted data a second time.
                            val res = verifyUseCase.requestAuthPassword(nFilterKeypad.getEncryptedData())
                            // data and apcFailure are checked independently, so a response
                            // carrying both would emit success and also update the error count.
                            res.data?.let {
                                AppLogger.d(
                                    message = "requestAuthPassword sesInfCn: ${it.sesInfCn}"
                                )
                                // Only sesInfCn comes from the service response; the serial number
                                // is produced by STLcnt.
                                _authSuccess.emit(
                                    AuthSimplePasswordSuccessData(
                                        authSerialNumber = STLcnt.STLcog(
                                            byteArrayOf(), -1950983877, 1645536865, false
                                        ),
                                        sesInfCn = it.sesInfCn
                                    )
                                )
                            }
                            // A null msgCode is replaced by orEmpty before the count lookup.
                            res.apcFailure?.let { failure ->
                                checkQuasarixPay5TimesPinCodeError(failure.msgCode.orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the stored FIDO failure count in the error text. For example, a count of 2 formats the
     * not-equal message with 2 and reopens the keypad, while 5 or more emits the error-screen
     * target instead.
     */
    private suspend fun check5TimesPinCodeError() {
        hideProgressDialog()
        val errorCount = fidoManager.getPinErrorCount()

        _passwordErrorText.value = application.getString(
            com.quasarix.base.R.string.simple_password_auth_error_not_equal,
            errorCount
        )

        if (errorCount >= 5) {
            viewModelScope.launch {
                _moveTarget.emit(ViewModelMoveTarget(TargetType.SIMPLE_PASSWORD_ERROR))
            }
        } else
            showNumberKeypad()
    }

    /**
     * Uses the same threshold as check5TimesPinCodeError, but derives the count from the service
     * error code. WSAPC0115 gives 4 and reopens the keypad; WSAPC0116 gives 5 and navigates away.
     * When opened from settings, the screen is also finished after the target is emitted.
     */
    private fun checkQuasarixPay5TimesPinCodeError(errorCode: String) {
        hideProgressDialog()
        val errorCount = getApcErrorCount(errorCode)
        _passwordErrorText.value = application.getString(
            com.quasarix.base.R.string.simple_password_auth_error_not_equal,
            errorCount
        )

        if (errorCount >= 5) {
            viewModelScope.launch {
                _moveTarget.emit(ViewModelMoveTarget(TargetType.SIMPLE_PASSWORD_ERROR))
                if (isFromSetting) finish()
            }
        } else
            showNumberKeypad()
    }

    // Number of failed password attempts that the APC error code stands for
    private fun getApcErrorCount(apcErrorCode: String) =
        when {
            // The order here is not the failure order: 0113 is the first failure, 0114 the second
            // and 0112 the third; codes not listed count as 0.
            apcErrorCode == MPayErrorCode.WSAPC0112.code -> 3
            apcErrorCode == MPayErrorCode.WSAPC0113.code -> 1
            apcErrorCode == MPayErrorCode.WSAPC0114.code -> 2
            apcErrorCode == MPayErrorCode.WSAPC0115.code -> 4
            apcErrorCode == MPayErrorCode.WSAPC0116.code -> 5
            else -> 0
        }

    /**
     * onClickForgetPassword calls this with false for the phone-auth check.
     */
    private fun isAppCardRegistered(phoneAuthCheck: Boolean) =
        appCardManager.isAppCardRegistered(phoneAuthCheck)

    /**
     * The check runs in a coroutine, so the text is cleared only after the call returns and the
     * stored count has been read.
     */
    fun checkErrorCount() {
        viewModelScope.launch {
            // Clears a shown error once the stored error count has been reset
            if (passwordErrorText.value.isNotEmpty()) {
                val errorCount = fidoManager.getPinErrorCount()
                if (errorCount == 0)
                    _passwordErrorText.value = STLcnt.STLcog(byteArrayOf(), -410167050, -234319574, false)
            }
        }
    }

    fun initView(context: Context) {
        nFilterKeypad.init(context)
    }

    /**
     * Each field changes only when its key is present, so missing keys leave the defaults of false
     * and null in place.
     */
    override fun initialize() {
        savedStateHandle.get<Boolean>(STLcnt.STLcop(-245073284, 150982131, byteArrayOf(), -646402130, 1119532722, false))?.let {
            didChangedBio = it
        }

        savedStateHandle.get<Boolean>(STLcnt.STLcol(1509325912, 884972492, byteArrayOf(), 944195122, false))?.let {
            isForQuasarixPay = it
        }

        savedStateHandle.get<TokenValidationData>(STLcnt.STLcon(byteArrayOf(), 2044728494, 551771857, 991594321, 845350990, false))?.let {
            tokenValidationData = it
        }

        savedStateHandle.get<Boolean>("isFromSetting")?.let {
            isFromSetting = it
        }
    }

    /**
     * The job kind is set before the coroutine starts, so it is recorded even if the navigation
     * target is never collected.
     */
    fun onClickForgetPassword() {
        jobInfoManager.setJobKind(JobKind.JOB_PINCODE_FORGET)
        viewModelScope.launch {
            _moveTarget.emit(
                when {
                    // With an app card registered, pay data for a password change is stored and
                    // the target is always member info input, whatever the age check would give.
                    isAppCardRegistered(false) -> {
                        jobInfoManager.setMPayData(
                            MPayData(
                                true,
                                false,
                                true,
                                true,
                                PhoneAuthCode.CHANGE_PW.code
                            )
                        )
                        jobInfoManager.setAuthFrom(AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX)
                        ViewModelMoveTarget(TargetType.MEMBER_INFO_INPUT)
                    }
                    else -> {
                        // A web origin is kept; any other origin is replaced by the find-password
                        // origin. Non-adults then go to choosing an auth method, and adults go to
                        // member info input.
                        if (jobInfoManager.getAuthFrom() != AuthFrom.WEB)
                            jobInfoManager.setAuthFrom(AuthFrom.QUASARIX_FIND_PASSWORD)
                        ViewModelMoveTarget(
                            if (!accountManger.isAdult)
                                TargetType.SELECT_AUTH_WAY
                            else
                                TargetType.MEMBER_INFO_INPUT
                        )
                    }
                }
            )
        }
    }

    /**
     * Opens a keypad of length 6 in the pay or normal mode. Every keystroke updates password;
     * reaching six characters starts authPinCode, and a shorter value resets the error text, so
     * typing again hides the previous message.
     */
    fun showNumberKeypad() {
        _password.value = STLcnt.STLcom(804946437, -213659263, 1193559149, byteArrayOf(), false)
        nFilterKeypad.show(6, isForQuasarixPay) { _, value ->
            _password.value = value
            if (value.length >= 6) {
                authPinCode()
            } else {
                _passwordErrorText.value = STLcnt.STLcom(804946437, -213659263, 1193559149, byteArrayOf(), false)
            }
        }
    }

    /**
     * Emits from a coroutine, so callers such as checkQuasarixPay5TimesPinCodeError need not
     * suspend.
     */
    fun finish() {
        viewModelScope.launch {
            _finishActivity.emit(Unit)
        }
    }
}
