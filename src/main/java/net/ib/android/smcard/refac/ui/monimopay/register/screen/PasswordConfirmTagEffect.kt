/*
 * Suspend effect body that records the simple-password-confirm UI tag through the register view
 * model, running once per launch of the effect that holds it.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

class PasswordConfirmTagEffect(
    val viewModel: QuasarixPayRegisterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiTag(AdobeUITagType.PAY_REGISTER_SIMPLE_PASSWORD_CONFIRM)
    }
}
