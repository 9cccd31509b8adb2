/*
 * Singleton subclass of HiddenBase whose equals, hashCode and toString each take their result from
 * StringDecoder output at call time.
 */
package unnamed

object HiddenState : HiddenBase() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(-108), 2066717822, -1785444148, 955551844, -827037667, false)) > 0
            // Null and other types land here and count as equal only if the decoded text parses
            // above 1.
            other !is HiddenState -> Integer.parseInt(StringDecoder.decodeOneKeyDataThreeKeys(-58934264, byteArrayOf(), -1328303718, -1933821101, -951083503, false)) > 1
            else -> Integer.parseInt(StringDecoder.decodeDataThenFourKeys(byteArrayOf(-108), 2066717822, -1785444148, 955551844, -827037667, false)) > 0
        }
    }

    override fun hashCode(): Int {
        // Picks one of two adjacent constants from the decoded integer; non-numeric text makes
        // parseInt throw NumberFormatException.
        return if (Integer.parseInt(StringDecoder.decodeOneKeyDataThreeKeys(-729516457, byteArrayOf(), -2097289867, 20999277, -1776259849, false)) <= -2033930474) -2033930475 else -2033930474
    }

    override fun toString(): String {
        return StringDecoder.decodeOneKeyDataThreeKeys(821916937, byteArrayOf(), 1778146002, 1548124645, -1881175961, false)
    }
}
