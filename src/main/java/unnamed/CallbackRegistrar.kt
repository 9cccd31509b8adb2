/*
 * Declares a contract for registering a no-argument callback that returns nothing.
 */
package unnamed

interface CallbackRegistrar {
    fun registerCallback(callback: () -> Unit)
}
