/*
 * Three arrow placements; each end value names both a horizontal and a vertical side.
 */
package com.quasarix.util.compose.component

enum class ArrowDirection {
    LEFT_OR_TOP,
    CENTER,
    RIGHT_OR_BOTTOM,
}
