/*
 * Processes the result of an SMS verification-number request for the view model, using its job
 * info, progress state and popup. On a matching success code it saves the dealing serial number
 * and starts the delayed request again. Any other code, or an error, hides progress and shows a
 * confirm popup.
 */
package com.quasarix.auth.presentation.parent.views.smsauth

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * Handles the result of the SMS verification number request: stores the dealing serial number
 * and continues on a matching response code, otherwise shows the response or error message.
 */
internal class ParentSmsAuthResultHandler(private val model: ParentSMSAuthNumInputViewModel) {

    suspend fun handle(result: RequestResult<PhoneAuthSMSNumData>) {
        result.onSuccess { data ->
            if (data.ctfRspC == StringDecoder.decodeLeadBytes(byteArrayOf(), -1747534431, -1522700253, 1009601331, false)) {
                // Writing the serial number through copy keeps the other verification fields
                // unchanged.
                model.jobInfoManager.setParentVerification(
                    model.jobInfoManager.getParentVerification().copy(dlngSn = data.dlngSn))
                model.initData()
                // Launching in the view model's scope lets handle return at once, and the delayed
                // request is cancelled with the view model.
                model.viewModelScope.launch { model.reqPhoneAuthSMSNumDelay(this) }
            } else {
                model.errorHideProgress()
                val errorPopupData = data.rspMsg
                val confirm = model.application.getString(R.string.common_confirm)
                model.showPopup(PopupData(isShow = true, message = errorPopupData, confirmText = confirm))
            }
        }
        result.onError { errorData, _ ->
            model.errorHideProgress()
            // A null error shows no popup, so only the progress is hidden.
            if (errorData != null) {
                val message = model.application.getString(R.string.common_confirm)
                model.showPopup(PopupData(isShow = true, message = errorData.message, confirmText = message))
            }
        }
    }
}
