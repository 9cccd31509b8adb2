package com.quasarix.util.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R

/**
 * Only Normal and Bold are backed by font files. Every style below asks for one of these two
 * weights, so each style resolves to its own file.
 */
val regular = Font(R.font.ss_regular, FontWeight.Normal)
val bold = Font(R.font.ss_bold, FontWeight.Bold)

/**
 * This family is built once at top level and shared by every style, so both font resources are
 * declared in a single place. Adding a weight here, such as Medium, is required before any style
 * can use it without falling back.
 */
val quasarixFontFamily = FontFamily(
    listOf(regular, bold),
)

// Sizes are given in dp and converted to sp, so text does not scale with the system font size
val quasarixTypography: QuasarixTypography
    @Composable get() {
        // Every TextStyle below takes its family from this one value, so changing it switches the
        // whole typography at once.
        val fontFamily = quasarixFontFamily
        // Nothing is cached, so every read of quasarixTypography builds a new QuasarixTypography with
        // about forty TextStyle objects. Callers that read it often during recomposition pay that
        // cost each time, so reading it once per scope and passing it down keeps allocation down.
        return QuasarixTypography(
            contentHeading1 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 30.dp.dpToSp(),
                lineHeight = 36.dp.dpToSp(),
            ),
            contentHeading2 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 27.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp(),
            ),
            contentHeading3 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 26.dp.dpToSp(),
                lineHeight = 34.dp.dpToSp()
            ),
            contentHeading4 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 24.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            contentHeading5 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            contentHeading6 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 20.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentHeading7 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            contentHeading8 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 28.dp.dpToSp()
            ),
            contentHeading9 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentHeading10 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            contentHeading11 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentHeading12_5 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentHeading12 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentHeading13 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentHeading14 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentHeading15 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            contentHeading15_5 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentHeading16 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            ),
            contentHeading17 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            contentHeading18 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 13.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            contentHeading18_5 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentHeading19 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 11.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            ),
            contentParagraph1 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            contentParagraph2 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 20.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentParagraph3 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 28.dp.dpToSp()
            ),
            contentParagraph4 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentParagraph5 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            contentParagraph6 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph7 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentParagraph8 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph9 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            contentParagraph10 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            contentParagraph11 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph12 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.dp.dpToSp(),
                lineHeight = 21.dp.dpToSp()
            ),
            contentParagraph13 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph14 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph15 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            contentParagraph16 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 13.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            contentParagraph17 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            contentParagraph2_17 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
        )
    }
