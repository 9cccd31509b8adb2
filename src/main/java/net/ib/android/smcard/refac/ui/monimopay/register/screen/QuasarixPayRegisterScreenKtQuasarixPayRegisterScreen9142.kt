/*
 * Start-up body for the ARS step. It first initializes the ARS view model with false, then sends
 * the PAY_REGISTER_ARS UI tag, in that order on each run.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen9142(
    private val authArsViewModel: QuasarixPayAuthArsViewModel,
    private val viewModel: QuasarixPayRegisterViewModel,
) {
    suspend fun runInitialize(value: Any) {
        authArsViewModel.initialize(false)
        viewModel.uiTag(AdobeUITagType.PAY_REGISTER_ARS)
    }
}
