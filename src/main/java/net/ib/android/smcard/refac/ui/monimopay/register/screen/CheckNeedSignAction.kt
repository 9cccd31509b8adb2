/*
 * Turns the register view model's sign check into a no-argument callback, bound to a fixed A2A
 * flag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

class CheckNeedSignAction(
    val viewModel: QuasarixPayRegisterViewModel,
    val fromA2A: Boolean,
    val termsViewModel: QuasarixPayRegisterTermsViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The terms list is read at each call, not when the action is built.
        viewModel.checkNeedSign(fromA2A, termsViewModel.agreeTermsList)
    }
}
