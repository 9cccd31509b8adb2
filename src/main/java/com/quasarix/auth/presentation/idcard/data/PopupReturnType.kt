/*
 * Popup results for the ID card flow, with the same four cases as the face flow's type.
 */
package com.quasarix.auth.presentation.idcard.data

enum class PopupReturnType {
    NONE,
    GUIDE,
    CAPTURE,
    FINISH
}
