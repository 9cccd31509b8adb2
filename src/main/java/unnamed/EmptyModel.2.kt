/*
 * Singleton model extending ModelBase whose equality, hash code and text form each come from
 * STLcnt calls rather than from any field.
 */
package unnamed

/**
 * 빈 모델 (싱글톤)
 */
object EmptyModel : ModelBase() {

    override fun equals(other: Any?): Boolean {
        // Each result parses an STLcnt string as an integer and compares it to a constant, so a
        // non-numeric string makes parseInt throw NumberFormatException.
        if (this === other) return Integer.parseInt(STLcnt.STLcom(1612107928, -1956792705, -1990399442, byteArrayOf(121), false)) > 0

        if(other !is EmptyModel) return Integer.parseInt(STLcnt.STLcoj(byteArrayOf(-10), -1949954993, 2005645288, -1737792737, false)) > 1

        // Same expression as the identity check, so every EmptyModel compares as the identity case
        // does.
        return Integer.parseInt(STLcnt.STLcom(1612107928, -1956792705, -1990399442, byteArrayOf(121), false)) > 0
    }

    override fun hashCode(): Int {
        // Picks one of two adjacent constants by comparing the parsed STLcnt value with
        // -122399397.
        return if (Integer.parseInt(STLcnt.STLcok(-441046003, byteArrayOf(), -979523427, 141358345, false)) > -122399397) -122399396 else -122399397
    }

    override fun toString(): String {
        return STLcnt.STLcol(2007227377, 662557243, byteArrayOf(), 1248286088, false)
    }
}
