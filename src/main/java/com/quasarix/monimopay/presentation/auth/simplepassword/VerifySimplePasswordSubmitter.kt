/*
 * Runs one simple password check during registration and routes the result. On success the keypad
 * is blocked and onComplete runs. At the error limit the reset popup is raised. Any other failure
 * reopens the keypad, whose callbacks feed the new password back into the verify view model.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

internal suspend fun submitVerifySimplePassword(
    verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    context: Context,
    registerViewModel: QuasarixPayRegisterViewModel,
    onComplete: () -> Unit,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    showResetPasswordPopupDelegate: MutableState<Boolean>
) {
    val verifiedResultData = verifySimplePasswordViewModel.onComplete(
        context = context,
        isFromRegistration = true,
        sesInfCn = registerViewModel.sesInfCn
    )
    if (verifiedResultData.isSuccess) {
        // The keypad is blocked before onComplete hands control onward.
        verifySimplePasswordViewModel.blockNFilter(true)
        onComplete()
    } else {
        // This is an exact equality check. At 5 of 5 errors the popup shows and the keypad stays
        // closed. At 4 of 5 the keypad reopens for another try.
        if (verifiedResultData.errorCount == verifiedResultData.maxErrorCount) {
            showResetPasswordPopupDelegate.value = true
            return
        }

        // Reopen the keypad so the user can retry the password
        nFilterViewModel.showNFilterKeypad(
            textField = SecureTextField.SIMPLE_PASSWORD,
            clear = {
                verifySimplePasswordViewModel.clearPassword()
            },
            getText = { password, mosvCtfStr ->
                verifySimplePasswordViewModel.setPassword(
                    password,
                    mosvCtfStr
                )
            }
        )
    }
}
