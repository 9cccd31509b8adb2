package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Validity countdown of the E2E key: checks every [interval] ms; after [initSecond] seconds it stops and
// reports the expiry to [clickCallback] (success = false, no server message code).
class E2EValidTimer(
    private val scope: CoroutineScope,
    private val interval: Long,
    private val initSecond: Int,
    private val clickCallback: (success: Boolean, msgCode: String?, timer: E2EValidTimer) -> Unit
) : SessionTimer {

    private var job: Job? = null
    private var startedAt = 0L

    override fun start() {
        job?.cancel()
        startedAt = System.currentTimeMillis()
        job = scope.launch {
            while (elapsedMillis() < initSecond * 1000L) delay(interval)
            job = null
            clickCallback(false, null, this@E2EValidTimer)
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }

    override fun reset() {
        stop()
        startedAt = 0L
    }

    override fun elapsedMillis(): Long = if (startedAt == 0L) 0L else System.currentTimeMillis() - startedAt

    override fun isRunning(): Boolean = job?.isActive == true
}
