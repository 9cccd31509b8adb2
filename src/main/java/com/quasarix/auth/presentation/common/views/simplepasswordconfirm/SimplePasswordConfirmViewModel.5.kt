/*
 * Checks a simple password typed on a keypad and decides where the screen goes next. checkPassword
 * stores the keypad's raw input in the UI state and rejects anything under six characters. It then
 * compares the AES-decoded value it was given with the keypad's encrypted input. On a match it
 * emits a destination through the shared flow; on a mismatch it raises an error count and shows
 * the keypad again. checkQuickLinkPopup uses job info and app options to decide whether a
 * quick-link popup may be shown or the next step runs directly.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.auth.presentation.common.model.SimplePasswordStartTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.android.AesPasswordUtils
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.toYNBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppOptionManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.NFilterKeypad
import unnamed.STLcnt
import unnamed.ViewModelContract

@HiltViewModel
class SimplePasswordConfirmViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: JobInfoManager,
    private val nFilterKeypad: NFilterKeypad,
    private val appOptionManager: AppOptionManager
) : BaseViewModel(), ViewModelContract {
    private val TAG = javaClass.simpleName
    /**
     * When the job is not registered, these flags and isChangeQuasarixPay choose QUASARIX_PAY:
     * either a new register, or an existing registration that is being changed.
     */
    var isQuasarixPayRegister = false
    var isQuasarixPayAlreadyRegistered = false

    protected val _uiState = MutableStateFlow(SimplePasswordConfirmUiState())
    /**
     * Has no replay, so a destination emitted while nothing collects is lost; the screen must be
     * collecting before a match is checked.
     */
    private val _startTo = MutableSharedFlow<SimplePasswordStartTo>()
    var isChangeQuasarixPay = false

    /**
     * 간편비밀번호 체크
     *
     * @param pinCode 암호화된 비밀번호
     */
    private fun checkPassword(pinCode: String) {
        val currentPinCode = nFilterKeypad.getRawInput()
        _uiState.value = uiState.value.copy(pinCode = currentPinCode)

        // Uses the raw input length, so a five-character entry stops here before any decoding,
        // though it is already stored in the state above.
        if (currentPinCode.length < 6) {
            _uiState.value = uiState.value.copy(
                errorMessage = STLcnt.STLcom(-999191492, -1833401518, 752652648, ByteArray(0), false)
            )
            return // 최소 자리수에 미달한 경우
        }

        val inputPinCode = AesPasswordUtils.decodeAES(pinCode)
        if (inputPinCode == nFilterKeypad.getEncryptedInput()) {
            viewModelScope.launch {
                Logger.debug(msg = "isChangeQuasarixPay : $isChangeQuasarixPay")
                // Priority of destinations: registration first, then the pay flags, then a pending
                // parent-info change; everything else falls back to QUASARIX.
                if (jobInfoManager.isRegistered()) {
                    _startTo.emit(SimplePasswordStartTo.QUASARIX)
                }
                else {
                    if (isQuasarixPayRegister || (isQuasarixPayAlreadyRegistered && isChangeQuasarixPay)){
                        _startTo.emit(SimplePasswordStartTo.QUASARIX_PAY)
                    }
                    else {
                        if(jobInfoManager.getPendingAuthRequestType() == AuthRequestType.PARENT_INFO_CHANGE) {
                            _startTo.emit(SimplePasswordStartTo.PARENT_CHANGE_INFO)
                        }
                        else {
                            _startTo.emit(SimplePasswordStartTo.QUASARIX)
                        }
                    }
                }
            }
        } else {
            viewModelScope.launch {
                // The error update waits 100 ms inside the coroutine before it reads the state.
                delay(100L)
                // Derived from the current state, so after two earlier failures this becomes 3,
                // which is both stored and formatted into the error message.
                val errorCount = uiState.value.errorCount + 1

                _uiState.value = uiState.value.copy(
                    pinCode = STLcnt.STLcor(-1405236267, -94607434, -1479532678, -1561540395, ByteArray(0), false),
                    errorMessage = application.getString(
                        R.string.simple_password_confirm_error_cnt,
                        errorCount
                    ),
                    errorCount = errorCount
                )

                // Receives the same value that was passed in, so the next attempt is checked
                // against it again.
                showNumberKeypad(pinCode)
            }
        }
    }

    /**
     * 퀵링크 팝업 노출 여부 확인
     */
    private fun checkQuickLinkPopup() {
        Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), -1126110093, -200519061, false))

        // A skipped popup moves straight to the next step with no data.
        if (jobInfoManager.isQuickLinkPopupSkipped()) {
            quickLinkNextProcess(data = null)
            return
        }

        val quickLinkData = appOptionManager.getQuickLink()

        // 퀵링크 팝업 수신여부와 유효일자 확인
        val canIndicatePopup = quickLinkData.getQuickLinkPopYn().toYNBoolean() &&
                DateUtil.isRange(
                    quickLinkData.getQuickLinkExposureStartDateTime(),
                    quickLinkData.getQuickLinkExposureEndDateTime()
                )

        // 팝업노출 가능한 경우의 처리
        if (canIndicatePopup) {
            // The progress dialog and keypad are hidden before the state change below.
            hideProgressDialog()
            hideKeypad()

            _uiState.update {
                it.copy(
                    showKeypad = true,
                )
            }
        }
        // 팝업노출 불가한 경우
        else {
            // Without a popup, the next step still runs, with false as its argument.
            quickLinkNextProcess(false)
        }
    }
}
