/*
 * Runs the health-check flow under a five-second limit; on any exception it marks the card service
 * uninitialized and resumes the waiting continuation with false.
 */
package unnamed

import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class IsAliveTimeoutJob(
    private val cardService: CardService,
    private val continuation: CancellableContinuation<Boolean>
) {

    suspend fun run() {
        AppLogger.logDebug(CardService.getTag(), StringDecoder.decode(-84600484, byteArrayOf(), -1495569536, false))
        try {
            // 5 saniye timeout ile health check yap
            withTimeout(5000) {
                IsAliveFlowJob(cardService, continuation).run()
            }
        } catch (e: Exception) {
            AppLogger.logError(CardService.getTag(), StringDecoder.decode(-571189004, -1527726678, -1343289947, byteArrayOf(), false))

            // Hata veya timeout durumunda initialized'ı false yap
            cardService.setInitialized(false)

            // Hata veya timeout durumunda false ile devam et
            val target: Continuation<Boolean> = continuation
            if (target !is CancellableContinuation<*>) {
                throw SafeResumeException(
                    StringDecoder.decode(-1448747727, byteArrayOf(), 949078809, -1603397618, -853333104, false)
                )
            }
            // A continuation that a callback has already resumed, or that was cancelled, is
            // skipped here, because resuming it a second time would throw IllegalStateException.
            if (target.isActive) {
                target.resume(false)
            }
        }
    }
}
