/*
 * Turns an ErrorData into user feedback. ErrorType.NONE shows nothing. A code that isShowToast
 * accepts shows a toast. Any other code shows an alert popup, and its confirm button closes the
 * activity only for APC_FAILURE_WITH_FINISH.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.isShowToast
import com.quasarix.util.compose.component.PopupData

internal suspend fun ChargeCardChargeActivity.handleErrorData(data: ErrorData) {
	val type = data.type
	val code = data.code
	if (type == ErrorType.NONE) {
		return
	}
	if (code.isShowToast()) {
		viewModel.showToast(data.message)
	} else {
		viewModel.showPopup(
			PopupData(
				isAlert = true,
				bodyText = data.message,
				positiveText = getString(R.string.m_pay_confirm_text),
				positiveInvoker = {
					if (type == ErrorType.APC_FAILURE_WITH_FINISH) {
						// Only this type ends the screen; any other popup error leaves it open
						// after confirm.
						finish()
					}
				}
			)
		)
	}
}
