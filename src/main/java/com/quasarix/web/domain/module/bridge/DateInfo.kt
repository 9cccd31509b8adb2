/*
 * Holds a date picker's title, type, default and bounds as strings, built from DatePickerData, and
 * checks them with DateUtil against a format the caller passes in. isValid requires all three
 * dates to match the format and min not to exceed max, while isDefaultRange tests the default
 * against the bounds.
 */
package com.quasarix.web.domain.module.bridge

import com.quasarix.util.android.DateUtil
import com.quasarix.web.domain.module.bridge.quasarix.DatePickerData

import kotlinx.serialization.Serializable

import unnamed.STLcnt

@Serializable
data class DateInfo(
	val title: String = STLcnt.STLcog(ByteArray(0), 1019900304, -1619342437, false),
	var type: String = STLcnt.STLcog(ByteArray(0), 1019900304, -1619342437, false),
	val default: String = STLcnt.STLcog(ByteArray(0), 1019900304, -1619342437, false),
	val minDate: String = STLcnt.STLcog(ByteArray(0), 1019900304, -1619342437, false),
	val maxDate: String = STLcnt.STLcog(ByteArray(0), 1019900304, -1619342437, false)
) : java.io.Serializable {
	companion object {
		@JvmField
		val YYYY_MM_DD: String = STLcnt.STLcoq(-1445636050, -139117282, 1731633206, byteArrayOf(), -412123789, false)

		/**
		 * Passes fields by position, so their order must follow the constructor's parameter order.
		 */
		fun fromPickerData(data: DatePickerData): DateInfo {
			return DateInfo(data.title, data.type, data.default, data.minDate, data.maxDate)
		}
	}

	// Dates share one format, so they are compared as plain strings
	private fun isRangeValid(): Boolean = minDate.compareTo(maxDate) <= 0

	/**
	 * The && chain stops at the first failure, so the range comparison runs only after all three
	 * strings match the format.
	 */
	fun isValid(dateFormat: String): Boolean {
		return DateUtil.isDateFormat(default, dateFormat) && DateUtil.isDateFormat(minDate, dateFormat) && DateUtil.isDateFormat(maxDate, dateFormat) && isRangeValid()
	}

	fun isDefaultRange(dateFormat: String): Boolean {
		return DateUtil.isRange(default, minDate, maxDate, dateFormat)
	}

	/**
	 * Uses exact string equality, and since type is a var, the result follows any later
	 * reassignment.
	 */
	val isIncludeDay: Boolean get() = type == YYYY_MM_DD
}
