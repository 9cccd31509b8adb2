/*
 * A singleton HiddenBase whose equals, hashCode and toString results come from StringDecoder calls
 * rather than from fixed literals. equals separates identity, a foreign type and any remaining
 * case. The identity branch and the fall-through branch make the same decode call with identical
 * arguments, so those two give the same answer. hashCode returns one of two adjacent constants,
 * chosen by a decoded comparison.
 */
package unnamed

object HiddenNone : HiddenBase() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> StringDecoder.decodeD(
                563992687,
                1474565235,
                byteArrayOf(59),
                534910457,
                false
            ).toInt() > 0
            other !is HiddenNone -> StringDecoder.decodeWithTwoKeys(
                -1339013545,
                -1796717805,
                byteArrayOf(86),
                false
            ).toInt() > 1
            else -> StringDecoder.decodeD(
                563992687,
                1474565235,
                byteArrayOf(59),
                534910457,
                false
            ).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decodeG(
                -164305663,
                byteArrayOf(),
                -1684229156,
                false
            ).toInt() > 913271779
        ) 913271780 else 913271779
    }

    override fun toString(): String {
        return StringDecoder.decodeC(byteArrayOf(), -567767103, -1971552929, 156935917, false)
    }
}
