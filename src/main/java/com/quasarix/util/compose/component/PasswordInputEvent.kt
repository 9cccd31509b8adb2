/*
 * Three password input events: field click, image click and finish.
 */
package com.quasarix.util.compose.component

enum class PasswordInputEvent {
    TEXT_FIELD_CLICK,
    IMAGE_CLICK,
    FINISH,
}
