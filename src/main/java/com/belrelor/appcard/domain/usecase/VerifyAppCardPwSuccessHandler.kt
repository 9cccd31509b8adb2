/*
 * Acts as the success callback for the password check. It hands the ApiResp to a resumer and runs
 * that resumer in a coroutine launched on the given scope.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerifyAppCardPwSuccessHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApiResp) -> Unit {
    override fun invoke(resp: ApiResp) {
        // The resumption happens inside this coroutine rather than inline.
        scope.launch {
            VerifyAppCardPwSuccessResumer(
                continuation = continuation,
                resp = resp,
            ).resume()
        }
    }
}
