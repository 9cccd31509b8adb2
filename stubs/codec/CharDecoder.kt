// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package codec

// Each method gives back the code point the instance was made for.
class CharDecoder private constructor(private val codePoint: Int) {
    fun cross(value: Int): Int = codePoint
    fun decode(value: Int): Int = codePoint
    fun encode(value: Int): Int = codePoint
    fun fromOffset(value: Int): Int = codePoint
    fun fromValue(value: Int): Int = codePoint
    fun intValueOfChar(value: Int): Int = codePoint
    fun offset(value: Int): Int = codePoint
    fun toOffset(value: Int): Int = codePoint
    fun toValue(value: Int): Int = codePoint
    fun transform(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forChar(codePoint: Int): CharDecoder = CharDecoder(codePoint)
        @JvmStatic fun forCodePoint(codePoint: Int): CharDecoder = CharDecoder(codePoint)
        @JvmStatic fun of(codePoint: Int): CharDecoder = CharDecoder(codePoint)
    }
}
