package unnamed

/**
 * Singleton SealedType case whose equals, hashCode and toString are computed from StringDecoder
 * output, not fixed values.
 */
object IdleCaptureState : SealedType() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(67), -995349379, 2091848859, -1892865063, false)) > 0
            // For null or any other type, equality holds only if the decoded text parses above 1.
            other !is IdleCaptureState -> Integer.parseInt(StringDecoder.decodeTwoKeysDataOneKey(644674812, 1296585109, byteArrayOf(), 270674125, false)) > 1
            else -> Integer.parseInt(StringDecoder.decodeDataThenThreeKeys(byteArrayOf(67), -995349379, 2091848859, -1892865063, false)) > 0
        }
    }

    override fun hashCode(): Int {
        // Chooses between two adjacent constants based on the decoded integer.
        return if (Integer.parseInt(StringDecoder.decodeTwoKeysDataOneKey(-457244758, -376451352, byteArrayOf(), -352247846, false)) > -1366235713) -1366235712 else -1366235713
    }

    override fun toString(): String {
        return StringDecoder.decodeDataThenFourKeys(byteArrayOf(), -759401508, -441797151, -614114743, 204238105, false)
    }
}
