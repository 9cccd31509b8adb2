/*
 * Holds a period picker's settings as strings: type, title, month, week and once defaults, and a
 * date range. It can be encoded with kotlinx.serialization and with Java serialization. The
 * companion factory copies each field from a PeriodPickerData.
 */
package com.quasarix.web.domain.module.bridge

import com.quasarix.web.domain.module.bridge.quasarix.PeriodPickerData
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Parameters with defaults are optional to kotlinx.serialization, so a missing key takes the
 * decoder-produced value. Only monthDefault is a var and can change after construction.
 */
@Serializable
data class PeriodInfo(
    val type: String = StringDecoder.decodeBytesSecond(-1213459041, byteArrayOf(), 844367670, 1987307845, -264840850, false),
    val title: String = StringDecoder.decodeBytesSecond(1564431263, ByteArray(0), 276950424, 136088829, -594306657, false),
    var monthDefault: String = StringDecoder.decodeBytesThird(-1316888174, -904632403, byteArrayOf(), 869369244, false),
    val weekDefault: String = StringDecoder.decodeBytesThird(-1316888174, -904632403, byteArrayOf(), 869369244, false),
    val onceDefault: String = StringDecoder.decodeBytesSecond(1564431263, ByteArray(0), 276950424, 136088829, -594306657, false),
    val minDate: String = StringDecoder.decodeBytesSecond(1564431263, ByteArray(0), 276950424, 136088829, -594306657, false),
    val maxDate: String = StringDecoder.decodeBytesSecond(1564431263, ByteArray(0), 276950424, 136088829, -594306657, false),
) : java.io.Serializable {
    companion object {
        /** Builds a PeriodInfo from the values of a [PeriodPickerData]. **/
        fun fromPickerData(data: PeriodPickerData): PeriodInfo {
            // Every field is passed by name, so no default decoder call runs.
            return PeriodInfo(
                type = data.type,
                title = data.title,
                monthDefault = data.monthDefault,
                weekDefault = data.weekDefault,
                onceDefault = data.onceDefault,
                minDate = data.minDate,
                maxDate = data.maxDate,
            )
        }
    }
}
