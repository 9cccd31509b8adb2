// Stand-in for the app's hidden-string layer (string decoder): it decodes nothing and hands back
// what it is given, unchanged.
package unnamed

object StringTable {
    private fun asIs(bytes: ByteArray): String = String(bytes, Charsets.ISO_8859_1)

    @JvmStatic fun decode(p0: Int, p1: ByteArray, p2: Int, p3: Int, p4: Int, p5: Boolean): String = asIs(p1)
}
