/*
 * Supplies a RippleTheme that hides the press ripple: all four alpha values are zero, so the
 * unspecified ripple color never shows.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.ib.android.smcard.refac.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class CustomRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        // 리플 색상 (기본 색상)
        return Color.Unspecified
    }

    /**
     * The same zero applies to the pressed, focused, dragged and hovered states.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // 리플 투명도
        return RippleAlpha(0f, 0f, 0f, 0f)
    }
}
