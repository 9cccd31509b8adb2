/*
 * Turns the login timing records held by LoginPerformanceLog into one text summary.
 * getLoginPerformanceResult and dispatch both go through handle, which picks a branch from the
 * id's remainder and returns null for any branch other than the summary one. The summary branch
 * writes a header and a device line from DensityHolder. It then walks the records in order,
 * pairing each start record with the next record to print a step title and its elapsed seconds,
 * and ends with the total of all closed pairs. Nothing is cached, so every call reads the log
 * again and rebuilds every text fragment at run time from transformed code points.
 */
package net.ib.android.smcard.activity.setting.util

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.math.RoundingMode
import java.text.DecimalFormat

import support.AssetKeyProvider
import support.CharDecoder
import support.CodePointReader
import support.ConstantProvider
import support.DensityHolder
import support.KeyProvider
import support.KeyTable
import support.LoginPerformanceLog
import support.MaskProvider
import support.OffsetProvider
import support.SaltProvider
import support.ShiftProvider

/**
 * Holds no state of its own, so calls from any thread only share whatever LoginPerformanceLog and
 * the providers hold.
 */
object SettingsUtils {

    /**
     * Builds a summary of the recorded login step durations.
     */
    fun getLoginPerformanceResult(ctx: Context): String = handle(95741, ctx) as String

    /**
     * Passes any id and its arguments unchanged to handle, so outside callers get the same branch
     * selection and a null result for every id that does not reach the summary branch.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Every literal is decoded in place from its obfuscated form.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // Only a remainder of exactly 1 selects the summary. Which ids reach it depends on
        // ConstantProvider.seed() at run time. A negative id gives a remainder of zero or below
        // under Kotlin's % and falls to else, and a divisor of zero would throw
        // ArithmeticException.
        when (id % (0x67230008 xor ConstantProvider.seed())) {
            1 -> {
                // The first argument must be a non-null Context; a missing, null or differently
                // typed argument throws before any record is read.
                val context = args[0] as Context
                val records: JsonArray = LoginPerformanceLog.INSTANCE.getRecords()
                val empty = records.isEmpty
                var result = ""
                // With no records, the header and device lines are skipped and result is returned
                // as first assigned.
                if (!empty) {
                    var total = 0.0f
                    // Every fragment below is built the same way: read code points, pass each
                    // through CharDecoder.decode, shift it by a term mixed from a provider seed
                    // and the position, then re-encode it. Here the shift subtracts patternSeed
                    // plus the index, so the code point at index 2 loses patternSeed + 2.
                    val patternSeed = (MaskProvider.seed() xor 0xffff978b.toInt()).toShort().toInt()
                    val patternCodes = IntArray("".length)
                    val patternReader = CodePointReader("")
                    var patternLength = 0
                    while (patternReader.hasNext()) {
                        val codePoint = patternReader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        patternCodes[patternLength] = decoder.encode(decoder.decode(codePoint) - (patternSeed + patternLength))
                        patternLength++
                    }
                    val pattern = String(patternCodes, 0, patternLength)
                    val decimalFormat = DecimalFormat(pattern)
                    // RoundingMode.DOWN cuts digits off toward zero instead of rounding, so a
                    // positive duration is never shown larger than measured at the pattern's
                    // precision.
                    decimalFormat.roundingMode = RoundingMode.DOWN
                    val summary = StringBuilder()

                    // In this shift a KeyTable.KEYS entry is chosen by index modulo the table
                    // size, so the key index wraps back to 0 once headerLength reaches keys.size.
                    val headerSeed = (AssetKeyProvider.seed() xor 0x1956).toShort().toInt()
                    val headerCodes = IntArray("".length)
                    val headerReader = CodePointReader("")
                    var headerLength = 0
                    while (headerReader.hasNext()) {
                        val codePoint = headerReader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val value = decoder.decode(codePoint)
                        val keys = KeyTable.KEYS
                        headerCodes[headerLength] = decoder.encode(
                            (keys[headerLength % keys.size].toInt() xor (headerSeed + headerSeed + headerLength)) + value
                        )
                        headerLength++
                    }
                    summary.append(String(headerCodes, 0, headerLength))

                    // The second block is DensityHolder's description for this context followed by
                    // a fixed suffix, appended to summary as one piece.
                    val deviceLine = StringBuilder().append(DensityHolder.INSTANCE.describe(context))
                    val deviceSuffixSeed = (SaltProvider.seed() xor 0x56e3).toShort().toInt()
                    val deviceSuffixCodes = IntArray("".length)
                    val deviceSuffixReader = CodePointReader("")
                    var deviceSuffixLength = 0
                    while (deviceSuffixReader.hasNext()) {
                        val codePoint = deviceSuffixReader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        deviceSuffixCodes[deviceSuffixLength] =
                            decoder.encode((deviceSuffixSeed xor deviceSuffixLength) + decoder.decode(codePoint))
                        deviceSuffixLength++
                    }
                    summary.append(deviceLine.append(String(deviceSuffixCodes, 0, deviceSuffixLength)).toString())

                    // Both loops below share this one iterator, so records are consumed strictly
                    // in array order and none is read twice.
                    val iterator = records.iterator()
                    // Records are timed in start/end pairs; both values reset after each pair.
                    while (true) {
                        var pending = ""
                        var previousTime = 0L
                        // This loop ends in one of two ways: break after an end record closes a
                        // pair, or return once records run out. A start record goes round again
                        // without writing to summary.
                        while (true) {
                            val hasNext = iterator.hasNext()
                            // The prefix is rebuilt on every pass, including passes for start
                            // records where it is not used. It comes before both each step
                            // duration and the total.
                            val prefixSeed = (ConstantProvider.seed() xor 0x71ee).toShort().toInt()
                            val prefixStep = (ConstantProvider.seed() xor 0x73a4).toShort().toInt()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = CodePointReader("")
                            var prefixLength = 0
                            while (prefixReader.hasNext()) {
                                val codePoint = prefixReader.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                prefixCodes[prefixLength] =
                                    decoder.encode(decoder.decode(codePoint) - ((prefixLength * prefixStep) xor prefixSeed))
                                prefixLength++
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)
                            // When the iterator is exhausted, control drops to the total block. A
                            // start record still waiting for its end is discarded together with
                            // its pending text, so an odd record count prints only full pairs.
                            if (hasNext) {
                                val element: JsonElement = iterator.next()
                                // asJsonObject throws IllegalStateException if a record is not a
                                // JSON object, which ends the whole summary.
                                val entry: JsonObject = element.asJsonObject
                                val timeKeySeed = (KeyProvider.seed() xor 0xffff90ea.toInt()).toShort().toInt()
                                val timeKeyOffset = (KeyProvider.seed() xor 0xffffab56.toInt()).toShort().toInt()
                                val timeKeyCodes = IntArray("".length)
                                val timeKeyReader = CodePointReader("")
                                var timeKeyLength = 0
                                while (timeKeyReader.hasNext()) {
                                    val codePoint = timeKeyReader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    timeKeyCodes[timeKeyLength] =
                                        decoder.encode(decoder.decode(codePoint) - (timeKeySeed + timeKeyLength) + timeKeyOffset)
                                    timeKeyLength++
                                }
                                // If the time key is absent, get yields null and asLong throws, so
                                // every record needs a numeric time.
                                val time = entry.get(String(timeKeyCodes, 0, timeKeyLength)).asLong
                                val entryObject: JsonObject = element.asJsonObject
                                val dataKeySeed = (OffsetProvider.seed() xor 0xffffd4ea.toInt()).toShort().toInt()
                                val dataKeyCodes = IntArray("".length)
                                val dataKeyReader = CodePointReader("")
                                var dataKeyLength = 0
                                while (dataKeyReader.hasNext()) {
                                    val codePoint = dataKeyReader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    val value = decoder.decode(codePoint)
                                    val keys = KeyTable.KEYS
                                    dataKeyCodes[dataKeyLength] = decoder.encode(
                                        value - (keys[dataKeyLength % keys.size].toInt() xor (dataKeySeed + dataKeyLength))
                                    )
                                    dataKeyLength++
                                }
                                // The nested object under this key supplies the step title, and it
                                // must be present and be a JSON object as well.
                                val data: JsonObject = entryObject.get(String(dataKeyCodes, 0, dataKeyLength)).asJsonObject
                                val titleKeySeed = (MaskProvider.seed() xor 0xffffcbc4.toInt()).toShort().toInt()
                                val titleKeyCodes = IntArray("".length)
                                val titleKeyReader = CodePointReader("")
                                var titleKeyLength = 0
                                while (titleKeyReader.hasNext()) {
                                    val codePoint = titleKeyReader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    titleKeyCodes[titleKeyLength] =
                                        decoder.encode(titleKeySeed + titleKeyLength + decoder.decode(codePoint))
                                    titleKeyLength++
                                }
                                // title may be null, and both StringBuilder.append and string
                                // concatenation then insert the text null.
                                val title: JsonElement? = data.get(String(titleKeyCodes, 0, titleKeyLength))
                                // A start record with time 0 leaves previousTime at 0. The
                                // following record is then treated as another start, and its title
                                // is appended after the first one in pending.
                                if (previousTime == 0L) {
                                    val titleLine = StringBuilder().append(pending).append(title)
                                    val titleSuffixSeed = (ConstantProvider.seed() xor 0x49ff).toShort().toInt()
                                    val titleSuffixStep = (ConstantProvider.seed() xor 0x3d85).toShort().toInt()
                                    val titleSuffixCodes = IntArray("".length)
                                    val titleSuffixReader = CodePointReader("")
                                    var titleSuffixLength = 0
                                    while (titleSuffixReader.hasNext()) {
                                        val codePoint = titleSuffixReader.next()
                                        val decoder = CharDecoder.forCodePoint(codePoint)
                                        val value = decoder.decode(codePoint)
                                        val keys = KeyTable.KEYS
                                        titleSuffixCodes[titleSuffixLength] = decoder.encode(
                                            (keys[titleSuffixLength % keys.size].toInt() xor
                                                (titleSuffixSeed + titleSuffixSeed + titleSuffixLength * titleSuffixStep)) + value
                                        )
                                        titleSuffixLength++
                                    }
                                    // pending now holds the start title plus a suffix and is
                                    // written to summary only when the matching end record
                                    // arrives.
                                    pending = titleLine.append(String(titleSuffixCodes, 0, titleSuffixLength)).toString()
                                    previousTime = time
                                    continue
                                }
                                // The Long subtraction happens before the Float division. Example:
                                // a start at 1000 and an end at 3500 give (3500 - 1000) / 1000.0f
                                // = 2.5 seconds.
                                val seconds = (time - previousTime) / 1000.0f
                                val line = pending + title
                                val markerSeed = (ConstantProvider.seed() xor 0x17c7).toShort().toInt()
                                val markerCodes = IntArray("".length)
                                val markerReader = CodePointReader("")
                                var markerLength = 0
                                while (markerReader.hasNext()) {
                                    val codePoint = markerReader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    markerCodes[markerLength] =
                                        decoder.encode(markerSeed + markerSeed + markerSeed + markerLength + decoder.decode(codePoint))
                                    markerLength++
                                }
                                // The step line is the start text followed by the end title, with
                                // every occurrence of the marker fragment removed before it is
                                // appended.
                                summary.append(line.replace(String(markerCodes, 0, markerLength), ""))
                                // The duration line is the prefix, the truncated seconds and a
                                // unit fragment, in that order.
                                val durationLine = StringBuilder().append(prefix)
                                    .append(decimalFormat.format(seconds))
                                val unitSeed = (AssetKeyProvider.seed() xor 0x387).toShort().toInt()
                                val unitStep = (AssetKeyProvider.seed() xor 0x611e).toShort().toInt()
                                val unitCodes = IntArray("".length)
                                val unitReader = CodePointReader("")
                                var unitLength = 0
                                while (unitReader.hasNext()) {
                                    val codePoint = unitReader.next()
                                    val decoder = CharDecoder.forCodePoint(codePoint)
                                    unitCodes[unitLength] =
                                        decoder.encode(((unitLength * unitStep) xor unitSeed) + decoder.decode(codePoint))
                                    unitLength++
                                }
                                summary.append(durationLine.append(String(unitCodes, 0, unitLength)).toString())
                                // total grows only for closed pairs. Pairs of 2.5 and 0.2 seconds
                                // bring it to about 2.7 in Float before it is formatted with the
                                // same truncating pattern.
                                total += seconds
                                break
                            }
                            // Reached only after the last record is consumed. The total label goes
                            // straight into summary, after every step line.
                            val totalLabelSeed = (ShiftProvider.seed() xor 0xffffb705.toInt()).toShort().toInt()
                            val totalLabelCodes = IntArray("".length)
                            val totalLabelReader = CodePointReader("")
                            var totalLabelLength = 0
                            while (totalLabelReader.hasNext()) {
                                val codePoint = totalLabelReader.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                totalLabelCodes[totalLabelLength] = decoder.encode(
                                    decoder.decode(codePoint) - (totalLabelSeed + totalLabelSeed + totalLabelSeed + totalLabelLength)
                                )
                                totalLabelLength++
                            }
                            // totalBuilder is the same StringBuilder as summary, because append
                            // returns its receiver.
                            val totalBuilder = summary.append(String(totalLabelCodes, 0, totalLabelLength))
                            val totalLine = StringBuilder().append(prefix)
                                .append(decimalFormat.format(total))
                            val totalSuffixSeed = (SaltProvider.seed() xor 0x66fd).toShort().toInt()
                            val totalSuffixStep = (SaltProvider.seed() xor 0x4ea).toShort().toInt()
                            val totalSuffixCodes = IntArray("".length)
                            val totalSuffixReader = CodePointReader("")
                            var totalSuffixLength = 0
                            while (totalSuffixReader.hasNext()) {
                                val codePoint = totalSuffixReader.next()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                val value = decoder.decode(codePoint)
                                val keys = KeyTable.KEYS
                                totalSuffixCodes[totalSuffixLength] = decoder.encode(
                                    value - (keys[totalSuffixLength % keys.size].toInt() xor
                                        (totalSuffixLength * totalSuffixStep + totalSuffixSeed))
                                )
                                totalSuffixLength++
                            }
                            // Appending the total line completes the text. This return is the only
                            // normal exit from the nested while(true) loops.
                            result = totalBuilder.append(
                                totalLine.append(String(totalSuffixCodes, 0, totalSuffixLength)).toString()
                            ).toString()
                            return result
                        }
                    }
                }
                // Reached only when records is empty, since the non-empty path returns from inside
                // the loops.
                return result
            }
            else -> return null
        }
    }
}
