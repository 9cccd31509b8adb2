/*
 * Singleton whose equality, hash code and text form each come from STLcnt calls instead of fixed
 * values; equals sends the identity and same-type cases through one identical call and check, and
 * other types through a different call.
 */
package unnamed

object EmptyState : HiddenBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return STLcnt.STLcoj(byteArrayOf(-71), -601325537, 1749290828, 1401574948, false).toInt() > 0
        }
        if (other !is EmptyState) {
            return STLcnt.STLcom(1127169610, 1594305159, 2091724477, byteArrayOf(-49), false).toInt() > 1
        }

        return STLcnt.STLcoj(byteArrayOf(-71), -601325537, 1749290828, 1401574948, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // Returns -610691736 when the STLcol result is at or below -610691735, otherwise
        // -610691735.
        return if (STLcnt.STLcol(303999752, 1967802291, byteArrayOf(), 153735868, false).toInt() <= -610691735)
            -610691736
        else
            -610691735
    }

    override fun toString(): String {
        return STLcnt.STLcoq(1138721074, 963682002, -647524248, byteArrayOf(), 1122233902, false)
    }
}
