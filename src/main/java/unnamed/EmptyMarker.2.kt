/*
 * Singleton MarkerType whose toString, equals and hashCode take their results from StringDecoder
 * calls instead of literals. In equals, the identity and same-type cases share one call tested
 * against zero, while other types use a different call tested against one. hashCode picks
 * 543021134 or 543021135 from a decoded comparison.
 */
package unnamed

object EmptyMarker : MarkerType() {

    override fun toString(): String {
        return StringDecoder.decodeSplitTwoOne(-1088137906, 1431848422, byteArrayOf(), -63847293, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return StringDecoder.decodeAfterTwo(1100125128, 510429965, byteArrayOf(-90), false).toInt() > 0
        }
        if (other !is EmptyMarker) {
            return StringDecoder.decodeBeforeThree(
                byteArrayOf(-99), -1012988467, 822540711, -887802826, false
            ).toInt() > 1
        }
        return StringDecoder.decodeAfterTwo(1100125128, 510429965, byteArrayOf(-90), false).toInt() > 0
    }

    override fun hashCode(): Int {
        return if (StringDecoder.decodeBeforeFour(
                byteArrayOf(), -289815692, 219570313, -170682034, 2031117095, false
            ).toInt() <= 543021135
        ) 543021134 else 543021135
    }
}
