/*
 * Two header color choices, black and white.
 */
package com.quasarix.util.compose.component

enum class HeaderColor {
    BLACK,
    WHITE,
}
