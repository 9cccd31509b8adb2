/*
 * Singleton model that passes null to ModelBase and takes its equality, hash and text form from
 * STLcnt calls: equals checks identity first and then type, hashCode picks one of two fixed
 * constants, and toString returns what STLcoi yields.
 */
package unnamed

object EmptyModel : ModelBase(null) {
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            STLcnt.STLcoh(1184782386, byteArrayOf(82), -1787383968, false).toInt() > 0
        } else if (other !is EmptyModel) {
            STLcnt.STLcom(1910363592, 1621563311, 1149029806, byteArrayOf(-17), false).toInt() > 1
        } else {
            val emptyModel: EmptyModel = other
            STLcnt.STLcoh(1184782386, byteArrayOf(82), -1787383968, false).toInt() > 0
        }

    override fun hashCode(): Int =
        if (STLcnt.STLcoq(-130165162, 687916760, 176935450, byteArrayOf(), 1031022005, false).toInt() <= 1903908368) {
            1903908367
        } else {
            1903908368
        }

    override fun toString(): String {
        return STLcnt.STLcoi(-1235241497, 930280151, byteArrayOf(), false)
    }
}
