/*
 * Emits a RECOGNIZE_FAILURE error on the recognizer's errorFlow with no throwable attached.
 */
package unnamed

import com.quasarix.core_libs.idcard.data.IdCardCertErrorType

class RecognizeFailureCoroutine(private val recognizer: IdCardCertRecognizer) {

    suspend fun run() {
        recognizer.errorFlow.emit(Pair(IdCardCertErrorType.RECOGNIZE_FAILURE, null))
    }

}
