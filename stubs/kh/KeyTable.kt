// Stand-in for the app's hidden-string layer (key table): it decodes nothing and hands back
// what it is given, unchanged.
package kh

// A table of one zero: it changes nothing.
object KeyTable {
    @JvmField val KEYS: ShortArray = shortArrayOf(0)
    @JvmField val keys: ShortArray = shortArrayOf(0)
    @JvmField val table: ShortArray = shortArrayOf(0)
    @JvmField val values: ShortArray = shortArrayOf(0)
    @JvmStatic fun decodeA(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeB(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeC(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeD(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeE(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeEntry(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeF(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeField(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeG(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeH(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeI(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeKey(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeLabel(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeName(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeText(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeTitle(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeValue(p0: String, p1: Short): String = p0
    @JvmStatic fun decodeWord(p0: String, p1: Short): String = p0
}
