/*
 * Delivers a recognition result by resetting retry counts and pausing the recognizer before
 * emitting the data on resultFlow.
 */
package unnamed

class RecognizerDataCoroutine(
    private val data: IdCardCertRecognizeData,
    private val recognizer: IdCardCertRecognizer
) {

    suspend fun run() {
        Logger.d(IdCardCertRecognizer.TAG, "recognizerData.emit : $data")
        recognizer.resetRetryCounts()
        // 인식 결과 Emit
        recognizer.pause()

        recognizer.resultFlow.emit(data)
    }

}
