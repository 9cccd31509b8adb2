/*
 * Emits one side effect asking the screen to move to the permission settings.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import kotlinx.coroutines.CoroutineScope

private suspend fun FaceCertViewModel.emitMoveToPermissionSetting(scope: CoroutineScope) {
    _sideEffect.emit(FaceCertSideEffect.MoveToPermissionSetting)
}
