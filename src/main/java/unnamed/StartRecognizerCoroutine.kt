package unnamed

import com.dalvebex.reader.vRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits two seconds, then starts the recognizer if the owner is still running, otherwise pauses the owner.
class StartRecognizerCoroutine(
    private val owner: IdCardCertRecognizer,
    private val recognizer: vRecognizer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        Logger.log(message = "startRecognizer.isRunning: " + owner.isRunning())
        if (owner.isRunning()) {
            recognizer.startRecognizer()
        } else {
            owner.pause()
        }
    }
}
