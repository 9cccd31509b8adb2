/*
 * Wraps the view model's cancel call as a no-argument function object so it can be passed as a UI
 * callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

private class CancelAction(
    private val viewModel: QuasarixPayRegisterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancel()
    }
}
