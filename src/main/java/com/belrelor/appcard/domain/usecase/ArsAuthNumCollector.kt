/*
 * Waits on a flow of ARS number request results and answers a suspended caller with a domain
 * response rather than the raw network model. handleResult routes each emitted value to a success
 * or a failure branch. Both branches build an ApcResponseType and resume the continuation supplied
 * at construction, so only the first outcome delivered while it is active reaches the caller.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0601S01Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.model.RequestArsNumberResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class ArsAuthNumCollector(
    private val continuation: CancellableContinuation<ApcResponseType<RequestArsNumberResponse>>,
) : FlowCollector<NetworkResult<SAPCMM0601S01Resp>> {

    override suspend fun emit(value: NetworkResult<SAPCMM0601S01Resp>) {
        // On success only arsTrId and arsCtfNo are copied into the RequestArsNumberResponse handed
        // to the caller.
        value.handleResult(
            onSuccess = { data ->
                val response = ApcResponseType(
                    success = true,
                    data = RequestArsNumberResponse(arsTrId = data.arsTrId, arsCtfNo =  data.arsCtfNo)
                )
                if (continuation.isActive) {
                    continuation.resume(response)
                }
            },
            onFailure = { failure ->
                val response = ApcResponseType<RequestArsNumberResponse>(
                    success = false,
                    apcFailure = failure
                )
                if (continuation.isActive) {
                    // On failure the ApcResponseType carries no data, only the failure, so callers
                    // must check success before reading data.
                    continuation.resume(response)
                }
            }
        )
    }
}
