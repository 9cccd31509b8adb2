// Stand-in for the app's hidden-string layer (data codec): it decodes nothing and hands back
// what it is given, unchanged.
package codec

class DataCodec {
    companion object {
        @JvmStatic fun decode(p0: String): String = p0
        @JvmStatic fun encode(p0: String): String = p0
    }
}
