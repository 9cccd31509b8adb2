/*
 * Holds the app's full set of named text styles as one immutable value and lets composables read a
 * few of them directly through the class name. Each style is a required constructor parameter, so
 * every one must be supplied to build a typography.
 */
package net.ib.android.smcard.refac.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * As a data class, instances with equal styles compare equal, and copy can replace single styles
 * while keeping the rest.
 */
data class QuasarixTypography(

    // TitleLarge
    val titleLargeBold: TextStyle,

    // TitleMedium
    val titleMediumBold: TextStyle,
    val titleMediumRegular: TextStyle,

    // TitleSmall
    val titleSmallBold: TextStyle,
    val titleSmallRegular: TextStyle,

    // Body
    val bodyBold: TextStyle,
    val bodyRegular: TextStyle,

    // FootNote
    val footNoteBold: TextStyle,
    val footNoteRegular: TextStyle,

    // CaptionMedium
    val captionMediumBold: TextStyle,
    val captionMediumRegular: TextStyle,

    // CaptionSmall
    val captionSmallBold: TextStyle,
    val captionSmallRegular: TextStyle,

    // BottomButton
    val bottomButtonBold: TextStyle,
    val bottomButtonRegular: TextStyle,

    // DialogButton
    val dialogButtonBold: TextStyle,
    val dialogButtonRegular: TextStyle,
    
    // CompactButton
    val compactButtonRegular: TextStyle,

    // InputText
    val inputTextRegular: TextStyle,

    // Status
    val statusBold: TextStyle,

    // Headline
    val headlineBold: TextStyle,
    val headlineDescription: TextStyle

) {
    // Read through the class name, the styles of the current quasarixTypography.
    companion object {
        /**
         * Only four styles have these shortcuts. The getters are composable, so they can be read
         * only during composition, and each read goes through quasarixTypography again rather than
         * caching.
         */
        val bodyBold: TextStyle @Composable get() = quasarixTypography.bodyBold
        val captionMediumRegular: TextStyle @Composable get() = quasarixTypography.captionMediumRegular
        val footNoteRegular: TextStyle @Composable get() = quasarixTypography.footNoteRegular
        val titleMediumBold: TextStyle @Composable get() = quasarixTypography.titleMediumBold
    }
}
