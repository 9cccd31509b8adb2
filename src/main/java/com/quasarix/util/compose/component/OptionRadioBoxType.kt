/*
 * Six option radio box variants; NONE is OptionRadioBox's default type.
 */
package com.quasarix.util.compose.component

enum class OptionRadioBoxType {
    NONE,
    IMAGE,
    CARD,
    ACCENT1,
    ACCENT2,
    ACCENT3,
}
