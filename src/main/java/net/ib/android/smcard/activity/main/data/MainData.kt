/*
 * Builds seven string constants when the file class loads, each in its own run block. Each block
 * mixes stringcodec seed values with fixed integers into one or more keys, then reads the source
 * code points one at a time. It shifts each code point by an amount that depends on its position
 * and builds a String from the result. Every block follows the same order: derive the keys, size
 * the array, transform the characters, then build the String. The blocks share only the seed
 * objects and, in HOME_TAB_TAG_MY, KeyTable.
 */
package net.ib.android.smcard.activity.main.data

import stringcodec.BaseSeed
import stringcodec.CharDecoder
import stringcodec.CodePointReader
import stringcodec.KeyTable
import stringcodec.MaskSeed
import stringcodec.ModSeed
import stringcodec.OffsetSeed
import stringcodec.SaltSeed
import stringcodec.ShiftSeed
import stringcodec.StepSeed

// Each constant is decoded from encoded code points when the file class is loaded.

@JvmField
val KEY_MOVE_TAB_DATA: String = run {
    val base = BaseSeed.value()
    val mask = (-671541810).inv() and 0x3586c3b6 or (898024374.inv() and 0xd7f915ce.toInt())
    // (x or m) and (x.inv() or m.inv()) equals x xor m: for x=5 and m=3 this is 7 and -2, which is
    // 6. toShort().toInt() keeps only the low 16 bits, sign-extended, so 0x00018000 becomes
    // -32768.
    val key = (ShiftSeed.value() xor ((base or mask) and (base.inv() or mask.inv()))).toShort().toInt()

    // The array is sized by the UTF-16 char count, which is never below the code point count, so
    // writing at idx cannot overrun.
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        // The shift is three times the key plus the position, so equal characters at different
        // positions come out differently.
        val shift = key + key + key + idx
        decoded[idx] = decoder.encode(shift + decodedChar)
        idx++
    }
    // Only the first idx entries are used, which is the number of code points actually read.
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_TODAY: String = run {
    val first = 0x3b2b2c82 xor 0x37a016cf
    val second = (first or 0xf374f08f.toInt()) and (first.inv() or (-210440049).inv())
    val step = StepSeed.value()
    val stepMask = (0x4b0ff18b or 0x9d21dac4.toInt()) and (1259336075.inv() or (-1658725692).inv())
    val offset = OffsetSeed.value()
    // This is another xor written with or, and and inv, cut to a signed 16-bit value.
    val base = ((offset or second) and (offset.inv() or second.inv())).toShort().toInt()
    val factor = (OffsetSeed.value() xor ((step or stepMask) and (step.inv() or stepMask.inv()))).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        val product = idx * factor
        // This is base xor (idx * factor); at idx 0 the product is 0, so the first character uses
        // base alone.
        val key = base.inv() and product or (product.inv() and base)
        decoded[idx] = decoder.encode(key + decodedChar)
        idx++
    }
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_PRODUCT: String = run {
    val first = 924078477.inv() and 0x3a78928a or (980980362.inv() and 0x3714518d)
    val mask = (first or 0xd6cebce) and (first.inv() or 225242062.inv())
    val shift = ShiftSeed.value()
    // a.inv() and b or (b.inv() and a) is also a xor b, again cut to 16 bits.
    val key = (mask.inv() and shift or (shift.inv() and mask)).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        val offset = key + key + key + idx
        // The shift is subtracted here rather than added as in KEY_MOVE_TAB_DATA.
        decoded[idx] = decoder.encode(decodedChar - offset)
        idx++
    }
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_MY: String = run {
    val first = ShiftSeed.value() xor ((0x79846e0 or 0xcf30a1b) and (127420128.inv() or 217254427.inv()))
    val second = ShiftSeed.value() xor (0x395da491 xor 0x3236a08a)
    val maskA = MaskSeed.value()
    val base = (first.inv() and maskA or (maskA.inv() and first)).toShort().toInt()
    val maskB = MaskSeed.value()
    val factor = ((maskB or second) and (maskB.inv() or second.inv())).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        val table = KeyTable.keys
        // The loop cycles through KeyTable.keys by position: with 4 keys, idx 5 uses entry 1. An
        // empty table would make the modulo throw ArithmeticException.
        val tableKey = table[idx % table.size].toInt()
        val shift = idx * factor + base
        // Each character has tableKey xor (idx * factor + base) subtracted from it.
        decoded[idx] = decoder.encode(decodedChar - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
        idx++
    }
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_MORE: String = run {
    val salt = (1141478317.inv() and 0x165b8fcf or (375099343.inv() and 0x440993ad)) xor 0xadaddd5c.toInt()
    val mod = ModSeed.value()
    val modMask = (-548051573).inv() and 0x4789da47 or (1200216647.inv() and 0xdf55658b.toInt())
    val combined = (mod or modMask) and (mod.inv() or modMask.inv())
    val saltA = SaltSeed.value()
    val base = ((saltA or salt) and (saltA.inv() or salt.inv())).toShort().toInt()
    val saltB = SaltSeed.value()
    // base and offset each come from a separate SaltSeed.value() call, and each is xored with its
    // own fixed mask.
    val offset = (combined.inv() and saltB or (saltB.inv() and combined)).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        // base, offset and the index are added as Int values, and nothing here cuts the sum to 16
        // bits before encode gets it.
        val finalChar = base + idx + decodedChar + offset
        decoded[idx] = decoder.encode(finalChar)
        idx++
    }
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_JUNIOR: String = run {
    val mod = ModSeed.value()
    val modMask = (0x10ef71bb or 0x8833c82e.toInt()) and (284127675.inv() or (-2009872338).inv())
    val combined = modMask.inv() and mod or (mod.inv() and modMask)
    val offsetSeed = OffsetSeed.value()
    val keyByte = ((offsetSeed or combined) and (offsetSeed.inv() or combined.inv())).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        // This equals 2 * keyByte, because x and x and x or x both give x: a keyByte of 10 gives
        // 20.
        val finalKey = (keyByte and keyByte) + (keyByte or keyByte)
        val originalChar = decodedChar - (finalKey + idx)
        decoded[idx] = decoder.encode(originalChar)
        idx++
    }
    String(decoded, 0, idx)
}

@JvmField
val HOME_TAB_TAG_BENEFIT: String = run {
    val salt = SaltSeed.value()
    val mask = (salt or 0x58f343aa) and (salt.inv() or 1492337578.inv())
    val base = BaseSeed.value()
    // The key is the salt-derived mask xor the BaseSeed value, cut to 16 bits.
    val keyByte = (mask.inv() and base or (base.inv() and mask)).toShort().toInt()

    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var idx = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        val decodedChar = decoder.decode(codePoint)
        // The key changes with position through xor with the index: a keyByte of 8 gives 8 at idx
        // 0 and 9 at idx 1.
        val originalChar = decodedChar - (keyByte xor idx)
        decoded[idx] = decoder.encode(originalChar)
        idx++
    }
    String(decoded, 0, idx)
}
