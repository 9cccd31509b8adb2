/*
 * Records a new camera state in the view model's face cert state, and turns face detection on
 * first when the camera resumes.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.core_libs.face.data.FaceCertCameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.Logger

class SetCameraStateAction(
    private val cameraState: FaceCertCameraState,
    private val viewModel: FaceCertViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.d("setCameraState.state: $cameraState")

        // Only RESUME touches detection; every other state leaves the detecting flag unchanged.
        if (cameraState == FaceCertCameraState.RESUME) {
            viewModel.faceCertManager.setDetecting(true)
        }

        viewModel._faceCertState.update {
            it.copy(
                cameraState = cameraState,
            )
        }
    }
}
