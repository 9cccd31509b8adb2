/*
 * Defines auto-login string constants: algorithm names, a key alias, an id, request codes and
 * error codes, each built once when the file's class is initialized. Each initializer XORs a fixed
 * mask with a seed from one of the decoder providers to get a shift, and sometimes a step. It then
 * walks the encoded text with CodePointReader and turns each code point into an offset with the
 * CharDecoder picked for it. That offset is moved by the shift, the position and sometimes a
 * KeyTable entry, then mapped back. The initializers share only the providers and KeyTable, and
 * they run in declaration order, so their seed() calls follow that order.
 */
package net.ib.android.smcard.solution.fido.quasarix

import decoder.AssetKeyProvider
import decoder.CharDecoder
import decoder.CodePointReader
import decoder.ConstantProvider
import decoder.KeyProvider
import decoder.KeyTable
import decoder.MaskProvider
import decoder.OffsetProvider
import decoder.SaltProvider
import decoder.XorSeedProvider

// Auto Login 보안 상수
// 각 상수는 인코딩된 문자열을 코드 포인트 단위로 복호화하여 초기화된다.

// ─── 알고리즘 상수 ────────────────────────────────────────────

@JvmField
val SIGNATURE_ALGORITHM: String = run {
    // Both (a or b) and (a.inv() or b.inv()) and (a.inv() and b) or (b.inv() and a), used
    // throughout, equal a xor b, so every shift and step here is a provider seed XOR-ed with a
    // mask.
    val mask = KeyProvider.seed() xor 0xB6B4DEE
    val stepMask = 0x4A05D562 xor 0x4A058127
    val shiftSeed = AssetKeyProvider.seed()
    // toShort keeps only the low 16 bits, and the arithmetic below widens it back to a signed Int,
    // so the effective shift lies in -32768..32767.
    val shift: Short = ((shiftSeed or mask) and (shiftSeed.inv() or mask.inv())).toShort()
    // seed() is called again rather than reusing shiftSeed; if the provider returns a different
    // value per call, merging or reordering these calls changes step.
    val stepSeed = AssetKeyProvider.seed()
    val step: Short = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort()
    val encoded = ""
    // Sized by the encoded length and filled by index, which assumes the reader yields no more
    // values than that length; String(decoded, 0, index) keeps only the filled slots.
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // The decoder is picked per code point, and the same decoder maps the offset out and back,
        // so one character never mixes two decoders.
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        // Subtracts an amount that depends on position: offset 100, shift 5, index 2 and step 1
        // give 100 - 7 - 1 = 92.
        decoded[index] = charDecoder.fromOffset(charDecoder.toOffset(codePoint) - (shift + index) - step)
        // index counts written slots and also drives the shift and key position, so it must
        // advance exactly once per code point.
        index++
    }
    // Each fromOffset result must be a valid code point, or this String constructor throws and
    // initialization of the whole file's class fails.
    String(decoded, 0, index)
}

@JvmField
val CIPHER_ALGORITHM: String = run {
    val mask = (951541735.inv() and 0x75C53483) or (1975858307.inv() and 0x38B75FE7)
    val stepSeed = ConstantProvider.seed()
    val stepMask = ((-1730359678).inv() and stepSeed) or (stepSeed.inv() and 0x98DCCE82.toInt())
    // The second operand is mask XOR a constant, so shift is a seed XOR-ed with two constants.
    val shift: Short = (XorSeedProvider.seed() xor
            ((mask or 0xB28D8FBB.toInt()) and (mask.inv() or (-1299345477).inv()))).toShort()
    val stepXor = XorSeedProvider.seed()
    val step: Short = ((stepXor or stepMask) and (stepXor.inv() or stepMask.inv())).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        val table = KeyTable.table
        // KeyTable.table is read for every character and indexed modulo its size, so its entries
        // cycle along the string and it must not be empty.
        val key = table[index % table.size].toInt()
        val sum = (shift + shift) + index * step
        // Example: shift 5, step 2, index 3 and key 9 give sum 10 + 6 = 16, and 9 xor 16 = 25 is
        // added to the offset.
        decoded[index] = charDecoder.fromOffset((key xor sum) + value)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val KEY_ALIAS_QUASARIX_AUTO_LOGIN: String = run {
    val mask = (2014121084.inv() and 0x55662141) or (1432756545.inv() and 0x780D0C7C)
    val mixed = (762006255.inv() and mask) or (mask.inv() and 0x2D6B4AEF)
    val seed = SaltProvider.seed()
    val shift: Short = ((mixed.inv() and seed) or (seed.inv() and mixed)).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        // The position is XOR-ed with shift instead of added to it: index 3 with shift 5 adds 3
        // xor 5 = 6.
        val mixedIndex = index xor shift.toInt()
        decoded[index] = charDecoder.fromOffset(mixedIndex + value)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val QUASARIX_AUTO_LOGIN_ID: String = run {
    val mask = (0x17558ED0 or 0xE8AA555B.toInt()) and (391483088.inv() or (-391490213).inv())
    val seed = MaskProvider.seed()
    val shift: Short = ((mask.inv() and seed) or (seed.inv() and mask)).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        val table = KeyTable.table
        val key = table[index % table.size].toInt()
        val doubled = shift + shift
        // Adds key XOR (twice the shift plus the position): key 9, shift 5 and index 2 add 9 xor
        // 12 = 5.
        decoded[index] = charDecoder.fromOffset((key xor (doubled + index)) + value)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val NEW_REGISTER_AUTO_LOGIN_CODE: String = run {
    val mask = ConstantProvider.seed() xor 0x67237B06
    val seed = KeyProvider.seed()
    val shift: Short = ((mask.inv() and seed) or (seed.inv() and mask)).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        // Adds twice the shift plus the position: shift 5 at index 3 adds 13.
        val sum = (shift + shift) + index
        decoded[index] = charDecoder.fromOffset(sum + value)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val QUASARIX_AUTO_LOGIN_MIGRATION_TARGET: String = run {
    val mask = (1185571257.inv() and 0x4D4197C7) or (1296144327.inv() and 0x46AA61B9)
    val shift: Short = (SaltProvider.seed() xor
            ((mask or 0xBEBB539) and (mask.inv() or 199996729.inv()))).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        // Subtracts shift plus position: shift 5 at index 3 subtracts 8.
        decoded[index] = charDecoder.fromOffset(charDecoder.toOffset(codePoint) - (shift + index))
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val ERROR_WBPFM0220: String = run {
    val mask = (0x6350D8B6 or 0x6350C89E) and (1666242742.inv() or 1666238622.inv())
    val stepMask = 0x4AF4EBAF xor 0x4AF4C0C8
    val shiftSeed = ConstantProvider.seed()
    val shift: Short = ((shiftSeed or mask) and (shiftSeed.inv() or mask.inv())).toShort()
    val stepSeed = ConstantProvider.seed()
    val step: Short = ((stepMask.inv() and stepSeed) or (stepSeed.inv() and stepMask)).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        // index * step is XOR-ed with shift before subtracting, so the amount does not grow
        // steadily with position: step 2, shift 5, index 3 subtract 6 xor 5 = 3.
        decoded[index] = charDecoder.fromOffset(
            charDecoder.toOffset(codePoint) - ((index * step) xor shift.toInt())
        )
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val ERROR_EBPFM0139: String = run {
    val offsetSeed = OffsetProvider.seed()
    val mask = (956412869.inv() and 0x1CB7D9C3) or (481810883.inv() and 0x3901B3C5)
    // mixed folds an OffsetProvider seed into the mask, and shift then XORs in a XorSeedProvider
    // seed, so shift depends on two providers.
    val mixed = (offsetSeed or mask) and (offsetSeed.inv() or mask.inv())
    val stepMask = 0x65E5916A xor 0x9A1A4A3A.toInt()
    val shiftSeed = XorSeedProvider.seed()
    val shift: Short = ((shiftSeed or mixed) and (shiftSeed.inv() or mixed.inv())).toShort()
    val stepSeed = XorSeedProvider.seed()
    val step: Short = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        // Step is added here rather than subtracted: offset 100, shift 5, index 2 and step 1 give
        // 100 - 7 + 1 = 94.
        decoded[index] = charDecoder.fromOffset(charDecoder.toOffset(codePoint) - (shift + index) + step)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val ERROR_EBPFM0138: String = run {
    val mask = 0x39A7130A xor 0x39A73958
    val seed = ConstantProvider.seed()
    val shift: Short = ((seed or mask) and (seed.inv() or mask.inv())).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        val table = KeyTable.table
        val key = table[index % table.size].toInt()
        // Subtracts key XOR (shift plus position): key 9, shift 5 and index 2 subtract 9 xor 7 =
        // 14.
        decoded[index] = charDecoder.fromOffset(value - (key xor (shift + index)))
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val ERROR_EBPFM0071: String = run {
    val mask = 0x69C4C752 xor 0x6D54CC40
    val mixed = (mask or 0x490000A) and (mask.inv() or 76546058.inv())
    val seed = AssetKeyProvider.seed()
    val shift: Short = ((seed or mixed) and (seed.inv() or mixed.inv())).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        // Adds shift plus position: shift 5 at index 3 adds 8.
        val sum = shift + index
        decoded[index] = charDecoder.fromOffset(sum + value)
        index++
    }
    String(decoded, 0, index)
}

@JvmField
val CHANGE_AUTO_LOGIN_CODE: String = run {
    val xorSeed = XorSeedProvider.seed()
    val mask = (0x45547682 or 0xE258E165.toInt()) and (1163163266.inv() or (-497491611).inv())
    // Seeds from XorSeedProvider and ConstantProvider are both XOR-ed into the mask to form shift,
    // so both providers' call order matters here.
    val mixed = (xorSeed or mask) and (xorSeed.inv() or mask.inv())
    val seed = ConstantProvider.seed()
    val shift: Short = ((seed or mixed) and (seed.inv() or mixed.inv())).toShort()
    val encoded = ""
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        val value = charDecoder.toOffset(codePoint)
        // Adds three times the shift plus the position: shift 5 at index 2 adds 17.
        val tripled = shift + shift + shift
        val sum = tripled + index
        decoded[index] = charDecoder.fromOffset(sum + value)
        index++
    }
    String(decoded, 0, index)
}
