// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package common

// Each method gives back the code point the instance was made for.
class CharMapper private constructor(private val codePoint: Int) {
    fun fromIndex(value: Int): Int = codePoint
    fun toIndex(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun forChar(codePoint: Int): CharMapper = CharMapper(codePoint)
    }
}
