/*
 * Sends the card-password UI tag to the one-stop view model.
 */
package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Because it implements a suspend function type, an instance can serve directly as a coroutine
 * block.
 */
class OneStopCardPasswordTag(private val viewModel: QuasarixPayOneStopViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiTag(UITagType.PAY_REGISTER_CARD_PASSWORD)
    }
}
