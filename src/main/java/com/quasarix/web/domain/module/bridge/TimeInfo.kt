/*
 * Holds a serializable time-field setup (title, default time text and minute step), checks the
 * default time against a pattern and builds instances from TimePickerData. Its text values all
 * come from StringDecoder calls.
 */
package com.quasarix.web.domain.module.bridge

import com.quasarix.web.domain.module.bridge.quasarix.TimePickerData
import kotlinx.serialization.Serializable
import unnamed.STLcnt as StringDecoder

@Serializable
data class TimeInfo(
    val title: String = StringDecoder.STLcoi(825098279, 1995097130, ByteArray(0), false),
    val default: String = StringDecoder.STLcoi(825098279, 1995097130, ByteArray(0), false),
    val minutesInterval: Int = 10,
) : java.io.Serializable {

    /**
     * A new Regex is built on each call, and matches needs the whole default string to fit the
     * pattern, not just part of it.
     */
    fun isValid(): Boolean {
        val regex = Regex(REGEX_TIME_FORMAT)
        // A value that does not match the time pattern is only rejected when it contains the marker text
        return regex.matches(default) ||
            !default.contains(StringDecoder.STLcoj(byteArrayOf(), 1418787540, -1545296140, 593039004, false))
    }

    companion object {
        @JvmField
        val REGEX_TIME_FORMAT: String =
            StringDecoder.STLcon(byteArrayOf(), -249871457, -1213773051, 131681502, -919354261, false)

        @JvmField
        val REGEX_SPLIT_TIME: String =
            StringDecoder.STLcoq(-419415152, -1804296258, 56824964, byteArrayOf(), 633078097, false)

        @JvmField
        val AM: String = StringDecoder.STLcog(byteArrayOf(), 1971776157, 317790457, false)

        @JvmField
        val PM: String = StringDecoder.STLcoo(555536235, byteArrayOf(), 899487513, -1427678404, -194181704, false)

        /**
         * Passes all three fields explicitly, so the constructor defaults are never used here.
         */
        fun fromTimePickerData(timePickerData: TimePickerData): TimeInfo {
            return TimeInfo(
                title = timePickerData.title,
                default = timePickerData.default,
                minutesInterval = timePickerData.minutesInterval,
            )
        }
    }
}
