/*
 * Formats an Int with Korean digit grouping, e.g. 1234567 → "1,234,567".
 */
package com.quasarix.util.android

import java.text.NumberFormat
import java.util.Locale

fun Int.getKoreaNumberFormatString(): String {
    return NumberFormat.getInstance(Locale.KOREA).format(this)
}
