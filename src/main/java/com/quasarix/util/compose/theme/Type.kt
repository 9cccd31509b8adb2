/*
 * Builds the app's text styles from a two-weight font family loaded from bundled font resources.
 * The regular and bold Font values feed quasarixFontFamily, and every TextStyle made in the
 * quasarixTypography getter points at that family, so each style's fontWeight picks which of the
 * two files draws the text. Each style's name follows its numbers: style3036Bold has size 30 and
 * line height 36 in bold, and style1521Regular has size 15 and line height 21 in normal weight.
 * The getter is @Composable, so the typography can only be read from composable code, and each
 * read passes every dp value through dpToSp.
 */
package com.quasarix.util.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R

/**
 * Tags the regular font resource with FontWeight.Normal (400), and the family matches requests by
 * this tag. Every style below that asks for FontWeight.Normal, such as style1420Regular, resolves
 * to this file. If the tag disagreed with how the file is actually drawn, text would still come
 * from this file and only look wrong, so the tag has to stay in step with the resource.
 */
val regular = Font(R.font.ss_regular, FontWeight.Normal)
/**
 * Tags the bold resource with FontWeight.Bold (700), so every style named ...Bold, from
 * style3036Bold down to style1118Bold, renders with this file. The family holds only this weight
 * and Normal, so a style asking for another weight, such as Medium, still gets one of these two
 * files.
 */
val bold = Font(R.font.ss_bold, FontWeight.Bold)

/**
 * The family holds exactly these two fonts. A new weight used by a style needs its own Font entry
 * in this list. Without that entry, requests for the weight resolve to the regular or bold file,
 * and the styles look identical to existing ones.
 */
val quasarixFontFamily = FontFamily(
    listOf(regular, bold),
)

// Sizes are given in dp and converted to sp, so text does not scale with the system font size
val quasarixTypography: QuasarixTypography
    @Composable get() {
        // Taken once into a local, so all entries in the constructor refer to the same FontFamily
        // object. Pointing this local at another family changes every style at once. Giving a
        // single style another family means setting it on that entry alone.
        val fontFamily = quasarixFontFamily
        // Nothing is cached, so every read of quasarixTypography builds a new QuasarixTypography with
        // about forty TextStyle objects. Callers that read it often during recomposition pay that
        // cost each time, so reading it once per scope and passing it down keeps allocation down.
        return QuasarixTypography(
            style3036Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 30.dp.dpToSp(),
                lineHeight = 36.dp.dpToSp(),
            ),
            style2730Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 27.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp(),
            ),
            style2634Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 26.dp.dpToSp(),
                lineHeight = 34.dp.dpToSp()
            ),
            style2430Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 24.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            style2230Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            style2024Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 20.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1830Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            style1828Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 28.dp.dpToSp()
            ),
            style1824Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1822Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            style1820Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1724Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1720Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1624Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1620Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1622Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            style1420Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1418Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            ),
            style1416Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            style1316Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 13.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            style1220Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1118Bold = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 11.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            ),
            style2230Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 30.dp.dpToSp()
            ),
            style2264Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 64.dp.dpToSp()
            ),
            style2240Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 22.dp.dpToSp(),
                lineHeight = 40.dp.dpToSp()
            ),
            style2024Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 20.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1828Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 28.dp.dpToSp()
            ),
            style1824Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1822Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            style1820Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 18.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1724Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1720Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 17.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1624Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 24.dp.dpToSp()
            ),
            style1622Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 22.dp.dpToSp()
            ),
            style1620Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1521Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.dp.dpToSp(),
                lineHeight = 21.dp.dpToSp()
            ),
            style1520Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1420Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1416Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            style1316Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 13.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
            style1220Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 20.dp.dpToSp()
            ),
            style1216Regular = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.dp.dpToSp(),
                lineHeight = 16.dp.dpToSp()
            ),
        )
    }
