/*
 * Reports the PAY_REGISTER_SIMPLE_PASSWORD_CONFIRM UI tag through the register view model on every
 * invocation; as a suspend operator it must be called from a coroutine.
 */
package com.quasarix.monimopay.presentation.register.screen

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import kotlinx.coroutines.CoroutineScope

internal class QuasarixPayRegisterSimplePasswordConfirmEffect(private val viewModel: QuasarixPayRegisterViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiTag(UITagType.PAY_REGISTER_SIMPLE_PASSWORD_CONFIRM)
    }
}
