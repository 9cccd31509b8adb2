/*
 * Handles the result of the emergency login auth number check for SMSAuthNumInputViewModel. The
 * progress dialog is closed first in every case. On success, the SMS timer stops, the returned
 * mnmCtfSn is stored in the member verification held by jobInfoManager, and the view moves to the
 * emergency login step. On an error that carries data, a popup shows the error message, and its
 * confirm action resets the SMS input and may show the keyboard.
 */
package com.quasarix.auth.presentation.phone.views

import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.STLcnt

/**
 * 응급 로그인 > 인증번호 체크 결과 처리
 */
internal suspend fun SMSAuthNumInputViewModel.fetchEmergencyCfmAuthNum(result: RequestResult<EmgcMphHsVdCfmData>) {
    hideProgressDialog()

    result.onSuccess { data ->
        Logger.log(null, STLcnt.STLcoj(byteArrayOf(), -648975742, 633809407, 2125298489, false))
        stopSmsTimer()

        // Copying keeps every other member verification field and replaces only mnmCtfSn.
        jobInfoManager.setMemberVerification(
            jobInfoManager.getMemberVerification().copy(
                mnmCtfSn = data.mnmCtfSn
            )
        )

        // 응급 로그인 화면으로 이동
        setNextStep(SMSAuthNumInputNextStepData.EMERGENCY_LOGIN)
    }

    result.onError { data, _ ->
        if (data == null) return@onError
        val isOnlyConfirm = Integer.parseInt(STLcnt.STLcor(1590577603, 869882793, -1253586129, 92762858,
            byteArrayOf(), false)) > 0
        // The popup title is the message carried in the error data.
        val title = data.message
        showPopup(PopupData(isShow = isOnlyConfirm, title = title,
            confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
            onConfirm = {
                setInputSmsNo(STLcnt.STLcon(ByteArray(0), 1492067481, -1894200018, 1582919897, -2079618175, false))
                showKeyBoard(Integer.parseInt(STLcnt.STLcoo(1987289906, byteArrayOf(58), -764755085, -686884268,
                    -1193157002, false)) > 1)
            }))
    }
}
