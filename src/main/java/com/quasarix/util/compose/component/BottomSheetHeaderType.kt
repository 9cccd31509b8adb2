/*
 * Header layouts for bottom sheets; TITLE_CLOSE is the only value.
 */
package com.quasarix.util.compose.component

enum class BottomSheetHeaderType {
    TITLE_CLOSE,
}
