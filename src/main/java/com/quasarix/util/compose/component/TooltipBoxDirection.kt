/*
 * Plain enum of four directions; declaration order fixes each value's ordinal, starting at zero.
 */
package com.quasarix.util.compose.component

enum class TooltipBoxDirection {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}
