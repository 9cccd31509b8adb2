/*
 * Carries a MemberData instance between navigation destinations by writing it into, and reading it
 * back from, a Bundle or SavedStateHandle. Each method rebuilds its key string at runtime through
 * decodeString, using a provider seed mixed with a constant and a per-character transform. Writing
 * stores the value as Parcelable or Serializable, depending on which interface MemberData
 * implements. Reading requires the key to be present and its value to be non-null, and throws
 * IllegalArgumentException otherwise. A round trip succeeds only when the reading side derives the
 * same key string as the writing side.
 */
package net.ib.android.smcard.refac.ui.smsauth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kh.AssetKeyProvider
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyTable
import kh.MaskKeyProvider
import kh.OffsetKeyProvider
import kh.ShiftKeyProvider
import kh.XorSeedBase
import kh.XorSeedSource
import net.ib.android.smcard.refac.ui.smsauth.data.MemberData
import kotlin.jvm.JvmStatic

/**
 * SMS 인증 번호 입력 프래그먼트용 Navigation Arguments
 *
 * 회원 정보를 전달합니다.
 */
data class SMSAuthNumInputFragmentArgs(
    val memberData: MemberData
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The XOR with the constant is followed by toShort().toInt(), which keeps only the low 16
        // bits, sign-extended; for example 0x12345 becomes 0x2345 (9029), and 0x18000 becomes
        // -32768.
        val keySeed = (MaskKeyProvider.seed() xor 0xffffe86b.toInt()).toShort().toInt()
        val key = decodeString("") { value, index -> value - (keySeed xor index) }
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; the checks depend only on the class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(MemberData::class.java)) {
            result.putParcelable(key, this.memberData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberData::class.java)) {
            result.putSerializable(key, this.memberData as Serializable)
        } else {
            // The exception message is the class name followed by a text built at runtime from
            // this seed.
            val messageSeed = (XorSeedBase.seed() xor 0xffffbca4.toInt()).toShort().toInt()
            throw UnsupportedOperationException(MemberData::class.java.name +
                    decodeString("") { value, index -> messageSeed + messageSeed + index + value })
        }
        return result
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle, deriving the key with its own seed
     * and transform.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val keySeed = (XorSeedSource.seed() xor 0xffffdb21.toInt()).toShort().toInt()
        val key = decodeString("") { value, index -> value - (keySeed + index) }
        if (Parcelable::class.java.isAssignableFrom(MemberData::class.java)) {
            result.set(key, this.memberData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberData::class.java)) {
            result.set(key, this.memberData as Serializable)
        } else {
            val messageSeed = (ShiftKeyProvider.seed() xor 0xffffbd17.toInt()).toShort().toInt()
            // Kotlin's infix xor binds looser than *, so the transform below computes value -
            // ((index * messageStep) xor messageSeed); at index 2 with step 3 and seed 1 that is
            // value - 7.
            val messageStep = (ShiftKeyProvider.seed() xor 0xffff87a8.toInt()).toShort().toInt()
            throw UnsupportedOperationException(MemberData::class.java.name +
                    decodeString("") { value, index -> value - (index * messageStep xor messageSeed) })
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SMSAuthNumInputFragmentArgs {
            // Points the Bundle at this class's loader so a Parcelable MemberData can be
            // unmarshalled when get is called.
            bundle.classLoader = SMSAuthNumInputFragmentArgs::class.java.classLoader
            val keySeed = (MaskKeyProvider.seed() xor 0xfffff05a.toInt()).toShort().toInt()
            val key = decodeString("") { value, index -> keySeed + keySeed + index + value }
            val __memberData : MemberData?
            if (bundle.containsKey(key)) {
                // Either interface is accepted on read; if a value of another type is stored under
                // the key, the cast below raises ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(MemberData::class.java) ||
                    Serializable::class.java.isAssignableFrom(MemberData::class.java)) {
                    __memberData = bundle.get(key) as MemberData?
                } else {
                    val messageSeed = (ConstantProvider.seed() xor 0x3003).toShort().toInt()
                    throw UnsupportedOperationException(MemberData::class.java.name +
                            decodeString("") { value, index -> value - (messageSeed + index) })
                }
                // A key that is present but mapped to null is rejected like a missing key, but
                // with its own message.
                if (__memberData == null) {
                    val messageSeed = (OffsetKeyProvider.seed() xor 0x45ad).toShort().toInt()
                    // Because xor binds looser than +, each character uses the table entry xor (2
                    // * messageSeed + index) and then adds value; the table index wraps modulo its
                    // size for long strings.
                    throw IllegalArgumentException(decodeString("") { value, index ->
                        val table = KeyTable.values
                        (table[index % table.size].toInt() xor messageSeed + messageSeed + index) + value
                    })
                }
            } else {
                // Reached when the Bundle has no entry under the derived key.
                val messageSeed = (AssetKeyProvider.seed() xor 0x1a96).toShort().toInt()
                throw IllegalArgumentException(decodeString("") { value, index -> (messageSeed xor index) + value })
            }
            // Every other path has thrown by now, so __memberData is assigned and smart-cast to
            // non-null MemberData.
            return SMSAuthNumInputFragmentArgs(__memberData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SMSAuthNumInputFragmentArgs {
            // keyOffset is added back after subtracting keySeed + index, so each character shifts
            // by keyOffset - keySeed - index.
            val keySeed = (AssetKeyProvider.seed() xor 0x1205).toShort().toInt()
            val keyOffset = (AssetKeyProvider.seed() xor 0xb78).toShort().toInt()
            val key = decodeString("") { value, index -> value - (keySeed + index) + keyOffset }
            val __memberData : MemberData?
            if (savedStateHandle.contains(key)) {
                if (Parcelable::class.java.isAssignableFrom(MemberData::class.java) ||
                    Serializable::class.java.isAssignableFrom(MemberData::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns whatever
                    // object it holds under the key.
                    __memberData = savedStateHandle.get<MemberData?>(key)
                } else {
                    val messageSeed = (XorSeedSource.seed() xor 0xffff83aa.toInt()).toShort().toInt()
                    throw UnsupportedOperationException(MemberData::class.java.name +
                            decodeString("") { value, index ->
                                val table = KeyTable.values
                                // This parses as value - (entry xor (messageSeed + index)).
                                value - (table[index % table.size].toInt() xor messageSeed + index)
                            })
                }
                if (__memberData == null) {
                    val messageSeed = (MaskKeyProvider.seed() xor 0xffffb393.toInt()).toShort().toInt()
                    throw IllegalArgumentException(decodeString("") { value, index -> messageSeed + index + value })
                }
            } else {
                val messageSeed = (AssetKeyProvider.seed() xor 0x12f2).toShort().toInt()
                val messageStep = (AssetKeyProvider.seed() xor 0x2ca6).toShort().toInt()
                throw IllegalArgumentException(decodeString("") { value, index ->
                    val table = KeyTable.values
                    (table[index % table.size].toInt() xor messageSeed + messageSeed + index * messageStep) + value
                })
            }
            return SMSAuthNumInputFragmentArgs(__memberData)
        }
    }
}

// 인코딩된 문자열을 코드 포인트 단위로 변환하여 복원합니다.
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the number of code points, so
    // surrogate pairs leave unused slots that the final String call drops.
    val chars = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // Each code point is turned into a number by its CharDecoder, shifted by the caller's
        // transform using its position, and turned back into a code point by the same decoder.
        chars[index] = decoder.fromValue(transform(decoder.toValue(codePoint), index))
        index++
    }
    // Only the first index code points are used; for example, "a" plus one surrogate pair has
    // length 3 but yields index 2.
    return String(chars, 0, index)
}
