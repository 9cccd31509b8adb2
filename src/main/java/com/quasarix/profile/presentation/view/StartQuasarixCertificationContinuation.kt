/*
 * Emits a simple-password authentication side effect on the view model's side-effect stream.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.profile.presentation.view.data.ProfileSideEffect

internal suspend fun ProfileViewModel.startQuasarixCertificationContinuation() {
    _sideEffect.emit(ProfileSideEffect.AuthSimplePassword())
}
