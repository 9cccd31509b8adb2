/*
 * Logs out through the view model's login manager, and only after that call returns does it send
 * the view model to the main home.
 */
package com.quasarix.intro.presentation.login.views

import kotlinx.coroutines.CoroutineScope

class ClearPayLambda  constructor(
    
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel.loginManager.logout()
        
        viewModel.goMainHome()
    }
}
