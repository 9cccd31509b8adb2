/*
 * Publishes an error popup through _popupData with the ErrorData message as its body and a confirm
 * button that closes the scheme processor and then clears the popup.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

internal fun QuasarixPayPayViewModel.showErrorPopup(data : ErrorData) {
    _popupData.value = PopupData(
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1194607056, -813395043, false)) > 0,
        bodyText = data.message,
        positiveText = application.getString(R.string.m_pay_confirm_text),
        positiveInvoker = {
            closeSchemeProcessor(
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1194607056, -813395043, false)) > 0
            )
            _popupData.apply { value = null }
        },
    )
}
