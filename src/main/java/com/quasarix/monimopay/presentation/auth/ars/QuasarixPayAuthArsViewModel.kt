/*
 * Runs a phone-call (ARS) authentication screen: it fetches an auth number, asks the server to
 * place a call, follows the phone's call state, then verifies the result and signals success. All
 * screen state lives in one ARSAuthData StateFlow that every step changes through updateData,
 * which keeps any field not passed in. The expected order is initialize, getArsNumber (stores
 * arsTrId and arsCtfNo), receiveCall, setCallState calls from the telephony listener, then
 * arsComplete. retryCount goes up once per ringing call while incomingFlag is set, and once it
 * reaches MAX_RETRY_COUNT, failures show a closing popup whose target depends on isFromOneStop.
 */
package com.quasarix.monimopay.presentation.auth.ars

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.data.ARSAuthData
import com.quasarix.monimopay.presentation.auth.ars.data.ARSAuthState
import com.quasarix.monimopay.presentation.auth.ars.data.ErrorType
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Move
import com.quasarix.monimopay.presentation.common.data.NextStep
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.STLcnt
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.PayDataHolder

/**
 * The repository sends the three ARS network requests, and the data holder supplies the
 * payData.mpno sent with each of them.
 */
class QuasarixPayAuthArsViewModel @Inject constructor(
    private val application: Application,
    private val registrationUseCase: PayCardRepository,
    private val quasarixPayOptionManager: PayDataHolder,
) : BaseQuasarixPayViewModel() {

    companion object {
        const val TAG = "QuasarixPayAuthArsViewModel"
        /**
         * Compared with retryCount, which only setCallState raises on a ringing call, so after the
         * third call (retryCount 3) a failed check or a retry tap shows the closing popup instead
         * of another try.
         */
        const val MAX_RETRY_COUNT = 3
    }

    /**
     * Starts in INIT; other fields take ARSAuthData's defaults until updateData changes them.
     */
    private val _uiState = MutableStateFlow(ARSAuthData(authState = ARSAuthState.INIT))
    val uiState: StateFlow<ARSAuthData> = _uiState

    /**
     * Set to SUCCESS only by arsComplete after a successful verification.
     */
    private val _nextStep: MutableStateFlow<NextStep> = MutableStateFlow(NextStep.INIT)
    val nextStep: StateFlow<NextStep> = _nextStep


    /**
     * Set true only after receiveCall gets an ApcApiResp; RINGING and OFFHOOK are ignored while it
     * is false, so call states before the request are not counted.
     */
    var incomingFlag: Boolean = false
    /**
     * Chooses ARS_FAIL_WITHOUT_M_PAY (cancel) over THREE_TIMES_FAIL (back to terms) once retries
     * run out.
     */
    var isFromOneStop: Boolean = false
    /**
     * Reset only by initialize; finish leaves it as it is.
     */
    var retryCount: Int = 0


    /**
     * Both values are overwritten by getArsNumber and sent with the call request and the
     * verification, so those two steps need a prior successful getArsNumber.
     */
    var arsCtfNo: String = STLcnt.STLcor(-2129228246, 1396495198, -1373363418, -1568584, ByteArray(0), false)
    var arsTrId: String = STLcnt.STLcor(-2129228246, 1396495198, -1373363418, -1568584, ByteArray(0), false)

    /**
     * A MutableSharedFlow with no replay, so a value emitted while nothing is collecting is lost.
     */
    internal val _requestCall = MutableSharedFlow<Boolean>()
    val requestCall: SharedFlow<Boolean> = _requestCall
    /**
     * Emits true from receiveCall and false from finish; the launch lets callers that are not
     * suspending use it.
     */
    private fun requestCall(isRequest: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _requestCall.emit(isRequest)
            }
        }
    }

    /**
     * Returns null for types without a case, and updateData then clears any shown popup; each
     * popup's positive button first clears itself.
     */
    private fun getPopupData(errorType: ErrorType, context: Context): PopupData? {
        return when (errorType) {
            ErrorType.DISCONNECT -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_disconnect),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        clearPopup()
                    }
                )
            }
            ErrorType.VOICE_MAIL -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_voice),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        clearPopup()
                    }
                )
            }
            // Besides closing the popup, confirm resets the screen through finish and issues a
            // Cancel command.
            ErrorType.ARS_FAIL_WITHOUT_M_PAY -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_without_quasarix),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        clearPopup()
                        finish()
                        setCommand(Cancel)
                    }
                )
            }
            // Confirm resets the screen and moves to the AGREE_TERMS screen, so the flow starts
            // over from terms.
            ErrorType.THREE_TIMES_FAIL -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_three_times),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        clearPopup()
                        finish()
                        setCommand(Move(QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId))
                    }
                )
            }
            ErrorType.AUTHENTICATING -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_authenticating),
                    positiveText = application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        clearPopup()
                    }
                )
            }
            // The negative button is the retry here and the positive button only cancels; the
            // retry limit is checked when the button is tapped, not when the popup is built.
            ErrorType.ARS_AGAIN -> {
                PopupData(
                    isShow = true,
                    bodyText = application.getString(R.string.m_pay_registration_auth_ars_error_retry),
                    negativeText = application.getString(R.string.m_pay_registration_auth_ars_button_again),
                    positiveText = application.getString(R.string.m_pay_cancel_text),
                    positiveInvoker = {
                        clearPopup()
                    },
                    negativeInvoker = {
                        clearPopup()
                        Logger.log(
                            TAG,
                            "ARS_AGAIN retryCount($retryCount), MAX_RETRY_COUNT($MAX_RETRY_COUNT)"
                        )
                        if (retryCount >= MAX_RETRY_COUNT) {
                            // For example, with retryCount 3 the retry tap shows the closing popup
                            // and disables confirm instead of placing a new call.
                            val popupData =
                                if (isFromOneStop) getPopupData(ErrorType.ARS_FAIL_WITHOUT_M_PAY, context)
                                else getPopupData(ErrorType.THREE_TIMES_FAIL, context)
                            updateData(
                                popupData = popupData,
                                confirmButtonEnabled = false
                            )
                        } else {
                            // receiveCall starts its own coroutines, so this outer launch only
                            // wraps that call.
                            viewModelScope.launch {
                                receiveCall()
                            }
                        }
                    }
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only the popup is removed; every other field keeps its value.
     */
    private fun clearPopup() {
        updateData(popupData = null)
    }

    /**
     * Below the limit, the failure's code picks the popup; for example, retryCount 2 shows the
     * code-specific popup, while 3 shows the closing popup with confirm disabled.
     */
    private fun handleError(failure: ApcFailure) {
        Logger.log(TAG, "handleError retryCount($retryCount), MAX_RETRY_COUNT($MAX_RETRY_COUNT)")
        if (retryCount < MAX_RETRY_COUNT) {
            showErrorPopup(failure)
        } else {
            val errorType =
                if (isFromOneStop) ErrorType.ARS_FAIL_WITHOUT_M_PAY
                else ErrorType.THREE_TIMES_FAIL
            val popupData = getPopupData(errorType, application.applicationContext)
            updateData(
                popupData = popupData,
                confirmButtonEnabled = false
            )
        }
    }

    private fun showErrorPopup(failure: ApcFailure) {
        Logger.log(TAG, "showErrorPopup $failure")

        // The four listed codes disable confirm; any other code shows the server message and
        // leaves the confirm button as it was.
        when (failure.msgCode) {
            MPayErrorCode.ISAPC0008.code -> {
                updateData(
                    popupData = getPopupData(ErrorType.DISCONNECT, application.applicationContext),
                    confirmButtonEnabled = false
                )
            }
            MPayErrorCode.WSAPC0043.code -> {
                updateData(
                    popupData = getPopupData(ErrorType.VOICE_MAIL, application.applicationContext),
                    confirmButtonEnabled = false
                )
            }
            // This code and the next one show the server's own message, or an empty body if it is
            // null, rather than a local string.
            MPayErrorCode.WSAPC0039.code -> {
                updateData(
                    popupData = PopupData(
                        isShow = true,
                        bodyText = failure.message.orEmpty(),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            clearPopup()
                        }
                    ),
                    confirmButtonEnabled = false
                )
            }
            MPayErrorCode.WSAPC0038.code -> {
                updateData(
                    popupData = PopupData(
                        isShow = true,
                        bodyText = failure.message.orEmpty(),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            clearPopup()
                        }
                    ),
                    confirmButtonEnabled = false
                )
            }
            else -> {
                updateData(
                    popupData = PopupData(
                        isShow = true,
                        bodyText = failure.message.orEmpty(),
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            clearPopup()
                        }
                    )
                )
            }
        }
    }


    /**
     * Call before starting the flow; only the mode flag and retryCount are reset, and the UI state
     * is kept.
     */
    fun initialize(isFromOneStop: Boolean = false) {
        this.isFromOneStop = isFromOneStop
        retryCount = 0
    }

    // Values that are not given keep the current state; the id is refreshed on every update.
    private fun updateData(
        id: Long = System.currentTimeMillis(),
        authState: ARSAuthState = _uiState.value.authState,
        popupData: PopupData? = _uiState.value.popupData,
        authNumber: String = _uiState.value.authNumber,
        confirmButtonEnabled: Boolean = _uiState.value.confirmButtonEnabled,
        retryEnabled: Boolean = _uiState.value.retryButtonEnabled,
        callState: Int = _uiState.value.callState
    ) {
        _uiState.value = _uiState.value.copy(
            id = id,
            authState = authState,
            authNumber = authNumber,
            confirmButtonEnabled = confirmButtonEnabled,
            retryButtonEnabled = retryEnabled,
            popupData = popupData,
            callState = callState,
        )
    }

    /**
     * Same closing popup as handleError, but the retry button is also disabled.
     */
    fun showRetryThreeTimes() {
        val errorType = if (isFromOneStop) ErrorType.ARS_FAIL_WITHOUT_M_PAY else ErrorType.THREE_TIMES_FAIL
        val popupData = getPopupData(errorType, application.applicationContext)
        updateData(popupData = popupData, confirmButtonEnabled = false, retryEnabled = false)
    }

    /**
     * After five seconds, moves to COMPLETE and enables retry, changing no other field.
     */
    fun updateCompleteUi() {
        viewModelScope.launch {
            delay(5000L)
            updateData(
                authState = ARSAuthState.COMPLETE,
                retryEnabled = true,
            )
        }
    }

    /**
     * Two independent coroutines run: the first sets COMPLETE with retry enabled after five
     * seconds whatever the response is, and the second requests the call; whichever update runs
     * later decides the authState.
     */
    fun receiveCall() {
        viewModelScope.launch {
            delay(5000L)
            updateData(
                authState = ARSAuthState.COMPLETE,
                retryEnabled = true
            )
        }

        viewModelScope.launch {
            showProgressDialog()

            // The call request is signalled before the network request starts.
            requestCall(true)

            val response = registrationUseCase.requestCallArs(
                application.applicationContext,
                STLcnt.STLcor(25603823, 39902936, 1364930245, -1347421344, byteArrayOf(), false),
                arsCtfNo,
                arsTrId,
                quasarixPayOptionManager.payData.mpno
            )

            hideProgressDialog()
            // Only an ApcApiResp arms incomingFlag and switches to CALLING with both buttons
            // disabled; any other result just hides the progress dialog.
            if (response is ApcApiResp) {
                incomingFlag = true
                updateData(
                    authState = ARSAuthState.CALLING,
                    confirmButtonEnabled = false,
                    retryEnabled = false,
                )
            }
        }
    }

    /**
     * Stores the Android call state as callState 0 (idle), 1 (ringing) or 2 (off-hook);
     * arsComplete treats 1 and 2 as a call still in progress.
     */
    fun setCallState(state: Int) {
        Logger.log(TAG, "$incomingFlag")

        when (state) {
            // Idle is handled even when the flag is false, so confirm is always re-enabled once
            // the phone goes idle.
            TelephonyManager.CALL_STATE_IDLE -> {
                if (incomingFlag) {
                    incomingFlag = false
                }
                updateData(
                    confirmButtonEnabled = true,
                    callState = 0
                )
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                if (incomingFlag.not()) return

                // Each armed ringing call counts as one attempt; for example, the third one makes
                // retryCount 3, so the next failure ends the flow.
                retryCount++
                updateData(
                    authState = ARSAuthState.COMPLETE,
                    confirmButtonEnabled = true,
                    retryEnabled = true,
                    callState = 1
                )
            }
            // The flag is cleared inside the delayed coroutine, so a state change within those 100
            // ms still sees it set.
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                if (incomingFlag.not()) return
                viewModelScope.launch {
                    delay(100L)
                    updateData(
                        confirmButtonEnabled = true,
                        callState = 2
                    )
                    incomingFlag = false
                }
            }
        }
    }

    /**
     * Suspends until the response arrives and returns true only when data came back; a failure
     * shows the server message and returns false, and a response with neither data nor failure
     * also returns false with no popup.
     */
    suspend fun getArsNumber(): Boolean {
        showProgressDialog()

        val response = registrationUseCase.requestArsNumber(
            application.applicationContext,
            STLcnt.STLcoi(765534855, 2107899289, byteArrayOf(), false),
            quasarixPayOptionManager.payData.mpno
        )

        hideProgressDialog()

        // The return inside this inline let exits getArsNumber itself, so the failure branch is
        // skipped.
        response.data?.let {
            Logger.log(TAG, "resp : $it")
            arsTrId = it.arsTrId
            arsCtfNo = it.arsCtfNo
            updateData(
                authNumber = arsCtfNo
            )
            return true
        }

        response.apcFailure?.let {
            Logger.logError(TAG, "Req-Ars-No code:${it.msgCode}, msg:${it.message}")

            val popupData = PopupData(
                isShow = true,
                bodyText = it.message.orEmpty(),
                positiveText = application.getString(R.string.m_pay_confirm_text),
                positiveInvoker = {
                    clearPopup()
                }
            )
            updateData(
                popupData = popupData
            )
        }


        return false
    }

    /**
     * While callState is 1 or 2, verification is not sent and the AUTHENTICATING popup is shown
     * instead.
     */
    fun arsComplete() {
        Logger.log(TAG, "ars Complete ${_uiState.value.callState}")
        if (_uiState.value.callState == 1 || _uiState.value.callState == 2) {
            updateData(
                popupData = getPopupData(
                    ErrorType.AUTHENTICATING,
                    application.applicationContext
                )
            )
            return
        }

        viewModelScope.launch {
            showProgressDialog()
            val response = registrationUseCase.requestArsAuthNum(
                application.applicationContext,
                STLcnt.STLcor(-125955347, 846026101, -1770222732, 1987177217, byteArrayOf(), false),
                arsCtfNo,
                arsTrId,
                quasarixPayOptionManager.payData.mpno
            )
            Logger.log(TAG, "arsComplete retryCount($retryCount), MAX_RETRY_COUNT($MAX_RETRY_COUNT)")
            hideProgressDialog()

            // On success, nextStep is set before finish resets the screen and emits false on
            // requestCall.
            if (response.success) {
                _nextStep.value = NextStep.SUCCESS
                finish()
                return@launch
            }
            // A failed response without apcFailure only hides the progress dialog and changes no
            // state.
            response.apcFailure?.let {
                handleError(it)
            }
        }
    }

    /**
     * Only shows the ARS_AGAIN popup; the new call is placed from that popup's retry button after
     * the limit check.
     */
    fun receiveCallAgain() {
        Logger.log(TAG, STLcnt.STLcol(-1121253988, 1766702042, byteArrayOf(), 1943799087, false))

        val popupData = getPopupData(ErrorType.ARS_AGAIN, application.applicationContext)
        updateData(
            popupData = popupData
        )
    }

    /**
     * Emits false on requestCall and returns to INIT with confirm enabled; the popup, auth number
     * and retryCount are kept.
     */
    fun finish() {
        requestCall(false)
        updateData(
            authState = ARSAuthState.INIT,
            confirmButtonEnabled = true
        )
    }
}
