/*
 * Wraps the setter of a TamperDataLiveData receiver as a one-argument Kotlin function reference,
 * so a list of TamperData passed to invoke is pushed straight into that LiveData. The reference's
 * name and signature are handed to the FunctionReferenceImpl super constructor by two private
 * decoders, which run during construction and rebuild each code point with an offset from a key
 * provider.
 */
package net.ib.android.smcard.solution.tamper.manager

import common.CharDecoder
import common.CodePointReader
import common.ConstantProvider
import common.ReferenceKeyProvider
import common.TamperDataLiveData
import kotlin.jvm.internal.FunctionReferenceImpl
import net.ib.android.smcard.solution.tamper.data.TamperData

/**
 * Arity 1 matches Function1; the receiver must be a TamperDataLiveData, or invoke throws
 * ClassCastException.
 */
internal class DetectEventListFunction(receiver: Any?): FunctionReferenceImpl(1, receiver, TamperDataLiveData::class.java, decodeFunctionName(), decodeFunctionSignature(), 0), Function1<List<TamperData>, Unit> {

    override fun invoke(p1: List<TamperData>) {
        (receiver as TamperDataLiveData).setValue(p1)
    }

    companion object {

        // Decodes the obfuscated name of the referenced function
        private fun decodeFunctionName(): String {
            val seed = (ReferenceKeyProvider.get() xor 0xffff8f79.toInt()).toShort().toInt()
            // Seed and step come from the same provider value, XORed with different constants and
            // truncated to a signed 16-bit range.
            val step = (ReferenceKeyProvider.get() xor 0xffffb570.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // The offset for position i is i times step, XORed with seed; for example, step 2,
                // seed 5 and i 3 give 6 xor 5 = 3, which is added to the code point.
                decoded[i] = decoder.encode(((i * step) xor seed) + decoder.decode(codePoint))
                i++
            }
            return String(decoded, 0, i)
        }

        // Decodes the obfuscated signature of the referenced function
        private fun decodeFunctionSignature(): String {
            val seed = (ConstantProvider.get() xor 0x77f3).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Subtracts three times the seed plus the index from each code point.
                decoded[i] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + i))
                i++
            }
            return String(decoded, 0, i)
        }
    }
}
