/*
 * Runs the SMS authentication step of card registration. requestApiSmsAuth asks the repository for
 * an auth value and a receive number, keeps the value in mosvCtfStr and emits an AuthMoReq on
 * sendSMS so the UI can send the SMS. verifySmsAuth then checks that value against the server,
 * retrying on its own, and hands a final failure to failureProcess, which picks a popup and a
 * destination. checkMoSkip should run first: it resets the failure counter and records
 * isFromOneStop, which failureProcess reads later.
 */
package com.quasarix.monimopay.presentation.auth.mo

import android.widget.Toast
import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Move
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.AppInfoUtil
import unnamed.StringDecoder
import unnamed.AppEnvironment
import unnamed.PayCardRepository
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.PayDataHolder

/**
 * registrationUseCase makes both SMS server calls, quasarixPayOptionManager supplies the mpno sent
 * with them, and mPayConfigValue tells whether a card is already registered, which changes the
 * failure limits.
 */
@HiltViewModel
class QuasarixPayAuthMoViewModel @Inject constructor(
    val application: Application,
    val registrationUseCase: PayCardRepository,
    val appCardManager: ApcPreferences,
    val mPayConfigValue: AppPreferenceStore,
    val quasarixPayOptionManager: PayDataHolder,
) : BaseQuasarixPayViewModel() {
    /**
     * Null means no popup; every popup built here clears it back to null from its own button
     * handlers.
     */
    private val _popupUiState: MutableStateFlow<PopupData?> = MutableStateFlow(null)
    /**
     * Created with no replay or buffer, so a request emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    private val _sendSMS: MutableSharedFlow<AuthMoReq> = MutableSharedFlow()
    /**
     * Starts true, turns false 500 ms after an SMS request succeeds, and turns true again when
     * verification passes or finally fails.
     */
    private val _buttonState: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Holds the auth value that verifySmsAuth sends; it starts from this decoder call, is reset by
     * the same call on each new request, and is replaced by the server's value once a request
     * succeeds.
     */
    var mosvCtfStr = StringDecoder.STLcoi(462399830, -532417062, ByteArray(0), false)
    val popupUiState: StateFlow<PopupData?> = _popupUiState
    val sendSMS: SharedFlow<AuthMoReq> = _sendSMS
    val buttonState: StateFlow<Boolean> = _buttonState

    /**
     * Written only by checkMoSkip; read only when the final failure happens with no registered
     * card.
     */
    var isFromOneStop = false

    /**
     * Counts verification rounds that ended in a retry popup; only checkMoSkip sets it back to
     * zero.
     */
    var smsCheckRetryCount = 0
    /**
     * Counts automatic re-checks inside one round and is reset to zero when that round finally
     * fails.
     */
    var retryCount = 0

    /**
     * A non-null result from verifySmsAuthNum is a failure and null is a pass. With retryCount at
     * 0, the first check waits 2000 ms, two re-checks wait 1000 ms each, and the third failure
     * goes to failureProcess, so one round makes three server calls.
     */
    fun verifySmsAuth(context: Context, delay: Long = SMS_CHECK_RETRY_DELAY, nextScreen: QuasarixPayRegisterScreenType) {
        Logger.logInfo(TAG, "verifySmsAuth delay : $delay, move to : $nextScreen")
        
        viewModelScope.launch {
            showProgressDialog()
            // The Long parameter shadows nothing here; this resolves to the coroutine delay and
            // waits that many milliseconds before asking the server.
            delay(delay)
            registrationUseCase.verifySmsAuthNum(
                mosvCtfStr, quasarixPayOptionManager.payData.mpno
            )?.let {
                // retry the verification up to two times before treating it as a failure
                if (retryCount < 2) {
                    retryCount++
                    verifySmsAuth(context, delay = 1000, nextScreen)
                } else {
                    // Lets the user request a new SMS after a round fails.
                    _buttonState.value = true
                    retryCount = 0
                    failureProcess(context, it)
                }
                hideProgressDialog()
            } ?: run {
                _buttonState.value = true
                // A pass goes straight to the screen the caller chose.
                setCommand(Move(nextScreen.screenInfo.screenId))
            }
        }
    }

    /**
     * Picks the limit from whether a card is registered: 2 with one, 3 without. With a card, the
     * first failed round shows the retry popup (count 0 < 1) and the second is final; without one,
     * two retry popups come before the final third round.
     */
    private fun failureProcess(context: Context, apcFailure: ApcFailure) {
        val maxFailCount = if (mPayConfigValue.hasRegisteredCard) 2 else 3
        Logger.logError(TAG, "maxFailCount : $maxFailCount, smsCheckRetryCount : $smsCheckRetryCount")
        if (smsCheckRetryCount < maxFailCount - 1) {
            smsCheckRetryCount += 1
            _popupUiState.value = PopupData(
                isShow = true,
                type = PopupType.TEXT,
                bodyText = ContextCompat.getString(context, R.string.m_pay_registration_auth_mo_error_retry),
                positiveText = ContextCompat.getString(context, R.string.m_pay_confirm_text),
                positiveInvoker = {
                    _popupUiState.value = null
                }
            )
        } else {
            // 1장 이상의 등록된 카드 존재
            if (mPayConfigValue.hasRegisteredCard) {
                // Only these two server codes send the user on to the ARS screen; any other code
                // shows the common error and stays put.
                when (apcFailure.msgCode) {
                    MPayErrorCode.WSAPC0099.code,
                    MPayErrorCode.WSAPC0100.code -> {
                        _popupUiState.value = PopupData(
                            isShow = true,
                            bodyText = application.getString(R.string.m_pay_registration_auth_mo_error_ars),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                _popupUiState.value = null
                                setCommand(Move(QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId))
                            }
                        )
                    }
                    else -> {
                        _popupUiState.value = PopupData(
                            isShow = true,
                            bodyText = application.getString(R.string.m_pay_registration_auth_mo_error_common),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                _popupUiState.value = null
                            }
                        )
                    }
                }
            } else {
                // With no registered card, a flow entered from one-stop is cancelled, while any
                // other flow goes back to the terms agreement screen.
                if (isFromOneStop) {
                    _popupUiState.value = PopupData(
                        isShow = true,
                        bodyText = application.getString(R.string.m_pay_registration_auth_mo_error_three_times_from_one_stop),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupUiState.value = null
                            setCommand(Cancel)
                        }
                    )
                } else {
                    _popupUiState.value = PopupData(
                        isShow = true,
                        bodyText = application.getString(R.string.m_pay_registration_auth_mo_error_three_times),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupUiState.value = null
                            setCommand(Move(QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId))
                        }
                    )
                }
            }
        }
    }

    /**
     * The toast appears at once, before the server replies. On success the next screen in the
     * emitted request is VERIFICATION_PAY_PASSWORD for card auth and AUTH_CARD_PASSWORD otherwise.
     */
    fun requestApiSmsAuth(context: Context, isCardAuth : Boolean = false) {
        mosvCtfStr = StringDecoder.STLcoi(462399830, -532417062, ByteArray(0), false)
        val toastMessage = application.getString(R.string.m_pay_registration_auth_mo_toast)

        ToastUtils.showToast(context, msg = toastMessage, duration = Toast.LENGTH_SHORT)

        viewModelScope.launch {
            showProgressDialog()
            val response = registrationUseCase.requestSmsAuthNum(quasarixPayOptionManager.payData.mpno)
            response.data?.let {
                // The server's value is passed through resolveText before it is stored and sent,
                // so verifySmsAuth checks the same string that went into the SMS.
                mosvCtfStr = with(AppInfoUtil) { it.mosvCtfStr.resolveText() }
                _sendSMS.emit(
                    AuthMoReq(
                        mosvCtfStr, it.mosvRcvTno,
                        if (isCardAuth) QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD
                        else QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD
                    )
                )
                // The button is disabled only after a 500 ms pause following the emit.
                delay(500)
                _buttonState.value = false

                hideProgressDialog()
            } ?: run {
                // With no data, a popup appears only when the response carries an apcFailure.
                response.apcFailure?.let {
                    _popupUiState.value = PopupData(
                        isShow = true,
                        bodyText = application.getString(R.string.m_pay_registration_auth_mo_error_common),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupUiState.value = null
                        }
                    )
                }
            }
        }
    }

    /**
     * Outside the PRODUCT environment this offers a popup that skips SMS authentication and moves
     * to the same next screen requestApiSmsAuth would choose; in PRODUCT it only resets the
     * counter and stores the flag.
     */
    fun checkMoSkip(context: Context, isCardAuth : Boolean = false, isFromOneStop: Boolean = false) {
        smsCheckRetryCount = 0
        this.isFromOneStop = isFromOneStop

        Logger.logError(message = "Server.currentSystem : ${AppEnvironment.getCurrent()}")

        if (AppEnvironment.getCurrent() != AppEnvironment.System.PRODUCT) {
            _popupUiState.value = PopupData(
                isShow = true,
                bodyText = ContextCompat.getString(context, R.string.m_pay_registration_auth_mo_pass),
                positiveText = ContextCompat.getString(context, R.string.m_pay_confirm_text),
                negativeText = ContextCompat.getString(context, R.string.m_pay_cancel_text),
                negativeInvoker = {
                    _popupUiState.value = null
                },
                positiveInvoker = {
                    _popupUiState.value = null
                    setCommand(if (isCardAuth) Move(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId) else Move(QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId))
                }
            )
        }
    }

    companion object {
        private val TAG = QuasarixPayAuthMoViewModel::class.java.simpleName
        /**
         * Only the first check of a round uses this wait; the automatic re-checks pass 1000 ms.
         */
        const val SMS_CHECK_RETRY_DELAY = 2000L
    }
}
