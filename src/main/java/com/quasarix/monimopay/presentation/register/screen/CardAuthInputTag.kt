/*
 * Sends the card-auth-input UI tag through the register view model when run is called from a
 * coroutine.
 */
package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

class CardAuthInputTag(
    private val viewModel: QuasarixPayRegisterViewModel,
) {
    suspend fun run() {
        viewModel.uiTag(UITagType.PAY_REGISTER_CARD_AUTH_INPUT)
    }
}
