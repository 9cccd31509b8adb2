package unnamed

interface SessionTimer {
    fun start()
    fun stop()
    fun reset()
    fun elapsedMillis(): Long
    fun isRunning(): Boolean
}
