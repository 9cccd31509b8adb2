/*
 * Handles the reply to a phone authentication request on the parent SMS code screen. It first
 * hides the progress dialog. On success it stops the SMS timer and picks the next step from
 * jobInfoManager.requestType: a plain info change sends reqUpdateData with it.mnmCtfSn, the FIDO
 * variant goes straight to CHANGED_PARENT_INFO, and every other type finishes or moves on to
 * password input depending on the caller. On error, a popup shows the server message.
 */
package com.quasarix.auth.presentation.parent.views.smsauth

import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.auth.presentation.parent.model.ParentNextStepData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.StringDecoder

/**
 * [PhoneAuthResultData]의 응답을 처리하는 함수로써, 응답에 따라 보호자 정보 변경인지
 * 등록/수정인지를 구분하여 처리한다.
 */
internal fun ParentSMSAuthNumInputViewModel.reqPhoneAuthResult(result: RequestResult<PhoneAuthResultData>) {
    // Called before both branches so the dialog closes whether the request succeeded or failed.
    hideProgressDialog()
    result.onSuccess {
        Logger.logApi(
            message = StringDecoder.decode(byteArrayOf(), -608821989, 1694753951, 1090259812, 1618815525, false)
        )
        // Stopped only on success; the error path leaves the timer alone.
        stopSmsTimer()

        when (jobInfoManager.requestType) {
            AuthRequestType.PARENT_INFO_CHANGE -> {
                Logger.logDebug(
                    ParentSMSAuthNumInputViewModel.TAG,
                    StringDecoder.decode(623013594, -1052650886, byteArrayOf(), false)
                )
                // Unlike the other branches, no next step is set here; the flow goes on through
                // reqUpdateData.
                reqUpdateData(it.mnmCtfSn)
            }
            AuthRequestType.PARENT_INFO_CHANGE_WITH_FIDO -> {
                Logger.logDebug(
                    ParentSMSAuthNumInputViewModel.TAG,
                    StringDecoder.decode(1986377451, -454284055, byteArrayOf(), -1357693594, 808179654, false)
                )
                setNextStep(ParentNextStepData.CHANGED_PARENT_INFO)
            }
            else -> {
                // The remaining request types split by origin: web callers end with FINISH_OK, and
                // all others go to SIMPLE_PASSWORD_INPUT.
                if (jobInfoManager.authFrom == AuthFrom.WEB) {
                    Logger.logDebug(
                        ParentSMSAuthNumInputViewModel.TAG,
                        StringDecoder.decode(byteArrayOf(), 1253798345, -1115930378, 2139880626, false)
                    )
                    setNextStep(ParentNextStepData.FINISH_OK)
                } else {
                    Logger.logDebug(
                        ParentSMSAuthNumInputViewModel.TAG,
                        StringDecoder.decode(byteArrayOf(), 1051603897, -563264573, -1660296116, false)
                    )
                    setNextStep(ParentNextStepData.SIMPLE_PASSWORD_INPUT)
                }
            }
        }
    }
    result.onError { errorData, e ->
        errorData?.let {
            // Confirming the popup sets the SMS number input through setInputSmsNo.
            showPopup(
                PopupData(
                    show = true,
                    content = it.message,
                    positiveClick = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                    onPositiveClick = {
                        setInputSmsNo(
                            StringDecoder.decode(1002778277, 1253104458, 843013745, -743197573, byteArrayOf(), false)
                        )
                    }
                )
            )
        }
    }
}
