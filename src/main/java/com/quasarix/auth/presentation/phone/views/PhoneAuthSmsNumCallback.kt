/*
 * Handles the reply to an SMS auth number request for SMSAuthNumInputViewModel. An accepted reply
 * bumps a stored request counter, records dlngSn in the member verification and reinitialises the
 * model. A rejected reply or an error hides progress and shows a one-button popup with the server
 * message.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.lifecycle.viewModelScope

import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.launch

import unnamed.StringDecoder

class PhoneAuthSmsNumCallback (
    private val model: SMSAuthNumInputViewModel
) {
    suspend fun invokeSuspend (result: RequestResult<PhoneAuthSMSNumData>) {
        // A reply is accepted only when ctfRspC exactly matches the decoded code; any other code
        // counts as a rejection.
        result.onSuccess { data ->
            if (data.ctfRspC == StringDecoder.decodeText(
                    -1853560386, byteArrayOf(), 1312483177, -553554556, -567839950, false
                )
            ) {
                // The counter defaults to 0, so the first accepted request stores 1, and a stored
                // 2 becomes 3.
                val requestCount: Int = model.dataStoreManager.getValue(
                    key = StringDecoder.decodeLiteral(
                        -1006545385, 882057830, 294614689, 491907466, byteArrayOf(), false
                    ),
                    defaultValue = 0
                )

                // Persist the updated counter in the background
                model.viewModelScope.launch {
                    // This write is launched in viewModelScope and not awaited, so initData below
                    // can run before the new count is stored.
                    model.dataStoreManager.putValue(
                        key = StringDecoder.decodeLiteral(
                            -1006545385, 882057830, 294614689, 491907466, byteArrayOf(), false
                        ),
                        value = requestCount + 1
                    )
                }

                // Only dlngSn is replaced; the other verification fields are kept from the current
                // value.
                model.jobInfoManager.setMemberVerification(
                    model.jobInfoManager.getMemberVerification().copy(dlngSn = data.dlngSn)
                )
                model.initData()
            } else {
                model.errorHideProgress()
                val message = data.rspMsg
                val confirmStr = model.application.getString(R.string.common_confirm)

                model.showPopup(
                    popupData = PopupData(
                        isVisible = true,
                        positiveText = confirmStr,
                        message = message
                    )
                )
            }
        }
        // Progress is hidden on every error, but the popup appears only when error data is
        // present, so an error with only a throwable shows no message.
        result.onError { data, throwable ->
            model.errorHideProgress()
            data?.let {
                val message = data.message
                val confirmStr = model.application.getString(R.string.common_confirm)

                model.showPopup(
                    popupData = PopupData(
                        positiveText = confirmStr,
                        message = message,
                        isVisible = true
                    )
                )
            }
        }
    }
}
