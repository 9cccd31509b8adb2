// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package kh

object StringDecoderM {
    @JvmStatic fun decodeA(p0: String, p1: Short, p2: Short): String = p0
}
