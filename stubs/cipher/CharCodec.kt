// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package cipher

// Each method gives back the code point the instance was made for.
class CharCodec private constructor(private val codePoint: Int) {
    fun decode(value: Int): Int = codePoint
    fun encode(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forCodePoint(codePoint: Int): CharCodec = CharCodec(codePoint)
    }
}
