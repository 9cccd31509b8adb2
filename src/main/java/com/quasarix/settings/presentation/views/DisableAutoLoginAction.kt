/*
 * Hands the work to the view model's disableAuto inside a suspending run, passing no arguments.
 */
package com.quasarix.settings.presentation.views

class DisableAutoLoginAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        viewModel.disableAuto()
    }
}
