package com.quasarix.util.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style is a required constructor parameter with no default, so each instance must supply
 * all of them; the generated copy() can replace single entries and keep the rest. The Bold and
 * Regular names do not pair one-to-one.
 */
data class QuasarixTypography(
    val style3036Bold: TextStyle,
    val style2730Bold: TextStyle,
    val style2634Bold: TextStyle,
    val style2430Bold: TextStyle,
    val style2230Bold: TextStyle,
    val style2024Bold: TextStyle,
    val style1830Bold: TextStyle,
    val style1828Bold: TextStyle,
    val style1824Bold: TextStyle,
    val style1822Bold: TextStyle,
    val style1820Bold: TextStyle,
    val style1724Bold: TextStyle,
    val style1720Bold: TextStyle,
    val style1624Bold: TextStyle,
    val style1620Bold: TextStyle,
    val style1622Bold: TextStyle,
    val style1418Bold: TextStyle,
    val style1420Bold: TextStyle,
    val style1416Bold: TextStyle,
    val style1316Bold: TextStyle,
    val style1220Bold: TextStyle,
    val style1118Bold: TextStyle,
    val style2230Regular: TextStyle,
    val style2024Regular: TextStyle,
    val style1828Regular: TextStyle,
    val style1824Regular: TextStyle,
    val style1822Regular: TextStyle,
    val style1820Regular: TextStyle,
    val style1724Regular: TextStyle,
    val style1720Regular: TextStyle,
    val style1624Regular: TextStyle,
    val style1622Regular: TextStyle,
    val style1620Regular: TextStyle,
    val style1521Regular: TextStyle,
    val style1520Regular: TextStyle,
    val style1420Regular: TextStyle,
    val style1416Regular: TextStyle,
    val style1316Regular: TextStyle,
    val style1220Regular: TextStyle,
    val style1216Regular: TextStyle,
)
