// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package stringcodec

// Each method gives back the code point the instance was made for.
class CharCodec private constructor(private val codePoint: Int) {
    fun codeToValue(value: Int): Int = codePoint
    fun valueToCode(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forCode(codePoint: Int): CharCodec = CharCodec(codePoint)
    }
}
