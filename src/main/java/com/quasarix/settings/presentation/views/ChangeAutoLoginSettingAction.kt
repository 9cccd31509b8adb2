/*
 * Sends an APP_DEVICE_LOCK_SETTING move target through the view model's _moveTarget each time run
 * is called.
 */
package com.quasarix.settings.presentation.views

import com.quasarix.mover.TargetType
import unnamed.ViewModelMoveTarget

class ChangeAutoLoginSettingAction(private val viewModel: SettingsViewModel) {
    suspend fun run() {
        // Emit suspends, so run must be called from a coroutine.
        viewModel._moveTarget.emit(
            ViewModelMoveTarget(type =TargetType.APP_DEVICE_LOCK_SETTING)
        )
    }
}
