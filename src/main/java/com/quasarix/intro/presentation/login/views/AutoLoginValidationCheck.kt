/*
 * When invoked, emits a move-target side effect through the login view model's side-effect stream,
 * pointing the screen at the app device lock setting.
 */
package com.quasarix.intro.presentation.login.views

import com.quasarix.intro.presentation.login.model.MoveTarget
import com.quasarix.mover.TargetType
import kotlinx.coroutines.CoroutineScope
import unnamed.ViewModelMoveTarget

class AutoLoginValidationCheck  constructor(
    
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The target type is wrapped twice: first in a view model move target, then in the
        // screen's move-target effect.
        this.viewModel._sideEffectState.emit(
            MoveTarget(
                ViewModelMoveTarget(
                    TargetType.APP_DEVICE_LOCK_SETTING
                )
            )
        )
    }
}
