/*
 * Fixes each badge style to one background colour and one text colour from the theme; callers pick
 * a constant and read both fields.
 */
package com.quasarix.util.compose.component

import androidx.compose.ui.graphics.Color
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_00B7FD
import com.quasarix.util.compose.theme.color_00D186
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_0F9F7B
import com.quasarix.util.compose.theme.color_1900B7FD
import com.quasarix.util.compose.theme.color_1900D186
import com.quasarix.util.compose.theme.color_19FF6060
import com.quasarix.util.compose.theme.color_19FF9445
import com.quasarix.util.compose.theme.color_19FFC000
import com.quasarix.util.compose.theme.color_5A5B63
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_E5FAF3
import com.quasarix.util.compose.theme.color_EDF4FF
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.color_FF9445
import com.quasarix.util.compose.theme.color_FFC000
import com.quasarix.util.compose.theme.color_FFFFFF

enum class BadgeType(val bgColor: Color, val txtColor: Color) {
    /**
     * White text on color_0068FF; BLUE below moves that colour to its text on a light background.
     */
    PRIMARY(color_0068FF, color_FFFFFF),
    BLUE(color_EDF4FF, color_0068FF),
    /**
     * AQUA through RED share a pattern: the text colour appears again in the background's name,
     * behind an extra 19 prefix.
     */
    AQUA(color_1900B7FD, color_00B7FD),
    GREEN(color_1900D186, color_00D186),
    GREEN_2(color_E5FAF3, color_0F9F7B),
    YELLOW(color_19FFC000, color_FFC000),
    ORANGE(color_19FF9445, color_FF9445),
    RED(color_19FF6060, color_FF6060),
    GRAY_1(color_F7F8F9, color_868A93),
    GRAY_2(color_F1F1F3, color_5A5B63),
    GRAY_3(color_E5E5E8, color_0B0D0F),
    /**
     * Uses GRAY_1's text colour as its background, with white text like PRIMARY.
     */
    GRAY_4(color_868A93, color_FFFFFF),
    /**
     * Same background as GRAY_2 but a different text colour, color_B4B9C3.
     */
    TERMINATED(color_F1F1F3, color_B4B9C3),
}
