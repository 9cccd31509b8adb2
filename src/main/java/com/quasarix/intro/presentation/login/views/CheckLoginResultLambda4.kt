/*
 * When invoked, sends the finish-app side effect into the login view model's side-effect stream
 * and changes nothing else.
 */
package com.quasarix.intro.presentation.login.views

import com.quasarix.intro.presentation.login.model.FinishApp
import kotlinx.coroutines.CoroutineScope

class CheckLoginResultLambda4  constructor(
    
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel._sideEffectState.emit(FinishApp)
    }
}
