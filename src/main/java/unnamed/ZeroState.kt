/*
 * A singleton State2 whose equals, hashCode and toString take their results from decoder
 * comparisons and a decoded text.
 */
package unnamed

object ZeroState : State2() {
    override fun equals(other: Any?): Boolean {
        // Identity and any other ZeroState use the same decoder comparison, so both cases give the
        // same answer.
        if (this === other) {
            return StringDecoder.decodeBytesTwoInts(byteArrayOf(-71), -1734454067, 781185699, false).toInt() > 0
        }
        // Any object that is not a ZeroState is judged by a different comparison.
        if (other !is ZeroState) {
            return StringDecoder.decodeFourIntsBytes(-1066989229, 2142234848, -566442097, -1518263774, byteArrayOf(-20), false).toInt() > 1
        }
        return StringDecoder.decodeBytesTwoInts(byteArrayOf(-71), -1734454067, 781185699, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // The hash is one of two adjacent constants, chosen by comparing a decoded number with
        // -534375113.
        return if (StringDecoder.decodeThreeIntsBytesInt(-1708393640, 102048717, -1694409897, byteArrayOf(), -1530729174, false).toInt() > -534375113)
            -534375112
        else
            -534375113
    }

    override fun toString(): String {
        return StringDecoder.decodeTwoIntsBytesTwoInts(2104215339, 1209381469, byteArrayOf(), 2113810963, 552268632, false)
    }

    const val ZERO = 0
}
