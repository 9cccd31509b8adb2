/*
 * Wraps the ApiResp in a successful ApcResponse and delivers it to the waiting continuation.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VerifyAppCardPwSuccessResumer(
    private val continuation: CancellableContinuation<ApcResponse>,
    private val resp: ApiResp,
) {
    fun resume() {
        ApcResponse(success = true, data = resp)
            .let { response ->
                if (continuation.isActive) {
                    continuation.resume(value = response)
                }
            }
    }
}
