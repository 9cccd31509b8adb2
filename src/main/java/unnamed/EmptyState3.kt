/*
 * Singleton AffiliateBase equal only to itself; its hash and text come from STLcnt calls.
 */
package unnamed

object EmptyState3 : AffiliateBase() {
    const val DEFAULT_ID: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EmptyState3) return false

        return true
    }

    override fun hashCode(): Int {
        // Parses STLcoo's string as an int, which throws NumberFormatException if non-numeric, and
        // returns 639699732 when it is at most 639699733.
        return if (Integer.parseInt(STLcnt.STLcoo(-1514320064, byteArrayOf(),
                -556335651, 990740049, 1298564058, false)) <= 639699733) 639699732 else 639699733
    }

    override fun toString(): String {
        return STLcnt.STLcoj(byteArrayOf(),
            -934573382, 559297047, -854834153, false)
    }
}
