/*
 * Emits the stored auth-confirm data to the view model's _accountAuthConfirmData, which requires a
 * coroutine because emit suspends.
 */
package com.quasarix.auth.presentation.account.views.viewmodel

import com.quasarix.auth.domain.model.AccountAuthConfirmData

class AuthConfirmEmitLambda(
    private val viewModel: AccountConfirmViewModel,
    private val result: AccountAuthConfirmData
) {
    suspend fun run() {
        viewModel._accountAuthConfirmData.emit(result)
    }
}
