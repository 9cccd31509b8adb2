// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package common

// Each method gives back the code point the instance was made for.
class CharDecoder private constructor(private val codePoint: Int) {
    fun codePoint(value: Int): Int = codePoint
    fun decode(value: Int): Int = codePoint
    fun encode(value: Int): Int = codePoint
    fun fromCode(value: Int): Int = codePoint
    fun fromValue(value: Int): Int = codePoint
    fun offset(value: Int): Int = codePoint
    fun offsetOf(value: Int): Int = codePoint
    fun toChar(value: Int): Int = codePoint
    fun toCode(value: Int): Int = codePoint
    fun toCodePoint(value: Int): Int = codePoint
    fun toValue(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forChar(codePoint: Int): CharDecoder = CharDecoder(codePoint)
        @JvmStatic fun forCodePoint(codePoint: Int): CharDecoder = CharDecoder(codePoint)
        @JvmStatic fun of(codePoint: Int): CharDecoder = CharDecoder(codePoint)
    }
}
