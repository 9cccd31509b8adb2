/*
 * Collects the password-set view model's validation results and passes each one to a new
 * PasswordValidHandler built from the same keypad callback and error state.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PasswordValidObserver(
    private val passwordSetViewModel: SelfCertifyPasswordSetViewModel,
    private val showKeyPad: (SecureTextField) -> Unit,
    private val errorMsg: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call when a newer result arrives, and this
        // call does not return until the flow completes.
        passwordSetViewModel.validPassword.collectLatest { data ->
            PasswordValidHandler(showKeyPad, errorMsg)(data)
        }
    }
}
