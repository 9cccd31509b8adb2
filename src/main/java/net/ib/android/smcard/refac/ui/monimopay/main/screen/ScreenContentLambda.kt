/*
 * Calls QuasarixPayPcPaymentScreen again with the permission flag and view model captured at
 * construction. The flags given to invoke are ignored, and the captured flags get their lowest bit
 * set.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.Composer

import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel

class ScreenContentLambda(
    private val isPermission: Boolean,
    private val viewModel: QuasarixPayMainViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        QuasarixPayPcPaymentScreen(isPermission, viewModel, composer, changed or 0x1)
    }
}
