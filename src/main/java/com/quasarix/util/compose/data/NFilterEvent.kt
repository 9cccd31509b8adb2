/*
 * Plain enum of four filter events; declaration order sets their ordinals, starting at zero.
 */
package com.quasarix.util.compose.data

enum class NFilterEvent {
    SHOW,
    HIDE,
    CLOSE,
    CLEAR,
}
