// Stand-in for the vendor scraping engine's byte-string helper (not in the tree): bytes as a hex string.
package unnamed

@Suppress("ClassName")
object STR_ {
    fun getEstimateIntoStr(data: ByteArray?, mode: Int): String =
        data?.joinToString("") { "%02x".format(it.toInt() and 0xff) } ?: ""
}
