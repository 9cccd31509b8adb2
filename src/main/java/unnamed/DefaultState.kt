/*
 * Provides a singleton BaseState whose equality, hash code and text come from StringDecoder
 * results rather than fixed literals.
 */
package unnamed

object DefaultState : BaseState() {
    /**
     * The identity branch and the else branch run the same decode and test, so both give the same
     * Boolean.
     */
    override fun equals(other: Any?) = when {
        this === other -> StringDecoder.decodeTrailingBytes(929410030, 310562151, -55541457, -581763766, byteArrayOf(), false).toInt() > 0
        other !is DefaultState -> StringDecoder.decodeShortKey(1645952872, 1225488811, byteArrayOf(-97), false).toInt() > 1
        else -> StringDecoder.decodeTrailingBytes(929410030, 310562151, -55541457, -581763766, byteArrayOf(), false).toInt() > 0
    }

    override fun hashCode() = if (StringDecoder.decodeLeadingBytes(byteArrayOf(), -504768656, 820646127, 1788324320, false).toInt() > -1664887361) -1664887361 else -1664887362

    override fun toString() = StringDecoder.decodeTrailingBytes(1827117119, 887356565, -970655234, -173028127, byteArrayOf(), false)
}
