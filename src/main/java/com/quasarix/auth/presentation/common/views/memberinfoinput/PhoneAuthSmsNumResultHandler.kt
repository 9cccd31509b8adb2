/*
 * Handles the result of the SMS-number request for phone authentication. After hiding the progress
 * dialog, a success whose response code matches a decoded constant does three things: it starts
 * the polling job, stores the returned dlngSn in the shared member verification, and navigates
 * onward with authRequestType. Any other success code shows the server's rspMsg in a popup, and a
 * request error shows the error's message the same way.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

import unnamed.StringDecoder

class PhoneAuthSmsNumResultHandler(
    private var model: MemberInfoInputViewModel,
    private var verification: MemberVerificationData,
    private var authRequestType: AuthRequestType
) {
    fun handle(result: RequestResult<PhoneAuthSMSNumData>) {
        model.hideProgressDialog()
        result.onSuccess { data ->
            if (verification.takeIf {
                    data.ctfRspC == StringDecoder.decodeString(byteArrayOf(), 1363657723, 1707044651, false)
                } != null) {
                val key = StringDecoder.decodeText(
                    -617830709, -1737548118, 1108137648,
                    byteArrayOf(), 2076980056, false
                )
                // Defaults to 0 when the key is absent, and 0 makes the job poll zero times.
                val dlngSn =
                    model.dataStoreManager.getValue(key, 0)

                // This stored number becomes the job's poll count. For example, 10 polls gives a
                // window of about one second plus 10 × 0.5 s.
                MemberInfoInputViewModelPhoneAuthJob(model, dlngSn).run()

                // copy keeps every other verification field and replaces only dlngSn with the
                // value from the response.
                model.jobInfoManager.setMemberVerification(
                    model.jobInfoManager.getMemberVerification().copy(dlngSn = data.dlngSn))

                model.setMoveTo(
                    MemberInfoInputMoveData(
                        authRequestType
                    )
                )
            } else {
                model.showPopup(
                    PopupData(
                        showPopup = true,
                        popupType = PopupType.IMAGE_NO_PADDING,
                        message = data.rspMsg,
                        confirmText = model.application.getString(R.string.common_confirm),
                    )
                )
            }
        }
        result.onError { data, _ ->
            model.showPopup(
                PopupData(
                    showPopup = true,
                    popupType = PopupType.IMAGE_NO_PADDING,
                    message = data.message,
                    confirmText = model.application.getString(R.string.common_confirm),
                )
            )
        }
    }
}
