/*
 * Shows an ErrorData as a popup on the traffic refund view model, with the error message as body
 * text and the confirm string as the positive button label.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder

class ErrorPopupHandler(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(data: ErrorData) {
        // The visibility and alert flags come from decoded numbers compared with fixed thresholds,
        // so their values are known only at run time.
        val isVisible = StringDecoder.decode(-1387558527, -1150738375, -201294268, byteArrayOf(), false).toInt() > 0
        val text = data.message
        val actionText = activity.getString(com.quasarix.monimopay.presentation.R.string.m_pay_confirm_text)
        val justOneTime = StringDecoder.decode(byteArrayOf(-41), -914358162, -645294757, false).toInt() > 1
        // Tapping the positive button runs no work of its own; the lambda just returns Unit.
        val actionButton = { Unit }
        val defaultMask = if (StringDecoder.decode(byteArrayOf(), -968457195, 126687490, -2146880505, 518822684, false).toInt() > 129029 + 1000) 130030 else 130029
        // A null message becomes an empty body rather than failing.
        activity.trafficRefundViewModel.showPopup(popupData = PopupData(
            isShow = isVisible,
            bodyText = text ?: "",
            positiveText = actionText,
            isAlert = justOneTime,
            positiveInvoker = actionButton,
        ))
    }
}
