/*
 * Declares one method that returns a Boolean paired with a String.
 */
package unnamed

interface StatusProvider {
    fun status(): Pair<Boolean, String>
}
