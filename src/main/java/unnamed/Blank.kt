/*
 * Singleton BaseMarker whose equality, hash code and text form all come from STLcnt calls at
 * runtime rather than from literals.
 */
package unnamed

// concrete final class
object Blank: BaseMarker() {
    /**
     * Each branch parses an STLcnt string with Integer.parseInt, which throws on non-numeric text.
     * Since Blank is an object, the last return runs only for a Blank that is not this instance,
     * and it repeats the identity-branch call.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(STLcnt.STLcol(1896104698, 1459527491, byteArrayOf(-71), -1918963951, false)) > 0
        if (other !is Blank) return Integer.parseInt(STLcnt.STLcol(1405356511, -138776394, byteArrayOf(-93), 1185135390, false)) > 1

        return Integer.parseInt(STLcnt.STLcol(1896104698, 1459527491, byteArrayOf(-71), -1918963951, false)) > 0
    }

    /**
     * Yields one of two adjacent constants: 865082715 when the parsed value exceeds 865082714,
     * otherwise 865082714.
     */
    override fun hashCode(): Int {
        return if (Integer.parseInt(STLcnt.STLcop(-141567487, 749486734, byteArrayOf(), 1157553542, 1843203692, false)) > 865082714) 865082715 else 865082714
    }

    override fun toString(): String {
        return STLcnt.STLcom(-1299316628, -1489719201, 1987813787, byteArrayOf(), false)
    }
}
