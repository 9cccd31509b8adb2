// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package codec

// Each method gives back the code point the instance was made for.
class CharShifter private constructor(private val codePoint: Int) {
    fun fromCode(value: Int): Int = codePoint
    fun toCode(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun of(codePoint: Int): CharShifter = CharShifter(codePoint)
    }
}
