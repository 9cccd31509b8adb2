// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package kh

// Each method gives back the code point the instance was made for.
class CharDecoder private constructor(private val codePoint: Int) {
    fun charOf(value: Int): Int = codePoint
    fun charToValue(value: Int): Int = codePoint
    fun codeOf(value: Int): Int = codePoint
    fun decode(value: Int): Int = codePoint
    fun decodeCodePoint(value: Int): Int = codePoint
    fun encode(value: Int): Int = codePoint
    fun fromCode(value: Int): Int = codePoint
    fun fromIndex(value: Int): Int = codePoint
    fun fromOffset(value: Int): Int = codePoint
    fun fromValue(value: Int): Int = codePoint
    fun offsetOf(value: Int): Int = codePoint
    fun toChar(value: Int): Int = codePoint
    fun toCode(value: Int): Int = codePoint
    fun toCodePoint(value: Int): Int = codePoint
    fun toIndex(value: Int): Int = codePoint
    fun toOffset(value: Int): Int = codePoint
    fun toValue(value: Int): Int = codePoint
    fun valueOf(value: Int): Int = codePoint
    fun valueToChar(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forCodePoint(codePoint: Int): CharDecoder = CharDecoder(codePoint)
        @JvmStatic fun of(codePoint: Int): CharDecoder = CharDecoder(codePoint)
    }
}
