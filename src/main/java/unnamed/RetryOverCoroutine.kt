/*
 * Reports that retries ran out by emitting RECOGNIZE_RETRY_OVER on errorFlow, carrying the
 * RetryType where a throwable would go.
 */
package unnamed

import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import com.quasarix.core_libs.idcard.data.RetryType

class RetryOverCoroutine(private val recognizer: IdCardCertRecognizer, private val type: RetryType) {

    suspend fun run() {
        recognizer.errorFlow.emit(Pair(IdCardCertErrorType.RECOGNIZE_RETRY_OVER, type))
    }

}
