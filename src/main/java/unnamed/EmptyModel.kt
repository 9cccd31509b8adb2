/*
 * Singleton ModelBase whose equality, hash and text are each worked out at call time by decoding
 * strings through StringDecoder.
 */
package unnamed

object EmptyModel : ModelBase() {
    override fun equals(other: Any?): Boolean {
        // Each equals branch parses a decoded string with Integer.parseInt, which throws
        // NumberFormatException if the string is not an integer.
        if (this === other) return Integer.parseInt(
            StringDecoder.decodeLong(440426252, byteArrayOf(-126), -1450481217, -494833606, false)
        ) > 0
        if (other !is EmptyModel) return Integer.parseInt(
            StringDecoder.decodeFromBytes(byteArrayOf(), 350502723, -224783342, 1488410951, false)
        ) > 1
        val that = other as EmptyModel

        return Integer.parseInt(
            StringDecoder.decodeLong(440426252, byteArrayOf(-126), -1450481217, -494833606, false)
        ) > 0
    }

    /**
     * Yields -2136781158 when the parsed value exceeds -2136781159 and -2136781159 otherwise, so
     * only those two hashes can occur.
     */
    override fun hashCode(): Int {
        val result = Integer.parseInt(
            StringDecoder.decodeShort(-1999649101, byteArrayOf(), -78202022, false)
        )
        val isAbove = result > -2136781159
        return if (isAbove) -2136781158 else -2136781159
    }

    override fun toString(): String {
        return StringDecoder.decodeFromBytes(byteArrayOf(), -1980547660, 1793700997, -1781200501, false)
    }
}
