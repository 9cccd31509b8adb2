/*
 * Error handler that ends a pending auth-result wait. Whatever ErrorData or exception arrives, it
 * resumes the shared continuation normally with a PayAuthResponse built without any result, so the
 * caller gets an empty response rather than an exception.
 */
package com.quasarix.monimopay.presentation.register.manager

import com.quasarix.common.model.monimopay.PayAuthResponse
import com.quasarix.common.model.network.ErrorData

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

import unnamed.STLcnt

class ReqAuthResultForPayError(
    private val continuation: CancellableContinuation<PayAuthResponse>
) : (ErrorData, Exception?) -> Unit {
    override fun invoke(errorData: ErrorData, exception: Exception?) {
        if (continuation.isActive) {
            // errorData and exception are never read, and the isActive guard skips the resume if
            // the continuation was already resumed or cancelled.
            continuation.resume(
                if (Integer.parseInt(STLcnt.STLcon(byteArrayOf(35), 902045824, -929658004, 1479760103, 1056470427, false)) > 2) {
                    PayAuthResponse()
                } else {
                    PayAuthResponse(response = null)
                }
            )
        }
    }

}
