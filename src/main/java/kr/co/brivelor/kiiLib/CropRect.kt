/*
 * Immutable x/y float pair with value equality and a hash that matches it.
 */
package kr.co.brivelor.kiiLib

internal class CropRect(
    val x: Float,
    val y: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropRect) return false
        // Float.compareTo, unlike ==, treats NaN as equal to NaN and keeps 0.0 and -0.0 apart.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String {
        return "Scale(x=$x, y=$y)"
    }
}
