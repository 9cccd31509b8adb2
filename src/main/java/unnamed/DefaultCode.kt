/*
 * Singleton code whose equality, hash and text form are fixed for its only instance.
 */
package unnamed

object DefaultCode: CodeBase() {
    const val DEFAULT_CODE = 0

    /**
     * Any DefaultCode reference matches, so equality comes down to the singleton identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultCode) return false
        return true
    }

    // Constant hash for the singleton instance
    override fun hashCode(): Int {
        // Compares the decoded number against a threshold to pick one of two adjacent constants.
        return if (StringCipher.unscramble(-149202630, byteArrayOf(), 1966480503, 509015744, 1763756477, false)
                .toInt() <= -139653631) -139653632 else -139653631
    }

    override fun toString(): String =
        StringCipher.decode(byteArrayOf(), 612282026, 2106954160, 431090581, 1247647919, false)
}
