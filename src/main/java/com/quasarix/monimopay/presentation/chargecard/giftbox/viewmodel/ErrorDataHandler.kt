/*
 * Turns an error into a confirm popup on the view model. The title is the app's own text for code
 * WCAPC0020 and the error's message otherwise, the body is empty, and the sub text is the confirm
 * string.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel

import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData

class ErrorDataHandler(private val viewModel: ChargeCardGiftBoxViewModel) {

    suspend fun handle(errorData: ErrorData) {
        // WCAPC0020 uses the app's own text; any other error shows the server message
        val title = if (errorData.code == MPayErrorCode.WCAPC0020.code) {
            viewModel.application.getString(MPayErrorCode.WCAPC0020.text)
        } else {
            errorData.message
        }

        val buttonText = viewModel.application.getString(R.string.m_pay_confirm_text)

        // The body is left empty, so the title and the confirm label in subText carry all the text
        // the popup shows.
        viewModel.showPopup(
            PopupData(bodyText = "",
                titleText = title,
                subText = buttonText
            )
        )
    }
}
