// Stand-in for the app's hidden-string layer (preference value codec): it decodes nothing and hands back
// what it is given, unchanged.
package unnamed

object PreferenceCodec {
    @JvmStatic fun decode(p0: String): String = p0
    @JvmStatic fun encode(p0: String): String = p0
}
