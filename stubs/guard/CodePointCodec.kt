// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package guard

// Each method gives back the code point the instance was made for.
class CodePointCodec private constructor(private val codePoint: Int) {
    fun toCodePoint(value: Int): Int = codePoint
    fun toValue(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun of(codePoint: Int): CodePointCodec = CodePointCodec(codePoint)
    }
}
