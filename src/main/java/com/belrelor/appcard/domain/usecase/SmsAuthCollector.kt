/*
 * Collects SMS authentication results for one request. For each emitted result it builds logging
 * success and failure callbacks, which carry both the original SAPCMM0602I01Req and the typed
 * continuation, and passes them to handleResult.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class SmsAuthCollector(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : FlowCollector<NetworkResult<SAPCMM0602I01Resp>> {
    override suspend fun emit(result: NetworkResult<SAPCMM0602I01Resp>) {
        result.handleResult(SmsAuthOnSuccess(request, continuation), SmsAuthOnFailure(request, continuation))
    }
}
