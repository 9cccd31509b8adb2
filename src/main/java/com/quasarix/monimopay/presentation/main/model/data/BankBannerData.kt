/*
 * Holds one bank banner's display fields and turns its stored date text and hex color text into
 * usable values. getDate parses the date with a SimpleDateFormat pattern into epoch milliseconds,
 * and backgroundColor builds a Compose Color from bgColor after a character replacement and a "#"
 * prefix.
 */
package com.quasarix.monimopay.presentation.main.model.data

import androidx.compose.ui.graphics.Color
import java.text.ParseException
import java.text.SimpleDateFormat
import unnamed.StringDecoder

data class BankBannerData(
    val title: String,
    val message: String,
    val date: String,
    val bgColor: String,
    val imageUrl: String,
    val contentUrl: String,
    val parentTitle: String = StringDecoder.decode(724950308, 330875789, byteArrayOf(), false),
    val clickCode: String = StringDecoder.decode(724950308, 330875789, byteArrayOf(), false)
) {
    // Returns Long.MAX_VALUE when the date cannot be parsed
    fun getDate(format: String = StringDecoder.decode(-136868233, byteArrayOf(), -856037718, -1617999906, false)): Long {
        return try {
            val formatter = SimpleDateFormat(format)

            // A null parse result also maps to Long.MAX_VALUE, which is larger than any parsed
            // timestamp.
            formatter.parse(this.date)?.time ?: Long.MAX_VALUE
        } catch (e: ParseException) {
            Long.MAX_VALUE
        }
    }
    val backgroundColor: Color
        get() {
            return try {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; other text throws
                // IllegalArgumentException, giving white.
                Color(android.graphics.Color.parseColor("#" + bgColor.replace(StringDecoder.decode(-1820829043, byteArrayOf(-79), 2064124774, false), StringDecoder.decode(724950308, 330875789, byteArrayOf(), false))))
            } catch (e: IllegalArgumentException) {
                Color.White
            }
        }
}
