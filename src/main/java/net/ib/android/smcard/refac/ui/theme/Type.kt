/*
 * Builds the refac screens' two typography holders by mapping each role onto one style of the
 * shared app typography. Both getters read the same source, so changing a source style moves every
 * role mapped to it.
 */
package net.ib.android.smcard.refac.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import com.quasarix.util.compose.theme.quasarixTypography as appTypography

// The refac screens share the app's font family and its size/line-height scale.
val quasarixFontFamily: FontFamily = com.quasarix.util.compose.theme.quasarixFontFamily

/**
 * The getter builds a new QuasarixTypography on every read. Several roles share a style:
 * titleSmallBold and bottomButtonBold both take style1824Bold, and bodyBold and dialogButtonBold
 * both take style1624Bold.
 */
val quasarixTypography: QuasarixTypography
    @Composable get() {
        // Read once into a local, so every role below comes from the same typography instance.
        val t = appTypography
        return QuasarixTypography(
            titleLargeBold = t.style2430Bold,
            titleMediumBold = t.style2024Bold,
            titleMediumRegular = t.style2024Regular,
            titleSmallBold = t.style1824Bold,
            titleSmallRegular = t.style1824Regular,
            bodyBold = t.style1624Bold,
            bodyRegular = t.style1624Regular,
            footNoteBold = t.style1420Bold,
            footNoteRegular = t.style1420Regular,
            captionMediumBold = t.style1316Bold,
            captionMediumRegular = t.style1316Regular,
            captionSmallBold = t.style1118Bold,
            captionSmallRegular = t.style1216Regular,
            bottomButtonBold = t.style1824Bold,
            bottomButtonRegular = t.style1824Regular,
            dialogButtonBold = t.style1624Bold,
            dialogButtonRegular = t.style1624Regular,
            compactButtonRegular = t.style1416Regular,
            inputTextRegular = t.style1824Regular,
            statusBold = t.style1316Bold,
            headlineBold = t.style2634Bold,
            headlineDescription = t.style1622Regular,
        )
    }

/**
 * Same pattern for the newer holder, which adds subtitle, inline-button and raw-size roles. Equal
 * role names do not mean equal styles across the two: captionMediumBold is style1316Bold in the
 * older holder but style1220Bold here.
 */
val newQuasarixTypography: NewQuasarixTypography
    @Composable get() {
        val t = appTypography
        return NewQuasarixTypography(
            titleLargeBold = t.style2430Bold,
            titleMediumBold = t.style2024Bold,
            titleMediumRegular = t.style2024Regular,
            titleSmallBold = t.style1824Bold,
            titleSmallRegular = t.style1824Regular,
            subTitleBold = t.style1724Bold,
            subTitleRegular = t.style1724Regular,
            bodyBold = t.style1624Bold,
            bodyRegular = t.style1624Regular,
            bodySmallBold = t.style1420Bold,
            bodySmallRegular = t.style1420Regular,
            captionBold = t.style1316Bold,
            captionRegular = t.style1316Regular,
            captionMediumBold = t.style1220Bold,
            captionMediumRegular = t.style1220Regular,
            captionSmallBold = t.style1118Bold,
            captionSmallRegular = t.style1216Regular,
            bottomButtonBold = t.style1824Bold,
            bottomButtonRegular = t.style1824Regular,
            inlineButtonBold = t.style1416Bold,
            inlineButtonRegular = t.style1416Regular,
            style1220Regular = t.style1220Regular,
            style1520Regular = t.style1520Regular,
            style3036Bold = t.style3036Bold,
        )
    }
