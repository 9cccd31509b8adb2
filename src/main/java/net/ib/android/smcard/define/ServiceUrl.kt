/*
 * Holds fixed service path strings, each built once when the object is first initialized by
 * running its own per-character transform over a source string. Each block takes one or two 16-bit
 * values from a key provider's key XORed with a constant. It reads the source one code point at a
 * time, turns each code point into a number through the CharDecoder chosen for it, shifts that
 * number by an amount that mixes those values with the running index, and maps the result back.
 * @JvmField makes each property a plain static field for Java callers, computed in declaration
 * order.
 */
package net.ib.android.smcard.define

import codec.AssetKeyProvider
import codec.CharDecoder
import codec.CodePointReader
import codec.ConstantProvider
import codec.KeyTable
import codec.MaskKeyProvider
import codec.OffsetKeyProvider
import codec.ShiftKeyProvider

/**
 * 해당 서비스에 대한 경로
 */

object ServiceUrl {

  @JvmField
  val TERM_SAMSUNG_HEALTH: String = run {
    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so seed lies in
    // -32768..32767; for example, low bits 0x8001 become -32767.
    val seed = (AssetKeyProvider.key() xor 0x4db2).toShort().toInt()
    // The array is sized by the source's char count; a surrogate pair is two chars but one code
    // point, so count never overruns it, and String(codePoints, 0, count) drops any unused tail.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // The shift is seed XOR index, so one character maps differently at each position; seed 5 at
      // count 3 subtracts 6.
      codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (seed xor count))
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 제휴 채널 약관
     */
  @JvmField
  val TERM_CHANNEL_AFFILIATE: String = run {
    val seed = (MaskKeyProvider.key() xor 0x16f5).toShort().toInt()
    // Both values come from the same provider key with different constants, so they differ only in
    // the bits where those constants differ.
    val offset = (MaskKeyProvider.key() xor 0x1fe).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // The net shift is seed + count - offset; seed 10, offset 4 at count 2 adds 8.
      codePoints[count] = decoder.fromValue(seed + count + decoder.toValue(codePoint) - offset)
      count++
    }
    String(codePoints, 0, count)
  }


    /**
     * 회원가입 약관(휴대폰 인증)
     */
  @JvmField
  val TERMS_MEMBER_JOIN_PHONE: String = run {
    val seed = (ShiftKeyProvider.key() xor 0x383).toShort().toInt()
    val offset = (ShiftKeyProvider.key() xor 0x87c).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // This subtracts seed + count and then offset; seed 10, offset 4 at count 2 subtracts 16.
      codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (seed + count) - offset)
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 회원가입 약관(카드 인증)
     */
  @JvmField
  val TERMS_MEMBER_JOIN_CARD: String = run {
    // After toShort, only the low 16 bits of the constant, 0xf3cd, affect seed.
    val seed = (OffsetKeyProvider.key() xor 0xfffff3cd.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // seed is added twice, so the value grows by 2 * seed + count; seed 3 at count 1 adds 7.
      codePoints[count] = decoder.fromValue(seed + seed + count + decoder.toValue(codePoint))
      count++
    }
    String(codePoints, 0, count)
  }

  @JvmField
  val TERMS_DETAIL_VIEW: String = run {
    val seed = (ConstantProvider.key() xor 0x65).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // A linear shift of seed + count; seed 2 at count 4 subtracts 6.
      codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (seed + count))
      count++
    }
    String(codePoints, 0, count)
  }

  /**
   * 휴대폰 본인확인 이용약관
   */
  @JvmField
  val TERMS_AUTH_PHONE: String = run {
    val seed = (AssetKeyProvider.key() xor 0x6498).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      val value = decoder.toValue(codePoint)
      // The table is reused cyclically through count % keys.size, and an empty table would throw
      // ArithmeticException on the first character.
      val keys = KeyTable.keys
      // The table entry is XORed with 2 * seed + count, and that result is added to the
      // character's value.
      codePoints[count] = decoder.fromValue((keys[count % keys.size].toInt() xor (seed + seed + count)) + value)
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 카드 본인확인 이용약관
     */
  @JvmField
  val TERMS_AUTH_CARD: String = run {
    val seed = (ShiftKeyProvider.key() xor 0x364f).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // The shift is seed XOR index, added rather than subtracted; seed 5 at count 3 adds 6.
      codePoints[count] = decoder.fromValue((seed xor count) + decoder.toValue(codePoint))
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 인증서 이력 경로
     */
  @JvmField
  val SETTING_CERT_HISTORY: String = run {
    val seed = (AssetKeyProvider.key() xor 0xa71).toShort().toInt()
    val step = (AssetKeyProvider.key() xor 0x3ef9).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // The index is scaled by step before the XOR; step 3, seed 1 at count 2 gives 6 XOR 1 = 7
      // subtracted.
      codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - ((count * step) xor seed))
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 홈주소 URL
     */
  @JvmField
  val PROFILE_HOME_ADDRESS_URL: String = run {
    val seed = (ConstantProvider.key() xor 0x7b2b).toShort().toInt()
    val offset = (ConstantProvider.key() xor 0x4dd9).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      // This subtracts seed + count and adds offset; seed 10, offset 4 at count 2 subtracts 8.
      codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (seed + count) + offset)
      count++
    }
    String(codePoints, 0, count)
  }

    /**
     * 출석체크 url
     */
  @JvmField
  val CHECK_ATTENDANCE_URL: String = run {
    // As in the card terms block, only the constant's low 16 bits survive toShort.
    val seed = (OffsetKeyProvider.key() xor 0xffffe8d1.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val decoder = CharDecoder.forCodePoint(codePoint)
      val value = decoder.toValue(codePoint)
      val keys = KeyTable.keys
      // The cycled table entry is XORed with seed + count, and that result is subtracted from the
      // value.
      codePoints[count] = decoder.fromValue(value - (keys[count % keys.size].toInt() xor (seed + count)))
      count++
    }
    String(codePoints, 0, count)
  }
}
