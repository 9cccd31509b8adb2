/*
 * Bio-auth helpers: one disables biometrics through fidoManager, and the other emits a side effect
 * that moves to the app security setting screen.
 */
package com.quasarix.intro.presentation.login.views

import com.quasarix.intro.presentation.login.model.MoveTarget
import com.quasarix.mover.TargetType
import unnamed.ViewModelMoveTarget

private suspend fun LoginViewModel.startBioAuth() {
    fidoManager.disableBio()
}

internal suspend fun LoginViewModel.startBioAuthSideEffect() {
    val sideEffectToSend = MoveTarget(
        ViewModelMoveTarget(TargetType.APP_SECURITY_SETTING)
    )
    _sideEffectState.emit(sideEffectToSend)
}
