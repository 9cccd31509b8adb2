// Stand-in for the app's hidden-string layer (char decoder): it decodes nothing and hands back
// what it is given, unchanged.
package kh

// Each method gives back the code point the instance was made for.
class HN private constructor(private val codePoint: Int) {
    fun YJ(value: Int): Int = codePoint
    fun gJ(value: Int): Int = codePoint

    companion object {
        @JvmStatic fun KC(codePoint: Int): HN = HN(codePoint)
    }
}
