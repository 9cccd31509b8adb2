// Stand-in for the app's hidden-string layer (top-level string decoders): it decodes nothing and hands back
// what it is given, unchanged.
package unnamed

fun decodeString(p0: ByteArray, p1: Int, p2: Int, p3: Boolean): String = String(p0, Charsets.ISO_8859_1)
fun decodeString(p0: Int, p1: Int, p2: ByteArray, p3: Boolean): String = String(p2, Charsets.ISO_8859_1)
fun decodeString(p0: Int, p1: Int, p2: ByteArray, p3: Int, p4: Boolean): String = String(p2, Charsets.ISO_8859_1)
fun decodeString(p0: Int, p1: Int, p2: ByteArray, p3: Int, p4: Int, p5: Boolean): String = String(p2, Charsets.ISO_8859_1)
fun decodeString(p0: Int, p1: Int, p2: Int, p3: ByteArray, p4: Boolean): String = String(p3, Charsets.ISO_8859_1)
fun decodeString(p0: Int, p1: Int, p2: Int, p3: Int, p4: ByteArray, p5: Boolean): String = String(p4, Charsets.ISO_8859_1)
fun decodeText(p0: ByteArray, p1: Int, p2: Int, p3: Int, p4: Int, p5: Boolean): String = String(p0, Charsets.ISO_8859_1)
fun decodeChars(p0: Int, p1: Int, p2: ByteArray, p3: Boolean): String = String(p2, Charsets.ISO_8859_1)
fun decodeToken(p0: Int, p1: ByteArray, p2: Int, p3: Int, p4: Int, p5: Boolean): String = String(p1, Charsets.ISO_8859_1)
fun decodeConstant(p0: Int, p1: Int, p2: ByteArray, p3: Int, p4: Boolean): String = String(p2, Charsets.ISO_8859_1)
fun decodeLiteral(p0: Int, p1: Int, p2: Int, p3: ByteArray, p4: Boolean): String = String(p3, Charsets.ISO_8859_1)
