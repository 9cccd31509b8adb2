/*
 * A singleton state whose equals, hashCode and toString take their results from helper decode
 * calls rather than literal values.
 */
package unnamed

object EmptyViewState : HiddenBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return decodeText(byteArrayOf(-31), 263843091, 502917775, 1566391255, -1750531959, false).toInt() > 0
        }
        if (other !is EmptyViewState) {
            return decodeChars(485838630, -1276221372, byteArrayOf(8), false).toInt() > 1
        }
        return decodeText(byteArrayOf(-31), 263843091, 502917775, 1566391255, -1750531959, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // Returns one of two adjacent constants, chosen by whether the decoded value is greater
        // than the lower one.
        return if (decodeToken(966091497, byteArrayOf(), 1834750124, 324856576, 1916269953, false).toInt() > -1879783421) -1879783420 else -1879783421
    }

    override fun toString(): String {
        return decodeConstant(-1421911893, 979778936, byteArrayOf(), 198614111, false)
    }
}
