/*
 * Singleton BaseMarker whose equality, hash code and string form are all computed at runtime from
 * STLcnt calls, with the same structure as Blank.
 */
package unnamed

// concrete final class
object EmptyMarker: BaseMarker() {
    /**
     * Both the identity branch and the final branch parse the same STLcoq result and test it
     * against 0. The non-EmptyMarker branch tests a different STLcol value against 1. A
     * non-numeric string throws NumberFormatException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcoq(1291302077, -1681694781, 1011790147, byteArrayOf(21), 1547503157, false)) > 0
        if (other !is EmptyMarker) return Integer.parseInt(STLcnt.STLcol(-1404376881, -1449281841, byteArrayOf(81), -260996423, false)) > 1

        return Integer.parseInt(STLcnt.STLcoq(1291302077, -1681694781, 1011790147, byteArrayOf(21), 1547503157, false)) > 0
    }

    /**
     * Returns 353446335 when the parsed value exceeds 353446334, otherwise 353446334.
     */
    override fun hashCode(): Int {
        return if (Integer.parseInt(STLcnt.STLcoh(510324390, byteArrayOf(), 1396891575, false)) > 353446334) 353446335 else 353446334
    }

    override fun toString(): String {
        return STLcnt.STLcop(-2017522375, -804375564, byteArrayOf(), 773208002, -1197624970, false)
    }
}
