/*
 * Carries one string argument, encPinCode, between navigation destinations and converts it to and
 * from a Bundle or a SavedStateHandle. Each of the four conversion methods first builds its
 * storage key at run time. It walks code points through CharDecoder and shifts each one by an
 * amount that depends on its position and on a provider value. The read methods build their error
 * messages the same way. The writers store encPinCode under their key. The readers require the key
 * to be present, reject a null value and otherwise wrap the string in a new instance.
 */
package net.ib.android.smcard.refac.ui.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import protection.AssetKeyProvider
import protection.CharDecoder
import protection.CodePointReader
import protection.ConstantProvider
import protection.KeyProvider
import protection.KeyTable
import protection.TableKeyProvider
import protection.XorOffsetSeed

data class SimplePWRegStep2FragmentArgs (@JvmField val encPinCode: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Decode the argument key
        val base = (TableKeyProvider.value() xor 0x6bd8).toShort().toInt()
        val step = (TableKeyProvider.value() xor 0x1a75).toShort().toInt()
        // The array is sized by the source's char count, which is never less than its code-point
        // count, so it always fits, and only the first index entries become the key.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            val decoded = decoder.decode(codePoint)
            val table = KeyTable.table
            // Subtracts the table entry at index modulo the table size, XORed with index * step +
            // base; with base 5 and step 3, index 2 uses table[2 % size] xor 11.
            codePoints[index] = decoder.encode(decoded - (table[index % table.size].toInt() xor (index * step + base)))
            index++
        }
        // The argument is stored as a plain string, and since the field is non-null the stored
        // value is never null.
        result.putString(String(codePoints, 0, index), this.encPinCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Decode the argument key
        val first = (ConstantProvider.value() xor 0x5a49).toShort().toInt()
        val second = (ConstantProvider.value() xor 0x4286).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each code point is shifted up by first + second + index; with first 4, second 6 and
            // index 2 it moves by 12.
            codePoints[index] = decoder.encode(first + index + decoder.decode(codePoint) + second)
            index++
        }
        result.set(String(codePoints, 0, index), this.encPinCode)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SimplePWRegStep2FragmentArgs {
            // Setting the app's class loader lets the bundle unparcel its contents before any key
            // lookup.
            bundle.setClassLoader(SimplePWRegStep2FragmentArgs::class.java.classLoader)

            // Decode the argument key
            val keyOffset = (KeyProvider.value() xor 0x12c7).toShort().toInt()
            val keyCodePoints = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val decoder = CharDecoder.of(codePoint)
                // The shift is three times keyOffset plus the position, so offset 10 at index 1
                // adds 31.
                keyCodePoints[keyIndex] = decoder.encode(keyOffset + keyOffset + keyOffset + keyIndex + decoder.decode(codePoint))
                keyIndex++
            }
            val key = String(keyCodePoints, 0, keyIndex)
            // A missing key and a stored null both end in IllegalArgumentException, each with its
            // own decoded message; only a non-null string yields an instance.
            return if (bundle.containsKey(key)) {
                val value = bundle.getString(key)
                if (value == null) {
                    val base = (ConstantProvider.value() xor 0x4f4f).toShort().toInt()
                    val step = (ConstantProvider.value() xor 0x665f).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val decoded = decoder.decode(codePoint)
                        // Adds (index * step) xor base; with step 3, base 5 and index 2 that is 6
                        // xor 5 = 3.
                        codePoints[index] = decoder.encode(((index * step) xor base) + decoded)
                        index++
                    }
                    val message = String(codePoints, 0, index)
                    throw IllegalArgumentException(message)
                }
                SimplePWRegStep2FragmentArgs(value)

            } else {
                val offset = (AssetKeyProvider.value() xor 0x1463).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val decoded = decoder.decode(codePoint)
                    // Subtracts three times offset plus the position, so offset 4 at index 2
                    // removes 14.
                    codePoints[index] = decoder.encode(decoded - (offset + offset + offset + index))
                    index++
                }
                val message = String(codePoints, 0, index)
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SimplePWRegStep2FragmentArgs {
            // Decode the argument key
            val first = (ConstantProvider.value() xor 0x2360).toShort().toInt()
            val second = (ConstantProvider.value() xor 0x3e6a).toShort().toInt()
            val keyCodePoints = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val decoder = CharDecoder.of(codePoint)
                keyCodePoints[keyIndex] = decoder.encode(first + keyIndex + decoder.decode(codePoint) + second)
                keyIndex++
            }
            val key = String(keyCodePoints, 0, keyIndex)
            // contains tests for the key apart from its value, so a key mapped to null reaches the
            // null branch and not the missing-key branch.
            return if (savedStateHandle.contains(key)) {
                val value = savedStateHandle.get<String>(key)
                if (value == null) {
                    // The hex literal is outside Int range, so toInt() keeps its low 32 bits as a
                    // negative Int before the XOR.
                    val offset = (XorOffsetSeed.value() xor 0xffff9396.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val decoded = decoder.decode(codePoint)
                        // Subtracts twice offset plus the position, so offset 7 at index 3 removes
                        // 17.
                        codePoints[index] = decoder.encode(decoded - (offset + offset + index))
                        index++
                    }
                    val message = String(codePoints, 0, index)
                    throw IllegalArgumentException(message)
                }

                SimplePWRegStep2FragmentArgs(value)
            } else {
                val offset = (KeyProvider.value() xor 0x2107).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val decoded = decoder.decode(codePoint)
                    // Subtracts offset XOR the position, so offset 6 at index 3 removes 5.
                    codePoints[index] = decoder.encode(decoded - (offset xor index))
                    index++
                }
                val message = String(codePoints, 0, index)
                throw IllegalArgumentException(message)
            }
        }
    }
}
