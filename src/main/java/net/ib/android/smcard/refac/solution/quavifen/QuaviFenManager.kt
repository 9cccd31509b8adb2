/*
 * Wraps one Quavifen session and exposes its progress as a single StateFlow that starts at
 * QuavifenStart. activateQuavifenCheck builds a service id from an encoded literal and calls
 * Quavifen.BEGIN with the caller's action id and two listeners. The start listener logs each event
 * and, on continue events other than ContinueInterval, publishes the current wait time and count.
 * The end listener publishes a pass or fail QuavifenResult. destroyQuavifen ends the session
 * directly.
 */
package net.ib.android.smcard.refac.solution.quavifen

import codec.CharDecoder
import codec.CodePointReader
import codec.KeyTable
import codec.MaskProvider
import codec.SeedProvider
import codec.ShiftProvider
import com.quavifen.api.Quavifen
import com.quavifen.api.Quavifen.EvnetCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenInfo
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenResult
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenStart
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenState
import timber.log.Timber

class QuaviFenManager{

    companion object {
        // Decoded at class load from an encoded literal
        @JvmField
        val SERVICE_ID: String = run {
            // The decode key is the seed provider's value XORed with a constant. Each code point's
            // offset is then lowered by that key XORed with its position.
            val shift = (SeedProvider.get() xor 0x5c27).toShort()
            val encoded = ""
            // The array is sized by UTF-16 length, which is never smaller than the code point
            // count. String(codes, 0, i) then keeps only the filled slots.
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (shift.toInt() xor i))
                i++
            }
            String(codes, 0, i)
        }
    }

    /**
     * This is the only state shared by the listeners and the returned flow. It is never reset, so
     * a later call to activateQuavifenCheck first shows whatever value the last session left.
     */
    private val _quavifenState = MutableStateFlow<QuavifenState>(QuavifenStart)

    /**
     * QuaviFen 시작 리스너
     */
    private val startListener = fun(quavifen: Quavifen, type: EvnetCode) {
        // Log prefix, decoded from an encoded literal
        val prefixShift = (ShiftProvider.get() xor 0xffff8997.toInt()).toShort()
        val encodedPrefix = ""
        val prefixCodes = IntArray(encodedPrefix.length)
        val prefixReader = CodePointReader(encodedPrefix)
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val decoder = CharDecoder.of(codePoint)
            // Here the key is added to the position rather than XORed, so this prefix decodes by a
            // different rule from SERVICE_ID.
            prefixCodes[prefixLength] = decoder.fromOffset(decoder.toOffset(codePoint) - (prefixShift + prefixLength))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        // Log separator, decoded from an encoded literal
        val mask = (MaskProvider.get() xor 0x575d).toShort()
        val encodedSeparator = ""
        val separatorCodes = IntArray(encodedSeparator.length)
        val separatorReader = CodePointReader(encodedSeparator)
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val decoder = CharDecoder.of(codePoint)
            val offset = decoder.toOffset(codePoint)
            val table = KeyTable.values
            // The key table is cycled by position modulo its size, and that entry is XORed with
            // twice the mask plus the position. The result is added to the offset, not subtracted.
            separatorCodes[separatorLength] = decoder.fromOffset(
                (table[separatorLength % table.size].toInt() xor (mask + mask + separatorLength)) + offset
            )
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        Timber.d("${prefix}${type}${separator}${quavifen.response.code}")
        // ContinueInterval is left out, so those ticks are logged but do not change the published
        // wait info.
        if (type.isContinue && (type != EvnetCode.ContinueInterval)) {
            val continueData = quavifen.continueData
            // The wait seconds are split into minutes and seconds. For example, 125 seconds
            // becomes 2 minutes and 5 seconds.
            _quavifenState.value = QuavifenInfo.of(
                continueData.currentWaitTimeSecond.toInt() / 60,
                continueData.currentWaitTimeSecond.toInt() % 60,
                continueData.currentWaitCount
            )
        }
    }
    /**
     * QuaviFen 끝 리스너
     */
    private val endListener = fun(_: Quavifen, type: EvnetCode) {
        // Continue events belong to the waiting phase, so only final events produce a result.
        if(type.isContinue) return
        val result = (!type.isBlocking && !type.isStop)  //true: 정상, false: 장애
        // On failure the session is ended here before the result is published.
        if (!result) Quavifen.END()
        _quavifenState.value = QuavifenResult(result)
    }

    /**
     * QuaviFen 시작
     */
    fun activateQuavifenCheck(actionId: String): StateFlow<QuavifenState> = _quavifenState.also {
        // Service id passed to QuaviFen, decoded from an encoded literal
        val shift = (SeedProvider.get() xor 0x647).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (shift + i))
            i++
        }
        val serviceId = String(codes, 0, i)

        // The first listener forwards to startListener and the second to endListener. Each is an
        // adapter from Quavifen.Listener to the function values above.
        Quavifen.BEGIN(serviceId, actionId,
            object : Quavifen.Listener {
                override fun quavifenMessage(quavifen: Quavifen, n: EvnetCode) {
                    startListener(quavifen, n)
                }
            },
            object : Quavifen.Listener {
                override fun quavifenMessage(quavifen: Quavifen, n: EvnetCode) {
                    endListener(quavifen, n)
                }
            })
    }

    /**
     * QuaviFen 종료
     */
    fun destroyQuavifen() {
        // This ends the session without changing the state flow, so its last value stays.
        Quavifen.END()
    }
}
