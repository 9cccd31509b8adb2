/*
 * Opens the secure keypad for the simple-password field and passes its callbacks on to the
 * self-certify actions.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions

private suspend fun showPasswordKeypad(verifyNFilterViewModel: QuasarixPayNFilterViewModel, actions: SelfCertifyActions) {
    // The first callback runs clearPassword; the trailing callback hands restLength and length, in
    // that order and unchanged, to updatePasswordData.
    verifyNFilterViewModel.showNFilterKeypad(SecureTextField.SIMPLE_PASSWORD, { actions.clearPassword.invoke() }) { restLength, length ->
        actions.updatePasswordData.invoke(restLength, length)
    }
}
