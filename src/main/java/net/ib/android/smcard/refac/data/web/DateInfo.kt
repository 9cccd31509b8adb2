/*
 * Holds a titled date with a default value and min/max bounds as strings, checked against a
 * caller-given format by DateValidator; isValid also needs each date to parse and the bounds to be
 * ordered.
 */
package net.ib.android.smcard.refac.data.web

import util.DateValidator

data class DateInfo(
    val title: String = "",
    val default: String = "",
    val minDate: String = "",
    val maxDate: String = ""
){
    fun isDefaultRange(dateFormat: String): Boolean {
        return DateValidator.isDefaultInRange(default, minDate, maxDate, dateFormat)
    }

    fun isValid(dateFormat: String): Boolean {
        return DateValidator.isValidDate(default, dateFormat) &&
                DateValidator.isValidDate(minDate, dateFormat) &&
                DateValidator.isValidDate(maxDate, dateFormat) &&
                isRangeValid()
    }

    private fun isRangeValid(): Boolean {
        // Compares raw strings character by character, so this follows date order only for
        // fixed-width, year-first formats.
        return minDate <= maxDate
    }
}
