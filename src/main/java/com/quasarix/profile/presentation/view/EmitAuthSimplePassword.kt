/*
 * Emits an AuthSimplePassword side effect carrying the StartEdit action's edit state.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileSideEffect

internal suspend fun ProfileViewModel.emitAuthSimplePassword(action: ProfileAction) {
    // The cast throws ClassCastException for any other action type.
    val sideEffectState = ProfileSideEffect.AuthSimplePassword((action as ProfileAction.StartEdit).editState)
    _sideEffect.emit(sideEffectState)
}
