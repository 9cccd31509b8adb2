/*
 * Wraps a single view-model call that sends the pay-register agreement UI tag, so a screen can
 * fire it from a coroutine.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

class AgreementUiTagAction(
    private val viewModel: QuasarixPayRegisterViewModel
) {

    suspend fun runSuspend(scope: CoroutineScope) {
        viewModel.uiTag(
            AdobeUITagType.PAY_REGISTER_AGREEMENT
        )
    }
}
