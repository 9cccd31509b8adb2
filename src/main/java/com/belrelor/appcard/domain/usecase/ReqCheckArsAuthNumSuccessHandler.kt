/*
 * Success callback for ReqCheckArsAuthNum that resumes the caller with a successful ApcResponse.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ReqCheckArsAuthNumSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (ApiResp) -> Unit {

    override operator fun invoke(value: ApiResp) {
        // The ApiResp body is ignored, and only the success flag is passed back, with no data
        // attached.
        val response = ApcResponse(success = true)

        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

}
