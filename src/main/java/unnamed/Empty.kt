/*
 * Empty is a singleton subtype of SealedType whose equals, hashCode and toString override the
 * defaults. Each of them gets its result from an STLcnt call instead of a literal: equals passes
 * identity and type checks through STLcoo, hashCode picks between two adjacent values, and
 * toString returns STLcog's string.
 */
package unnamed

object Empty : SealedType() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return STLcnt.STLcoo(1262212374, byteArrayOf(-102), -1234362632, -914429238, -388798504, false).toInt() > 0
        }
        // An identity match has already returned above, so only a different reference reaches this
        // test.
        if (other !is Empty) {
            return STLcnt.STLcoo(-305283199, byteArrayOf(108), -373367670, -1918755476, 432751848, false).toInt() > 1
        }
        return STLcnt.STLcoo(1262212374, byteArrayOf(-102), -1234362632, -914429238, -388798504, false).toInt() > 0
    }

    override fun hashCode(): Int =
        if (STLcnt.STLcop(-258142439, -369111821, byteArrayOf(), -313234067, -1038096300, false).toInt() > -1848157476) {
            -1848157475
        } else {
            -1848157476
        }

    override fun toString(): String = STLcnt.STLcog(byteArrayOf(), 1382204806, 41357369, false)
}
