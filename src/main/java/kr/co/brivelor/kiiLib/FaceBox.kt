/*
 * Immutable box of four floats with value equality, so equal coordinates give equal objects and
 * equal hashes. FaceCropper fills the last two fields with a width and a height, not with edges,
 * and reads them back the same way.
 */
package kr.co.brivelor.kiiLib

class FaceBox(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceBox) return false
        // compareTo makes NaN fields match each other and keeps 0.0 distinct from -0.0.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoBox(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
