/*
 * Singleton of AffiliateBase with no state of its own: its string form, hash and equality are all
 * computed at call time from values returned by StringDecoder.
 */
package unnamed

object EmptyState4 : AffiliateBase() {
    const val FLAG_NONE = 0

    override fun toString(): String = StringDecoder.decode2(-364281413, byteArrayOf(), 1175947274, false)

    /**
     * Chooses between two fixed hashes: a parsed value above 8962393 gives 8962394, otherwise
     * 8962393.
     */
    override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decode7(1550281213, 1655175698, -1772585073, -16881106, byteArrayOf(), false)) > 8962393) 8962394 else 8962393

    override fun equals(other: Any?): Boolean {
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
        if (this === other) return Integer.parseInt(StringDecoder.decode8(-86195735, byteArrayOf(-115), -1272105391, -50806522, -203533243, false)) > 0
        if (other !is EmptyState4) return Integer.parseInt(StringDecoder.decode7(1597279451, -1489112148, 944650013, -1255484432, byteArrayOf(), false)) > 1
        return Integer.parseInt(StringDecoder.decode8(-86195735, byteArrayOf(-115), -1272105391, -50806522, -203533243, false)) > 0
    }
}
