/*
 * Verifies a password through verifyUseCase and resumes the caller's continuation with the
 * outcome. On success the error count is cleared, errorData in _payPasswordData is reset, and the
 * verified data is returned. On an APC failure, either errorCount is updated or the failure goes
 * to sendError. The UI then gets error state with a maximum of 3, and a failed VerifiedResultData
 * is returned. If both data and apcFailure are set, both branches run.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import unnamed.Logger
import unnamed.StringDecoder

suspend fun SelfCertifyPayPasswordViewModel.requestAuthPasswordOnly(
    password: String,
    continuation: CancellableContinuation<VerifiedResultData>
) {
    Logger.info(SelfCertifyPayPasswordViewModel.TAG, "requestAuthPassword")
    val verification = verifyUseCase.requestAuthPassword(
        password = password
    )
    verification.data?.let { verifiedData ->
        clearErrorCount()
        Logger.info(SelfCertifyPayPasswordViewModel.TAG, "requestAuthPassword sesInfCn: ${verifiedData.sesInfCn}")
        _payPasswordData.value = _payPasswordData.value.copy(
            errorData = null,
        )
        // Resuming a continuation twice throws. The isActive check skips one that was already
        // resumed or cancelled.
        if (continuation.isActive) {
            continuation.resume(verifiedData)
        }
    }

    verification.apcFailure?.let { apcFailure ->
        val errorMsgCode = apcFailure.msgCode
        val errorMessage = apcFailure.message
        // For example, a count of 2 sets errorCount to 2, and the UI shows 2 of 3. A count of zero
        // or less leaves errorCount unchanged and forwards the failure through sendError.
        val count = getApcErrorCount(errorMsgCode)
        Logger.error(
            SelfCertifyPayPasswordViewModel.TAG,
            "requestAuthPassword Error count: [$count / $errorCount], code: $errorMsgCode, $errorMessage"
        )
        if (count > 0) {
            errorCount = count
        } else {
            sendError(apcFailure)
        }

        updateData(
            description = StringDecoder.decode(-1289482620, -1637134546, 1032997520, byteArrayOf(), 459632843, false),
            payPasswordErrorData = VerifySimplePasswordErrorData(
                errorCount = errorCount,
                maxCount = 3,
                isVisible = true,
            )
        )
        // If the success branch already resumed, isActive is false here, so the failure result is
        // dropped.
        if (continuation.isActive) {
            continuation.resume(
                VerifiedResultData(
                    isSuccess = false,
                    errorCount = errorCount,
                    maxErrorCount = 3,
                )
            )
        }
    }
}
