/*
 * Formats a single byte through a seeded dispatcher. Both invoke and dispatch go through
 * dispatchHex, which picks a branch from the remainder of the seed modulo a value derived from
 * ConstantProvider. One branch formats the byte with a pattern that formatPattern rebuilds on
 * every call.
 */
package net.ib.android.smcard.solution.magicxsign

import support.CharDecoder
import support.CodePointReader
import support.ConstantProvider

object ByteToHexStrRet : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence {
        return dispatchHex(564867, b) as CharSequence
    }

    fun dispatch(seedValue: Int, vararg args: Any?): Any? =
        dispatchHex(seedValue, *args)

    private fun dispatchHex(seedValue: Int, vararg args: Any?): Any? = when (
        seedValue % (0x67230008 xor ConstantProvider.value())) {
        1 -> String.format(formatPattern(), args[0] as Byte)

        4837 -> invoke((args[0] as Number).toByte())

        else -> null
    }

    // Decodes the obfuscated format pattern for a single byte.
    private fun formatPattern(): String {
        val seed = (ConstantProvider.value() xor 0x847).toShort()
        val inputString = ""
        val resultArray = IntArray(inputString.length)
        var count = 0

        val internalIterator = CodePointReader(inputString)

        while (internalIterator.hasNext()) {
            val currentCodePoint = internalIterator.next()
            val charDecoder = CharDecoder.of(currentCodePoint)
            // Each code point is shifted down by twice the seed plus its position, so the pattern
            // depends on ConstantProvider at call time.
            resultArray[count] = charDecoder.fromOrdinal(charDecoder.toOrdinal(currentCodePoint) - (seed + seed + count))
            count++
        }

        return String(resultArray, 0, count)
    }
}
