/*
 * Camera states of face certification: stopped, resumed or paused.
 */
package com.quasarix.core_libs.face.data

enum class FaceCertCameraState {
    STOP,
    RESUME,
    PAUSE,
}
