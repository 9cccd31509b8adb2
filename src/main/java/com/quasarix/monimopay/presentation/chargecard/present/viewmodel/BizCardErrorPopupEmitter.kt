/*
 * Emits popup data with isShow set to false on the view model's biz-card popup flow, so a
 * collector can read it as a request to hide that popup.
 */
package com.quasarix.monimopay.presentation.chargecard.present.viewmodel

import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder

class BizCardErrorPopupEmitter(
    private val viewModel: ChargeCardPresentViewModel
) {
    suspend operator fun invoke() {
        viewModel._bizCardPopupData.emit(
            PopupData(
                isShow = false,
                bodyText = StringDecoder.decodeString(1341249090, 478520585, -799761307, ByteArray(0), 162938936, false),
                positiveInvoker = {

                },
            )
        )

    }
}
