/*
 * Emits a VerifyFinish side effect marked as not succeeded, carrying the view model's isFromBridge
 * flag.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect

internal suspend fun FaceCertViewModel.`requestUpgradeImportantQuasarixCertStep`() {
    _sideEffect.emit(FaceCertSideEffect.VerifyFinish(isSucceed = false, isFromBridge = isFromBridge))
}
