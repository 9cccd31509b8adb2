/*
 * Turns a recognizer failure into an IdCardCertErrorType and emits it, paired with the original
 * throwable, on the recognizer's errorFlow. A CocException is graded by its message, a camera open
 * failure maps to CAMERA_ERROR, and anything else, including a null error, becomes LIBRARY_ERROR.
 */
package unnamed

import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import com.dalvebex.idcr.exception.CameraOpenFailException
import com.dalvebex.idcr.exception.CocException
import com.dalvebex.reader.RecognizerCode
import kotlinx.coroutines.delay

class ErrorEmitCoroutine(private val error : Throwable?, private val recognizer: IdCardCertRecognizer) {

    suspend fun run() {
        // An InterruptedException holds the emit back by 500 ms before classification.
        if (error is InterruptedException) {
            delay(500)
        }

        // Only the exact exception classes are matched, not their subclasses
        val errorType = when (error?.javaClass) {
            CocException::class.java -> {
                // An entry matches when the exception message equals either its code as text or
                // its message text; with no match the result is null and the else branch gives
                // LIBRARY_ERROR.
                val cocExceptionType = RecognizerCode.CocException.entries.firstOrNull { error?.message == it.code.toString() || error?.message == it.message }
                when (cocExceptionType) {
                    RecognizerCode.CocException.ERR_NO_IMAGE,
                    RecognizerCode.CocException.ERR_FAILED_TO_DETECT_CARD,
                    RecognizerCode.CocException.ERR_FAILED_TO_DETECT_SCAN -> {
                        IdCardCertErrorType.RECOGNIZE_FAILURE
                    }
                    else -> IdCardCertErrorType.LIBRARY_ERROR
                }
            }
            CameraOpenFailException::class.java -> IdCardCertErrorType.CAMERA_ERROR
            else -> IdCardCertErrorType.LIBRARY_ERROR
        }

        Logger.e(IdCardCertRecognizer.TAG, "onError.emit : ${errorType}")
        recognizer.errorFlow.emit(Pair(errorType, error))
    }

}
