/*
 * Switches the face cert screen: shows a toast, stops the camera when moving to the guide screen,
 * then records the new screen type in the view model's state.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import com.quasarix.auth.presentation.face.screen.FaceCertScreenType
import com.quasarix.core_libs.face.data.FaceCertCameraState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.Logger
import unnamed.StringDecoder

class SetScreenDataAction(
    private val type: FaceCertScreenType,
    private val viewModel: FaceCertViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.d("setScreenData: $type")

        // The toast is emitted on every call, whatever the screen type.
        viewModel._sideEffect.emit(
            FaceCertSideEffect.ShowToast(
                message = StringDecoder.decode(1182670422, 380724569, -1254286135, ByteArray(0), false),
            )
        )

        // Only GUIDE changes the camera, by requesting STOP through the view model; other types
        // keep the current camera state.
        when (type) {
            FaceCertScreenType.GUIDE -> {
                viewModel.setCameraState(
                    cameraState = FaceCertCameraState.STOP,
                )
            }

            else -> {}
        }

        viewModel._faceCertState.update {
            it.copy(
                screenType = type,
            )
        }
    }
}
