/*
 * Singleton object whose equality accepts only itself, while its hash code and text form are
 * computed from StringCipher.decode results at call time.
 */
package unnamed

object NullOperation: HiddenBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullOperation) return false

        return true
    }

    override fun hashCode(): Int =
        if (Integer.parseInt(StringCipher.decode(-821492032, ByteArray(0), 1344894918, 732814121, -788960472, false))
            <= -227067043
        ) -227067044 else -227067043

    override fun toString(): String = StringCipher.decode(1698240645, ByteArray(0), 26847058, false)
}
