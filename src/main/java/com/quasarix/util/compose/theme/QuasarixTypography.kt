/*
 * Groups 42 named text styles into one immutable value and exposes each style again through a
 * companion getter, so a caller can write QuasarixTypography.style1416Bold instead of holding an
 * instance. The data class holds the values. The companion getters read the matching field from
 * quasarixTypography each time they are called. Because those getters are marked @Composable, the
 * shorthand works only inside composable code. Reading the instance directly works anywhere.
 */
package com.quasarix.util.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, two sets are equal only when all 42 styles are equal. copy() can swap one
 * style and keep the rest; for example, copy(style1416Bold = s) changes only that field.
 * componentN() and positional constructor arguments follow declaration order, which is not fully
 * ascending: style1622Bold follows style1620Bold. Named arguments avoid mixing up two neighbouring
 * styles of the same type, which the compiler cannot catch.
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
    val style2264Regular: TextStyle,
    val style2240Regular: TextStyle,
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
) {
    // Read through the class name, the styles of the current quasarixTypography.
    companion object {
        /**
         * Each getter has no backing field, so nothing is cached. Every read goes through
         * quasarixTypography again and returns what it holds at that call site. Each getter
         * forwards to the field with the same name. A name mismatch here would still compile and
         * silently return the wrong style.
         */
        val style3036Bold: TextStyle @Composable get() = quasarixTypography.style3036Bold
        val style2730Bold: TextStyle @Composable get() = quasarixTypography.style2730Bold
        val style2634Bold: TextStyle @Composable get() = quasarixTypography.style2634Bold
        val style2430Bold: TextStyle @Composable get() = quasarixTypography.style2430Bold
        val style2230Bold: TextStyle @Composable get() = quasarixTypography.style2230Bold
        val style2024Bold: TextStyle @Composable get() = quasarixTypography.style2024Bold
        val style1830Bold: TextStyle @Composable get() = quasarixTypography.style1830Bold
        val style1828Bold: TextStyle @Composable get() = quasarixTypography.style1828Bold
        val style1824Bold: TextStyle @Composable get() = quasarixTypography.style1824Bold
        val style1822Bold: TextStyle @Composable get() = quasarixTypography.style1822Bold
        val style1820Bold: TextStyle @Composable get() = quasarixTypography.style1820Bold
        val style1724Bold: TextStyle @Composable get() = quasarixTypography.style1724Bold
        val style1720Bold: TextStyle @Composable get() = quasarixTypography.style1720Bold
        val style1624Bold: TextStyle @Composable get() = quasarixTypography.style1624Bold
        val style1620Bold: TextStyle @Composable get() = quasarixTypography.style1620Bold
        /**
         * This line keeps the constructor's declaration order. The order in the companion has no
         * effect at run time, but matching it makes a missing or doubled getter easy to spot.
         */
        val style1622Bold: TextStyle @Composable get() = quasarixTypography.style1622Bold
        val style1418Bold: TextStyle @Composable get() = quasarixTypography.style1418Bold
        val style1420Bold: TextStyle @Composable get() = quasarixTypography.style1420Bold
        val style1416Bold: TextStyle @Composable get() = quasarixTypography.style1416Bold
        val style1316Bold: TextStyle @Composable get() = quasarixTypography.style1316Bold
        val style1220Bold: TextStyle @Composable get() = quasarixTypography.style1220Bold
        val style1118Bold: TextStyle @Composable get() = quasarixTypography.style1118Bold
        /**
         * The Regular group begins here, with 20 getters against the 22 Bold ones above. Some
         * names exist only in one weight, such as style1830Bold or style2264Regular. Asking for a
         * missing pairing does not compile, so there is no fallback at run time.
         */
        val style2230Regular: TextStyle @Composable get() = quasarixTypography.style2230Regular
        val style2264Regular: TextStyle @Composable get() = quasarixTypography.style2264Regular
        val style2240Regular: TextStyle @Composable get() = quasarixTypography.style2240Regular
        val style2024Regular: TextStyle @Composable get() = quasarixTypography.style2024Regular
        val style1828Regular: TextStyle @Composable get() = quasarixTypography.style1828Regular
        val style1824Regular: TextStyle @Composable get() = quasarixTypography.style1824Regular
        val style1822Regular: TextStyle @Composable get() = quasarixTypography.style1822Regular
        val style1820Regular: TextStyle @Composable get() = quasarixTypography.style1820Regular
        val style1724Regular: TextStyle @Composable get() = quasarixTypography.style1724Regular
        val style1720Regular: TextStyle @Composable get() = quasarixTypography.style1720Regular
        val style1624Regular: TextStyle @Composable get() = quasarixTypography.style1624Regular
        val style1622Regular: TextStyle @Composable get() = quasarixTypography.style1622Regular
        val style1620Regular: TextStyle @Composable get() = quasarixTypography.style1620Regular
        val style1521Regular: TextStyle @Composable get() = quasarixTypography.style1521Regular
        val style1520Regular: TextStyle @Composable get() = quasarixTypography.style1520Regular
        val style1420Regular: TextStyle @Composable get() = quasarixTypography.style1420Regular
        val style1416Regular: TextStyle @Composable get() = quasarixTypography.style1416Regular
        val style1316Regular: TextStyle @Composable get() = quasarixTypography.style1316Regular
        val style1220Regular: TextStyle @Composable get() = quasarixTypography.style1220Regular
        /**
         * This is the last forwarder. Each constructor property currently has exactly one getter
         * here. A new style added to the constructor is reachable only through an instance until a
         * matching getter is added.
         */
        val style1216Regular: TextStyle @Composable get() = quasarixTypography.style1216Regular
    }
}
