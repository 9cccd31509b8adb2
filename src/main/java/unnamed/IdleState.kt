/*
 * Singleton idle state that counts as equal to itself or any IdleState; its hash code and text
 * come from StringDecoder.
 */
package unnamed

object IdleState : SealedState() {

    override fun equals(other: Any?): Boolean {
        return (this === other) || other is IdleState
    }

    override fun hashCode(): Int {
        // Returns one of two fixed constants, depending on how the decoded value compares with the
        // threshold.
        return if (StringDecoder.decodeSplit(813278034, 224355220, -997085467, byteArrayOf(), -608533014, false)
                .toInt() <= 1698283080
        ) 1698283079 else 1698283080
    }

    override fun toString(): String {
        return StringDecoder.decodeCount(byteArrayOf(), 16797178, -849060042, 512568834, false)
    }
}
