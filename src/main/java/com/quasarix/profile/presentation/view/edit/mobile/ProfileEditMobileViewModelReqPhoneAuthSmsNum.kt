/*
 * Handles the result of a phone-authentication SMS number request for the mobile edit screen. On
 * success with the accepted response code, it records a stored count, saves the returned dlngSn
 * into the job info, and then starts verification for the given auth type. Any other response
 * code, or an error, ends in a confirm popup.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData

import unnamed.STLcnt.STLcog
import unnamed.STLcnt.STLcok
import kotlinx.coroutines.launch

/**
 * @description 휴대폰 본인인증 SMS 번호 요청 결과 처리
 */
private fun ProfileEditMobileViewModel.handlePhoneAuthSmsNum(
    phoneAuthMemberData: MemberVerificationData,
    authType: AuthRequestType,
    result: RequestResult<PhoneAuthSMSNumData>
) {
    // The progress dialog is hidden first, so it is dismissed on every outcome.
    hideProgressDialog()

    // A success payload is split again on ctfRspC: only a match with the STLcog value continues,
    // and any other code shows rspMsg instead.
    result.onSuccess { smsNumData ->
        if (smsNumData.ctfRspC == STLcog(byteArrayOf(), -1394105947, 1505700015, false) && phoneAuthMemberData != null) {
            // Reads the count stored under the STLcok key, with 0 used when nothing is stored.
            val verifyMyselfCount = dataStoreManager.getValue(
                STLcok(-511008318, byteArrayOf(), 1364314309, 1850722674, false),
                0
            )

            viewModelScope.launch {
                // Runs in viewModelScope; the following lines do not wait for it to finish.
                regVerifyMyselfCount(verifyMyselfCount)
            }
            // 저장된 값을 다시 조회하여 출력
            println(
                "VERIFY_MYSELF_COUNT count -> " + dataStoreManager.getValue(
                    STLcok(-511008318, byteArrayOf(), 1364314309, 1850722674, false),
                    0
                )
            )
            // Copying the loaded job info keeps its other fields and replaces only dlngSn before
            // saving.
            val jobInfo = jobInfoManager.load().copy(dlngSn = smsNumData.dlngSn)
            jobInfoManager.save(jobInfo)

            // Verification is launched only after save has been called.
            viewModelScope.launch {
                launchVerifyAuthType(authType)
            }
        } else {
            showPopup(
                PopupData(
                    true,
                    bodyText = smsNumData.rspMsg,
                    positiveText = ContextCompat.getString(application, com.quasarix.util.compose.R.string.common_confirm),
                )
            )
        }
    }
    // A null errorData or message falls back to the profile system-error text.
    result.onError { errorData, _ ->

        val dialogMessage = errorData?.message ?: application.getString(
            com.quasarix.profile.presentation.R.string.profile_system_error_text
        )
        // Both failure popups use the same common confirm label.
        val ctfBtnMsg = ContextCompat.getString(application, com.quasarix.util.compose.R.string.common_confirm)
        showPopup(PopupData(true, bodyText = dialogMessage, positiveText = ctfBtnMsg))
    }
}
