package com.quasarix.util.android

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "2016/01/11 18:30:05" -> "2016"
 */
fun String.getYear(format: String) = DateUtil.convertDateFormat(this, format, "yyyy")

/**
 * "2016/01/11 18:30:05" -> "01" or "1"
 *
 * if you want get "01" then set isMM true
 */
fun String.getMonth(format: String, isMM: Boolean = false): String {
    // "M" prints January as "1" and "MM" as "01", so the flag only sets zero padding in the
    // result.
    val zero = if (isMM) {
        "MM"
    } else {
        "M"
    }
    return DateUtil.convertDateFormat(this, format, zero)
}

/**
 * "2016/01/11 18:30:05" -> "11" or "5"
 *
 * if you want get "11" then set isDD true
 */
fun String.getDate(format: String, isDD: Boolean = false): String {
    // "d" prints the 5th as "5" and "dd" as "05"; two-digit days come out the same either way.
    val zero = if (isDD) {
        "dd"
    } else {
        "d"
    }
    return DateUtil.convertDateFormat(this, format, zero)
}

/**
 * Date format
 *
 * @param format    변환할 형식
 * @return 변환된 String
 */
fun Date.format(format: String) = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * String.toDate
 *
 * @param format SimpleDateFormat
 * @return 변환된 Date
 */
fun String.toDate(format: String): Date? = runCatching {
    // A new formatter per call, because SimpleDateFormat is not thread-safe. The default locale
    // sets how month and day names are read.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    // Lenient by default, so "2016/13/01" rolls over into January 2017. A bad pattern or
    // unparsable text gives null.
    sdf.parse(this)
}.getOrNull()
