/*
 * Handles a phone authentication result for parent info input. The progress dialog is hidden first
 * in every case. When the response code matches, it may reassign the pending auth request type,
 * stores the returned dlngSn into the shared parent verification, and navigates onward. On a
 * mismatched code or an error, it shows a confirm popup with the response or exception message.
 * The request type chosen depends on jobInfoManager's auth origin and pending type and on the UI
 * state's isRead flag.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.core.content.ContextCompat
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.presentation.parent.model.ParentInfoInputMoveData
import com.quasarix.common.model.auth.ParentVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.StringDecoder

private fun ParentInfoInputViewModel.handlePhoneAuthResult(
    verificationData: ParentVerificationData,
    result: RequestResult<PhoneAuthSMSNumData>
) {
    hideProgressDialog()
    result.onSuccess {
        // Success is decided only by comparing ctfRspC with a decoded constant; any other code
        // leads to the popup branch.
        val isSuccess = it.ctfRspC == StringDecoder.decode(byteArrayOf(), -1805242033, -1237447026, false)
        // verificationData is a non-null parameter, so this test passes exactly when isSuccess is
        // true.
        if (verificationData.takeIf { isSuccess } != null) {
            Logger.log(
                ParentInfoInputViewModel.TAG,
                StringDecoder.decode(1954223270, byteArrayOf(), -413653598, -1515956749, false)
            )
            Logger.log(ParentInfoInputViewModel.TAG, "AuthFrom : ${jobInfoManager.getAuthFrom()}")
            // For the JOIN origin the request type is left as it is; only other origins reassign
            // it.
            if (jobInfoManager.getAuthFrom() != AuthFrom.JOIN) {
                // A pending PARENT_INFO_CHANGE is checked before isRead, and both it and the final
                // else set PARENT_INFO_CHANGE_WITH_FIDO, so PHONE is chosen only when isRead is
                // true and nothing else applies.
                if (jobInfoManager.getPendingAuthRequestType() == AuthRequestType.PARENT_INFO_CHANGE) {
                    Logger.log(
                        ParentInfoInputViewModel.TAG,
                        StringDecoder.decode(-979961590, 516813509, byteArrayOf(), -1681538363, -47792613, false)
                    )
                    jobInfoManager.setAuthRequestType(AuthRequestType.PARENT_INFO_CHANGE_WITH_FIDO)
                } else if (getUiState().value.isRead) {
                    Logger.log(
                        ParentInfoInputViewModel.TAG,
                        StringDecoder.decode(1161371247, byteArrayOf(), 1806764470, 1544411620, 977038287, false)
                    )
                    jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
                } else {
                    Logger.log(
                        ParentInfoInputViewModel.TAG,
                        StringDecoder.decode(-979961590, 516813509, byteArrayOf(), -1681538363, -47792613, false)
                    )
                    jobInfoManager.setAuthRequestType(AuthRequestType.PARENT_INFO_CHANGE_WITH_FIDO)
                }
            }
            // Copies the stored verification rather than the verificationData parameter, replacing
            // only dlngSn with the response's value.
            jobInfoManager.setParentVerification(jobInfoManager.getParentVerification().copy(dlngSn = it.dlngSn))
            // Navigation targets PHONE_JUNIOR_NEED_PARENT_AUTH whatever request type was set
            // above, passing along the current isChangePhoneNumber flag.
            setMoveTo(
                parentInfoInputMoveData = ParentInfoInputMoveData(
                    AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH,
                    getUiState().value.isChangePhoneNumber
                )
            )
        } else {
            showPopup(
                data = PopupData(
                    isShow = true,
                    message = it.rspMsg,
                    positiveText = ContextCompat.getString(application, R.string.common_confirm)
                )
            )
        }
    }
    // The popup shows the throwable's message, and the second callback argument is ignored.
    result.onError { throwable, _ ->
        showPopup(
            data = PopupData(
                isShow = true,
                message = throwable.message,
                positiveText = ContextCompat.getString(application, R.string.common_confirm)
            )
        )
    }
}
