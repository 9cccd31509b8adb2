/*
 * Holds the immutable face certification screen state: init flag, capture and camera phases, stop
 * flag, current screen and an optional init result.
 */
package com.quasarix.auth.presentation.face.data

import com.quasarix.auth.presentation.face.screen.FaceCertScreenType
import com.quasarix.core_libs.face.data.FaceCertCameraState
import com.quasarix.core_libs.face.data.FaceCertCaptureState
import com.quasarix.core_libs.face.data.FaceCertInitState

/**
 * Defaults describe a fresh process: isProcessInit true, no capture, camera stopped, guide screen
 * shown and initState null until assigned.
 */
data class FaceCertState(
    val isProcessInit: Boolean = true,
    val captureState: FaceCertCaptureState = FaceCertCaptureState.NONE,
    val cameraState: FaceCertCameraState = FaceCertCameraState.STOP,
    val isStopped: Boolean = false,
    val screenType: FaceCertScreenType = FaceCertScreenType.GUIDE,
    val initState: FaceCertInitState? = null,
)
