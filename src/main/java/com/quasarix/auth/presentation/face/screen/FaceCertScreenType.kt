/*
 * Four screen types that FaceCertAction.ChangeScreen switches between.
 */
package com.quasarix.auth.presentation.face.screen

enum class FaceCertScreenType {
    NONE,
    GUIDE,
    CAPTURE,
    LOADING
}
