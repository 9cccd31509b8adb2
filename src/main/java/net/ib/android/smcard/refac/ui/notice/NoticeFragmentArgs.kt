/*
 * Holds one NoticeData navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Each public member, including equals, hashCode and toString, passes a numeric
 * selector to a private dispatcher. The dispatcher reduces that selector modulo a value built from
 * ConstantProvider.key() and runs the matching branch, and the companion's factories use a second
 * dispatcher the same way. Entry keys and error texts are built at run time by loops that map each
 * code point through CharDecoder, using offsets that depend on the index and on a provider key. A
 * value written under one decoded key is found again only if the reading side decodes the same
 * key.
 */
package net.ib.android.smcard.refac.ui.notice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import codec.AssetKeyProvider
import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyTable
import codec.MaskProvider
import codec.OffsetProvider
import codec.SaltProvider
import codec.SeedProvider
import codec.ShiftProvider
import net.ib.android.smcard.refac.data.cdn.NoticeData

/**
 * Being a data class, it compares, hashes and prints by noticeData, but those overrides here route
 * through dispatch instead of the generated code.
 */
data class NoticeFragmentArgs(
    val noticeData: NoticeData
) : NavArgs {
    /**
     * The selector reaches dispatch and the remainder picks the branch. If no branch matches,
     * dispatch returns null and the non-null cast to Bundle throws.
     */
    fun toBundle(): Bundle {
        return invokeDispatch(4) as Bundle
    }

    /**
     * Same path as toBundle. Only a remainder that lands on the SavedStateHandle branch yields a
     * usable result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return invokeDispatch(804221) as SavedStateHandle
    }

    /**
     * The compared object travels as the first vararg. The branch that handles it reads objArr[0].
     */
    override fun equals(other: Any?): Boolean {
        return invokeDispatch(21133, other) as Boolean
    }

    /**
     * The result must agree with equals: two instances holding equal noticeData must return equal
     * hashes.
     */
    override fun hashCode(): Int {
        return invokeDispatch(827909) as Int
    }

    /**
     * The printed form is the decoded prefix, then noticeData, then a closing parenthesis.
     */
    override fun toString(): String {
        return invokeDispatch(899345) as String
    }

    // Selects the member's work from the selector code; key strings are decoded at run time.
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // Stays null for any remainder without a branch, and that null is what the caller's cast
        // then fails on.
        var result: Any? = null
        // The modulus is computed on every call, so the branch reached depends on both the
        // selector and ConstantProvider.key(). The selectors passed in by the public members are
        // not the branch labels themselves.
        when (i % (0x67230008 xor ConstantProvider.key())) {
            // Branches 1 and 3 both yield the stored argument unchanged.
            1 -> result = noticeData
            // Builds a fresh instance from the first extra argument. A value that is not a
            // NoticeData throws ClassCastException here.
            2 -> result = NoticeFragmentArgs(objArr[0] as NoticeData)
            3 -> result = noticeData
            4 -> {
                // The bundle is assigned to result before it is filled. If a later step throws,
                // nothing is returned.
                val bundle = Bundle()
                result = bundle
                val isAssignableFrom =
                    Parcelable::class.java.isAssignableFrom(NoticeData::class.java)
                // toShort keeps only the low 16 bits of the xor, sign-extended. Later sums such as
                // seed + index are done in Int, so they do not wrap at 16 bits.
                val seed = (SeedProvider.key() xor -26260).toShort()
                // Sized to the source length, so there is one slot per source character. The final
                // String uses only the index slots actually written.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    val table = KeyTable.values
                    // The table is cycled by index. With a 4-entry table, index 5 uses entry 1. An
                    // empty table would make the modulo throw ArithmeticException.
                    codePoints[index] = decoder.fromValue(value - (table[index % table.size].toInt() xor (seed + index)))
                    index++
                }
                val key = String(codePoints, 0, index)
                // Parcelable is checked first, so a type that is both Parcelable and Serializable
                // is always stored as Parcelable.
                if (isAssignableFrom) {
                    bundle.putParcelable(key, noticeData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NoticeData::class.java)) {
                    bundle.putSerializable(key, noticeData as Serializable)
                } else {
                    // Reached only when NoticeData is neither Parcelable nor Serializable. The
                    // exception message is the class name followed by a decoded suffix.
                    val name = NoticeData::class.java.name
                    val suffixSeed = (SaltProvider.key() xor -5414).toShort()
                    val suffixCodePoints = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixIndex = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        // The offset is three times the seed plus the index. For example, at index
                        // 2 it is 3 × seed + 2.
                        val offset = suffixSeed + suffixSeed + suffixSeed + suffixIndex
                        suffixCodePoints[suffixIndex] = decoder.fromValue(value + offset)
                        suffixIndex++
                    }
                    throw UnsupportedOperationException(name + String(suffixCodePoints, 0, suffixIndex))
                }
            }
            5 -> {
                // Like the Bundle branch, the handle is set as the result before storing, and any
                // throw below discards it.
                val handle = SavedStateHandle()
                result = handle
                val isAssignableFrom =
                    Parcelable::class.java.isAssignableFrom(NoticeData::class.java)
                val seed = (OffsetProvider.key() xor 14444).toShort()
                val step = (OffsetProvider.key() xor 3852).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    // Each code point is shifted up by (index × step) xor seed. At index 0 this
                    // reduces to just the seed.
                    codePoints[index] = decoder.fromValue(((index * step) xor seed.toInt()) + decoder.toValue(codePoint))
                    index++
                }
                val key = String(codePoints, 0, index)
                // Uses the same Parcelable-then-Serializable preference as the Bundle branch, so
                // both targets store the value the same way.
                if (isAssignableFrom) {
                    handle.set(key, noticeData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NoticeData::class.java)) {
                    handle.set(key, noticeData as Serializable)
                } else {
                    val name = NoticeData::class.java.name
                    val suffixSeed = (MaskProvider.key() xor 18804).toShort()
                    val suffixStep = (MaskProvider.key() xor 9780).toShort()
                    val suffixCodePoints = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixIndex = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val decoder = CharDecoder.of(codePoint)
                        suffixCodePoints[suffixIndex] =
                            decoder.fromValue(suffixSeed + suffixIndex + decoder.toValue(codePoint) + suffixStep)
                        suffixIndex++
                    }
                    throw UnsupportedOperationException(name + String(suffixCodePoints, 0, suffixIndex))
                }
            }
            1985 -> {
                val other = objArr[0]
                var equal = true
                // The identity check short-circuits, so comparing an instance with itself never
                // touches noticeData.
                if (this !== other) {
                    if (other !is NoticeFragmentArgs) {
                        equal = false
                    } else if (noticeData != other.noticeData) {
                        equal = false
                    }
                }
                result = equal
            }
            // Delegates entirely to noticeData, which keeps this consistent with the equality
            // branch above.
            4545 -> result = noticeData.hashCode()
            8963 -> {
                val seed = (SeedProvider.key() xor -10324).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.of(codePoint)
                    // Subtracts 2 × seed + index from each code point. For example, at index 4 it
                    // subtracts 2 × seed + 4.
                    codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
                    index++
                }
                result = StringBuilder().append(String(codePoints, 0, index)).append(noticeData).append(')').toString()
            }
            else -> result = null
        }
        return result
    }

    /**
     * Forwards the varargs with the spread operator, so dispatch receives them as the same flat
     * array.
     */
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? = dispatch(i, *objArr)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeFragmentArgs {
            // Goes through the companion dispatcher with the bundle as the only extra argument. A
            // non-matching remainder makes the final cast fail.
            return invokeCompanionDispatch(258499, bundle) as NoticeFragmentArgs
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoticeFragmentArgs {
            return invokeCompanionDispatch(
                622312,
                savedStateHandle
            ) as NoticeFragmentArgs
        }

        // Selects the factory's work from the selector code; key strings are decoded at run time.
        private fun dispatchCompanion(i: Int, vararg objArr: Any?): Any? {
            // Mirrors the instance dispatcher's modulus, so remainders here select between the two
            // factory branches.
            when (i % (0x67230008 xor ConstantProvider.key())) {
                1 -> {
                    val bundle = objArr[0] as Bundle
                    // The class loader is set before any read, so Android can find the NoticeData
                    // class when it rebuilds the stored Parcelable.
                    bundle.setClassLoader(NoticeFragmentArgs::class.java.classLoader)
                    val seed = (SeedProvider.key() xor -25366).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        val value = decoder.toValue(codePoint)
                        // Same shape as the toString prefix: the code point minus 2 × seed +
                        // index.
                        codePoints[index] = decoder.fromValue(value - (seed + seed + index))
                        index++
                    }
                    val key = String(codePoints, 0, index)
                    // A missing key throws IllegalArgumentException with a decoded message instead
                    // of returning an instance with no data.
                    if (!bundle.containsKey(key)) {
                        val messageSeed = (ShiftProvider.key() xor -5919).toShort()
                        val messageStep = (ShiftProvider.key() xor -22383).toShort()
                        val messageCodePoints = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageIndex = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            messageCodePoints[messageIndex] =
                                decoder.fromValue((decoder.toValue(codePoint) - (messageSeed + messageIndex)) - messageStep)
                            messageIndex++
                        }
                        throw IllegalArgumentException(String(messageCodePoints, 0, messageIndex))
                    } else if (!Parcelable::class.java.isAssignableFrom(NoticeData::class.java) && !Serializable::class.java.isAssignableFrom(
                            NoticeData::class.java
                        )
                    ) {
                        val name = NoticeData::class.java.name
                        val suffixSeed = (AssetKeyProvider.key() xor 10641).toShort()
                        val suffixCodePoints = IntArray("".length)
                        val suffixReader = CodePointReader("")
                        var suffixIndex = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            suffixCodePoints[suffixIndex] =
                                decoder.fromValue(decoder.toValue(codePoint) - (suffixSeed.toInt() xor suffixIndex))
                            suffixIndex++
                        }
                        throw UnsupportedOperationException(name + String(suffixCodePoints, 0, suffixIndex))
                    } else {
                        // The cast is to a nullable type: a stored null passes through, while a
                        // value of another type throws ClassCastException.
                        val data = bundle.get(key) as NoticeData?
                        if (data != null) {
                            // A present, non-null value is the only path that returns normally
                            // from this branch.
                            return NoticeFragmentArgs(data)
                        }
                        // A key that holds null falls through to another IllegalArgumentException.
                        val messageSeed = (AssetKeyProvider.key() xor 4682).toShort()
                        val messageStep = (AssetKeyProvider.key() xor 15225).toShort()
                        val messageCodePoints = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageIndex = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            val value = decoder.toValue(codePoint)
                            messageCodePoints[messageIndex] =
                                decoder.fromValue(messageSeed + messageIndex + value - messageStep)
                            messageIndex++
                        }
                        throw IllegalArgumentException(String(messageCodePoints, 0, messageIndex))
                    }
                }
                2 -> {
                    // Reads the handle in the same order as the Bundle branch: check the key
                    // exists, then check the type, then read the value.
                    val savedStateHandle = objArr[0] as SavedStateHandle
                    val seed = (MaskProvider.key() xor 6473).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.of(codePoint)
                        // Subtracts seed + index. At index 0 only the seed is removed.
                        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + index))
                        index++
                    }
                    val key = String(codePoints, 0, index)
                    if (!savedStateHandle.contains(key)) {
                        val messageSeed = (SaltProvider.key() xor -21458).toShort()
                        val messageStep = (SaltProvider.key() xor -21934).toShort()
                        val messageCodePoints = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageIndex = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            messageCodePoints[messageIndex] =
                                decoder.fromValue(decoder.toValue(codePoint) - ((messageIndex * messageStep) xor messageSeed.toInt()))
                            messageIndex++
                        }
                        throw IllegalArgumentException(String(messageCodePoints, 0, messageIndex))
                    } else if (!Parcelable::class.java.isAssignableFrom(NoticeData::class.java) && !Serializable::class.java.isAssignableFrom(
                            NoticeData::class.java
                        )
                    ) {
                        val name = NoticeData::class.java.name
                        val suffixSeed = (SeedProvider.key() xor -2827).toShort()
                        val suffixCodePoints = IntArray("".length)
                        val suffixReader = CodePointReader("")
                        var suffixIndex = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            val value = decoder.toValue(codePoint)
                            val table = KeyTable.values
                            suffixCodePoints[suffixIndex] =
                                decoder.fromValue((table[suffixIndex % table.size].toInt() xor (suffixSeed + suffixSeed + suffixIndex)) + value)
                            suffixIndex++
                        }
                        throw UnsupportedOperationException(name + String(suffixCodePoints, 0, suffixIndex))
                    } else {
                        // get is typed, but the handle does not check the stored type here. A
                        // stored null falls through to the throw below.
                        val data = savedStateHandle.get<NoticeData>(key)
                        if (data != null) {
                            return NoticeFragmentArgs(data)
                        }
                        val messageSeed = (AssetKeyProvider.key() xor 11833).toShort()
                        val messageCodePoints = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageIndex = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val decoder = CharDecoder.of(codePoint)
                            messageCodePoints[messageIndex] =
                                decoder.fromValue((messageSeed.toInt() xor messageIndex) + decoder.toValue(codePoint))
                            messageIndex++
                        }
                        throw IllegalArgumentException(String(messageCodePoints, 0, messageIndex))
                    }
                }
                else -> {
                }
            }
            // Branches 1 and 2 each either return or throw, so this is reached only when the
            // remainder matches neither of them.
            return null
        }

        fun invokeCompanionDispatch(i: Int, vararg objArr: Any?): Any? =
            dispatchCompanion(i, *objArr)
    }
}
