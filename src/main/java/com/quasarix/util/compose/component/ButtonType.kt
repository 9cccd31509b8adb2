/*
 * Button styles; BasicButton draws a border only for OUTLINED.
 */
package com.quasarix.util.compose.component

enum class ButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ALERT,
    OUTLINED,
}
