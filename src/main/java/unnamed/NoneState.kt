/*
 * Defines a singleton PhotoSelectSideEffect with no payload; equals, hashCode and toString all
 * take their values from StringDecoder calls.
 */
package unnamed

object NoneState : PhotoSelectSideEffect() {
    override fun equals(other: Any?): Boolean {
        return when {
            // The identity and else branches repeat one decodeMixedKeys call, so they answer
            // alike; any other object gets its own decode tested against 1.
            this === other -> StringDecoder.decodeMixedKeys(436736342, byteArrayOf(74), 1245647002, -805806106, false).toInt() > 0
            other !is NoneState -> StringDecoder.decodeTrailingBytes(407127104, 1904625195, 901305678, 136118111, byteArrayOf(50), false).toInt() > 1
            else -> StringDecoder.decodeMixedKeys(436736342, byteArrayOf(74), 1245647002, -805806106, false).toInt() > 0
        }
    }

    override fun hashCode() = if (StringDecoder.decodeSplitKeys(-1606972138, -28369797, byteArrayOf(), -1227668803, 1341712211, false).toInt() > -1563994960) -1563994960 else -1563994961

    override fun toString() = StringDecoder.decodeShortKey(1748381069, -1132161815, byteArrayOf(), false)
}
