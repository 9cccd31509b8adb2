// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package runtime

// Each method gives back the code point the instance was made for.
class CharDecoder private constructor(private val codePoint: Int) {
    fun decode(value: Int): Int = codePoint
    fun encode(value: Int): Int = codePoint
    fun fromIndex(value: Int): Int = codePoint
    fun fromInt(value: Int): Int = codePoint
    fun toIndex(value: Int): Int = codePoint
    fun toInt(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun of(codePoint: Int): CharDecoder = CharDecoder(codePoint)
    }
}
