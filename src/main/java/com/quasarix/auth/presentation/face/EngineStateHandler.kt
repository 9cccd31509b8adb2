/*
 * Reacts to the engine's initialization result by logging it, then either resuming the camera or
 * showing an error popup with a response code.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.core_libs.face.data.FaceCertCameraState
import com.quasarix.core_libs.face.data.FaceCertInitState
import unnamed.Logger

private suspend fun FaceCertViewModel.handleEngineState(state: FaceCertInitState) {
    Logger.d(null, "initialize EngineState: $state")
    when (state) {
        FaceCertInitState.SUCCESS -> {
            // 카메라 켜기
            setCameraState(FaceCertCameraState.RESUME)
        }

        // An unsupported device gets its own code, apart from the other failures.
        FaceCertInitState.NO_SUPPORT -> showErrorPopup(FaceCertResponseCode.UNSUPPORTED_DEVICE)

        // Expired, failed and errored initialization all share the disabled-feature code.
        FaceCertInitState.EXPIRED,
        FaceCertInitState.FAIL,
        FaceCertInitState.ERROR -> showErrorPopup(FaceCertResponseCode.DISABLED_FEATURE)
    }
}
