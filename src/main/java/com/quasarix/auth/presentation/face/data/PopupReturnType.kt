/*
 * Four popup results: NONE, GUIDE, CAPTURE and FINISH, the first three sharing their names with
 * FaceCertScreenType values.
 */
package com.quasarix.auth.presentation.face.data

enum class PopupReturnType {
    NONE,
    GUIDE,
    CAPTURE,
    FINISH
}
