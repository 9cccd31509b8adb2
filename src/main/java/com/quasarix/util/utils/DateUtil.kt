package com.quasarix.util.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers of the app-card library.
 */
object DateUtil {
	/** Now, written with [format]. */
	fun getToday(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

	/** Rewrites [date] from [inputFormat] to [outputFormat]; text that does not parse is returned as it is. */
	fun convertTimeFormat(inputFormat: String, outputFormat: String, date: String): String =
		try {
			SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date)
				?.let { SimpleDateFormat(outputFormat, Locale.getDefault()).format(it) } ?: date
		} catch (e: ParseException) {
			date
		}
}
