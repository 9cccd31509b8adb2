/*
 * Groups one immutable set of named text styles, and its companion exposes composable getters for
 * five of them. Each getter reads from newQuasarixTypography, so callers get whichever instance
 * that yields where they compose.
 */
package net.ib.android.smcard.refac.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * As a data class it compares by value and supports copy, so a variant can change one style, for
 * example copy(bodyBold = ...), while keeping the rest.
 */
data class NewQuasarixTypography(
    val titleLargeBold: TextStyle,
    val titleMediumBold: TextStyle,
    val titleMediumRegular: TextStyle,
    val titleSmallBold: TextStyle,
    val titleSmallRegular: TextStyle,
    val subTitleBold: TextStyle,
    val subTitleRegular: TextStyle,
    val bodyBold: TextStyle,
    val bodyRegular: TextStyle,
    val bodySmallBold: TextStyle,
    val bodySmallRegular: TextStyle,
    val captionBold: TextStyle,
    val captionRegular: TextStyle,
    val captionMediumBold: TextStyle,
    val captionMediumRegular: TextStyle,
    val captionSmallBold: TextStyle,
    val captionSmallRegular: TextStyle,
    val bottomButtonBold: TextStyle,
    val bottomButtonRegular: TextStyle,
    val inlineButtonBold: TextStyle,
    val inlineButtonRegular: TextStyle,
    val style1220Regular: TextStyle,
    val style1520Regular: TextStyle,
    val style3036Bold: TextStyle
) {
    // Read through the class name, the styles of the current newQuasarixTypography.
    companion object {
        val bodyBold: TextStyle @Composable get() = newQuasarixTypography.bodyBold
        val bodyRegular: TextStyle @Composable get() = newQuasarixTypography.bodyRegular
        val bottomButtonBold: TextStyle @Composable get() = newQuasarixTypography.bottomButtonBold
        val captionBold: TextStyle @Composable get() = newQuasarixTypography.captionBold
        val captionMediumBold: TextStyle @Composable get() = newQuasarixTypography.captionMediumBold
    }
}
