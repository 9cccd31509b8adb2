package unnamed

/**
 * Defines the IdleBioState singleton, a SealedType case whose equality, hash and string form are
 * computed through StringDecoder calls.
 */
object IdleBioState : SealedType() {
    // Comparison results and the hash are derived from decoded values.
    override fun equals(other: Any?): Boolean {
        // The final return repeats this call, so identity and another IdleBioState get the same
        // answer.
        if (this === other) return StringDecoder.decodeBytesFirst(byteArrayOf(76), 327210001, -2130767096, 356371360, false).toInt() > 0
        if (other !is IdleBioState) return StringDecoder.decodeBytesSecond(-1148540283, byteArrayOf(49), 1211827779, false).toInt() > 1
        return StringDecoder.decodeBytesFirst(byteArrayOf(76), 327210001, -2130767096, 356371360, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // Returns 204943093 when the decoded number is above 204943092, otherwise 204943092.
        return if (StringDecoder.decodeBytesFifth(1914329856, 1514650393, 560337512, 765629031, byteArrayOf(), false).toInt() > 204943092)
            204943093
        else
            204943092
    }

    override fun toString(): String {
        return StringDecoder.decodeBytesThird(-1505277, 2146235044, byteArrayOf(), 96380923, false)
    }
}
