// Stand-in for the app's hidden-string layer (string decoder): it decodes nothing and hands back
// what it is given, unchanged.
package unnamed

object StringDecoder10 {
    private fun asIs(bytes: ByteArray): String = String(bytes, Charsets.ISO_8859_1)

    @JvmStatic fun decodeIntBytesInt(p0: Int, p1: ByteArray, p2: Int, p3: Boolean): String = asIs(p1)
    @JvmStatic fun decodeIntBytesIntIntInt(p0: Int, p1: ByteArray, p2: Int, p3: Int, p4: Int, p5: Boolean): String = asIs(p1)
    @JvmStatic fun decodeIntIntBytes(p0: Int, p1: Int, p2: ByteArray, p3: Boolean): String = asIs(p2)
    @JvmStatic fun decodeIntIntIntIntBytes(p0: Int, p1: Int, p2: Int, p3: Int, p4: ByteArray, p5: Boolean): String = asIs(p4)
    @JvmStatic fun decodeString1(p0: Int, p1: Int, p2: ByteArray, p3: Int, p4: Boolean): String = asIs(p2)
    @JvmStatic fun decodeString2(p0: Int, p1: Int, p2: Int, p3: ByteArray, p4: Boolean): String = asIs(p3)
    @JvmStatic fun decodeString6(p0: Int, p1: ByteArray, p2: Int, p3: Int, p4: Boolean): String = asIs(p1)
    @JvmStatic fun decodeString7(p0: ByteArray, p1: Int, p2: Int, p3: Int, p4: Boolean): String = asIs(p0)
    @JvmStatic fun decodeString9(p0: Int, p1: Int, p2: Int, p3: ByteArray, p4: Int, p5: Boolean): String = asIs(p3)
}
