/*
 * Checks date strings against a SimpleDateFormat pattern with lenient parsing turned off. An
 * impossible value such as month 13 fails rather than rolling over into the next year.
 */
package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateValidator {
    private fun parse(date: String, dateFormat: String): Date? = try {
        SimpleDateFormat(dateFormat, Locale.KOREA).apply { isLenient = false }.parse(date)
    } catch (e: ParseException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmStatic
    fun isValidDate(date: String, dateFormat: String): Boolean = parse(date, dateFormat) != null

    @JvmStatic
    fun isDefaultInRange(default: String, minDate: String, maxDate: String, dateFormat: String): Boolean {
        val value = parse(default, dateFormat) ?: return false
        val min = parse(minDate, dateFormat) ?: return false
        val max = parse(maxDate, dateFormat) ?: return false
        // Both ends are inclusive: a value equal to min or max is in range.
        return value in min..max
    }
}
