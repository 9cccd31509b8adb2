/*
 * Holds the typed pay password as display text plus a secure value and turns it into a session
 * value, sesInfCn, in one of two ways: through the password check in onComplete or through
 * fingerprint auth in doFingerPrintAuth. requestSelfCertifyRegPw then sends the secure value with
 * that sesInfCn, so one of the two checks has to succeed first; until then sesInfCn keeps its
 * initial value. Results reach the UI through the base class's popups, toasts and commands, and
 * password-reset moves go out on moveTarget.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.BioAuthDone
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApcService
import unnamed.Logger
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

/**
 * Pay password check of self-certification: the pay password (or the fingerprint) confirms the user,
 * and with the pay-password type it is also registered as the self-certification password.
 */
@HiltViewModel
class SelfCertifyPayPasswordViewModel @Inject constructor(
    internal val application: Application,
    internal val verifyUseCase: ApcService,
    private val authManager: AuthManager,
    private val selfCertifyManager: SelfCertifyManager,
    handle: SavedStateHandle,
) : BaseQuasarixPayViewModel() {

    /**
     * password holds what the field displays and secure holds the value that is sent in requests.
     */
    internal val _payPasswordData = MutableStateFlow(QuasarixPayVerifySimplePasswordData())
    val payPasswordData: StateFlow<QuasarixPayVerifySimplePasswordData> get() = _payPasswordData

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    /**
     * This flow has no replay, so emit waits for the current subscribers, and a target emitted
     * while nobody collects is lost.
     */
    val moveTarget: SharedFlow<ViewModelMoveTarget> get() = _moveTarget.asSharedFlow()

    val errorFlow: SharedFlow<ErrorData> get() = error

    /**
     * This entry decides whether a successful registration goes on to GoAuth or just finishes; a
     * missing entry reads as false.
     */
    private val isSelfCertify = handle.get<Boolean>(
        STLcnt.STLcol(839280457, -870687747, byteArrayOf(), 1604094992, false)
    ) ?: false

    internal var errorCount = 0
    private var sesInfCn: String = ""
    private var errorMessage: String? = null
    private var description: String = ""

    override fun initialize() {
        observe()
    }

    fun clearErrorCount() {
        errorCount = 0
    }

    // maps an APC error code to the error count it stands for, 0 if none
    internal fun getApcErrorCount(code: String?): Int = when (code) {
        MPayErrorCode.WSAPC0113.code -> 1
        MPayErrorCode.WSAPC0114.code -> 2
        MPayErrorCode.WSAPC0112.code -> 3
        else -> 0
    }

    /**
     * Any argument left at its default keeps the stored value, and description changes only when
     * it is non-null. The display text prefers maskedText, then dummyPassword, then password; the
     * secure value prefers encrypedText, then scramblePassword, and is otherwise kept unless
     * password is null. For example, clearPassword passes password = null, which empties both
     * values, while maskedText = "**" with encrypedText = "E1" stores "**" and "E1".
     */
    fun updateData(
        password: String? = _payPasswordData.value.password,
        encrypedText: String? = null,
        maskedText: String? = null,
        scramblePassword: String? = null,
        dummyPassword: String? = null,
        errorMessage: String? = this.errorMessage,
        description: String? = null,
        payPasswordErrorData: VerifySimplePasswordErrorData? = _payPasswordData.value.errorData,
    ) {
        // Passing errorMessage = null explicitly clears it, because only the default keeps the
        // earlier message.
        this.errorMessage = errorMessage
        description?.let { this.description = it }
        val current = _payPasswordData.value
        _payPasswordData.value = current.copy(
            password = maskedText ?: dummyPassword ?: password.orEmpty(),
            secure = encrypedText ?: scramblePassword ?: if (password == null) "" else current.secure,
            errorData = payPasswordErrorData,
        )
    }

    fun setPassword(password: String, secure: String) {
        // Sets both values exactly as given, without the fallback rules of updateData.
        _payPasswordData.value = _payPasswordData.value.copy(password = password, secure = secure)
    }

    fun clearPassword() {
        updateData(password = null)
    }

    /**
     * Suspends until requestAuthPasswordOnly resumes the continuation and stores the session value
     * only on success, so a failed attempt leaves the earlier sesInfCn in place.
     */
    suspend fun onComplete(context: Context): VerifiedResultData {
        Logger.log(TAG, "onComplete ${context.javaClass.simpleName}")
        val password = _payPasswordData.value.secure
        val result = suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                requestAuthPasswordOnly(password, continuation)
            }
        }
        if (result.isSuccess) {
            sesInfCn = result.sesInfCn
        }
        return result
    }

    fun doFingerPrintAuth(context: Context) {
        viewModelScope.launch {
            // Only a success with a non-empty result stores the session value and sends
            // BioAuthDone; a failure shows popupData when there is one and otherwise does nothing.
            authManager.authBio(context) { success, result, popupData ->
                if (success && !result.isNullOrEmpty()) {
                    sesInfCn = result
                    setCommand(BioAuthDone)
                } else if (popupData != null) {
                    showPopup(popupData)
                }
            }
        }
    }

    fun requestSelfCertifyRegPw() {
        val password = _payPasswordData.value.secure
        repositoryCall {
            selfCertifyManager.requestSelfCertifyRegPw(
                procsDv = STLcnt.STLcog(byteArrayOf(45), -582931055, 139649683, false),
                pswde = password,
                sesInfCn = sesInfCn,
            ) {
                // On C000 a toast is shown, followed by GoAuth when isSelfCertify is set and
                // Finish otherwise; any other code shows the response's msgKrnCn text, and its OK
                // button finishes.
                if (it.rspC == MPayErrorCode.C000.code) {
                    showToast(application.getString(R.string.selfcertify_toast_service_apply_done))
                    setCommand(if (isSelfCertify) GoAuth else Finish)
                } else {
                    showPopup(
                        PopupData(
                            bodyText = it.message?.msgKrnCn.orEmpty(),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = { setCommand(Finish) }
                        )
                    )
                }
            }
        }
    }

    fun showPasswordErrorPopup() {
        showPopup(
            PopupData(
                bodyText = application.getString(R.string.m_pay_payment_password_invalid_five_times_popup_msg),
                positiveText = application.getString(R.string.btn_ok),
                positiveInvoker = { moveToPasswordReset() }
            )
        )
    }

    fun moveToPasswordReset() {
        // Launched because emit on the shared flow can suspend.
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(TargetType.RESET_PASSWORD_INFO))
        }
    }

    companion object {
        const val TAG = "SelfCertifyPayPasswordViewModel"
    }
}
