/*
 * Timer contract where validity defaults to the running state and refresh defaults to a restart.
 */
package unnamed

interface SessionTimer {
    fun start()
    fun stop()
    fun reset()
    fun elapsedMillis(): Long
    fun isRunning(): Boolean
    fun isValid(): Boolean = isRunning()
    fun refresh() = start()
}
