/*
 * Four button styles, and IconTextButtonTypeProvider supplies each one to previews.
 */
package com.quasarix.util.compose.component

enum class IconTextButtonType {
    PRIMARY,
    BLACK,
    SECONDARY,
    ALERT,
}
