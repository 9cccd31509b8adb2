// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package decoding

// Each method gives back the code point the instance was made for.
class CharDecoder private constructor(private val codePoint: Int) {
    fun fromValue(value: Int): Int = codePoint
    fun toValue(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forCodePoint(codePoint: Int): CharDecoder = CharDecoder(codePoint)
    }
}
