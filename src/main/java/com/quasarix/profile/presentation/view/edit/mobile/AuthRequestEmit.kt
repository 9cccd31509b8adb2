/*
 * Emits a MoveTo side effect carrying the given auth request type through the view model's
 * side-effect flow.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.profile.presentation.view.edit.mobile.data.ProfileEditMobileSideEffect

internal suspend fun ProfileEditMobileViewModel.emitMoveTo(authRequestType: AuthRequestType) {
    _sideEffect.emit(ProfileEditMobileSideEffect.MoveTo(authRequestType = authRequestType))
}
