/*
 * Shows an error popup through the view model: the error message becomes the body, and the confirm
 * button takes its label from string resources and calls closeSchemeProcessor.
 */
package com.quasarix.monimopay.presentation.chargecard.present.viewmodel

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData

class ChargeCardPresentErrorObserver(
    private val viewModel: ChargeCardPresentViewModel

) {
    suspend operator fun invoke(data: ErrorData) {
        viewModel.showPopup(
            PopupData(
                isShow = true,
                bodyText = data.message,
                positiveText = viewModel.application.getString(R.string.m_pay_confirm_text),
                positiveInvoker = {
                    viewModel.closeSchemeProcessor()
                }
            )
        )
    }
}
