/*
 * Turns a recognition error and its payload into a response code and shows it in the view model's
 * error popup. The payload is read only for camera and library errors, cast to a Throwable, and
 * for retry-over, cast to a RetryType. An InterruptedException that arrives after the cert manager
 * has stopped running is dropped without a popup. A recognition failure also sends a log through
 * the view model before the popup appears.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.core_libs.idcard.data.IdCardCertErrorType
import com.quasarix.core_libs.idcard.data.RetryType

import java.io.Serializable

import unnamed.Logger

class RecognizedErrorHandler(private val model: IdCardCertViewModel) {
    suspend fun handle(recognizedError: Pair<IdCardCertErrorType, Any?>) {
        val error = recognizedError.first
        var data: Serializable? = null
        when (error) {
            IdCardCertErrorType.CAMERA_ERROR -> {
                // This is an unchecked cast. A null payload or one of another type throws here,
                // before anything is logged.
                data = recognizedError.second as Throwable
            }
            IdCardCertErrorType.LIBRARY_ERROR -> {
                data = recognizedError.second as Throwable
            }
            IdCardCertErrorType.RECOGNIZE_RETRY_OVER -> {
                data = recognizedError.second as RetryType
            }
            else -> {}
        }
        Logger.logDebug(message = "recognizedError.error: $error, data: $data")
        Logger.logDebug(message = "idcardCertManager.isRunning : ${model.idCardCertManager.isRunning()}")
        // This check reads isRunning() a second time, after the debug log, so it sees the state at
        // this point rather than the logged value.
        if (!model.idCardCertManager.isRunning() && data is InterruptedException) {
            // 인식이 이미 중지된 상태에서 발생한 인터럽트는 에러 팝업 없이 무시
            Logger.logInfo(message = "recognizedError.skip!! $data")
            return
        }
        val result =
            when (error) {
                IdCardCertErrorType.CAMERA_ERROR -> {
                    IdCardCertResponseCode.TEMPORARY_ERROR
                }
                IdCardCertErrorType.LIBRARY_ERROR -> {
                    IdCardCertResponseCode.DISABLED_FEATURE
                }
                IdCardCertErrorType.RECOGNIZE_FAILURE -> {
                    // Only RECOGNIZE_FAILURE sends this log. RECOGNIZE_RETRY_OVER maps to the same
                    // ERROR_RECOGNIZE code without logging.
                    model.sendLog(
                        false,
                    )
                    IdCardCertResponseCode.ERROR_RECOGNIZE
                }
                IdCardCertErrorType.RECOGNIZE_RETRY_OVER -> {
                    IdCardCertResponseCode.ERROR_RECOGNIZE
                }
                IdCardCertErrorType.TIME_OUT -> {
                    IdCardCertResponseCode.TIME_OUT
                }
            }
        model.showErrorPopup(result)
    }
}
