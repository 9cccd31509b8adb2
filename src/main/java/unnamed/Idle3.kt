/*
 * Singleton idle State whose equality matches only Idle3.
 */
package unnamed

object Idle3 : State() {

    override fun equals(other: Any?): Boolean = this === other || other is Idle3

    /**
     * Returns one of two fixed constants, chosen by comparing a decoded value against 11526093.
     */
    override fun hashCode(): Int =
        if (Cryptography.decode(byteArrayOf(), -257109480, 111381182, -322041032, 2131225403, false).toInt() <= 11526093) {
            11526092
        } else {
            11526093
        }

    override fun toString(): String = Cryptography.decode(byteArrayOf(), -715364223, 962406048, -831368166, false)
}
