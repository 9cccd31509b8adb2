/*
 * Hands the first network result from a flow back to a suspended caller as a typed
 * ApcResponseType<SAPCMM0401I03Resp>. Success data fills data, and a failure fills apcFailure with
 * success set to false. Here the continuation is resumed directly inside emit, without launching a
 * separate coroutine.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class ReqRegAppCardWithA2ACollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I03Resp>>
) : FlowCollector<NetworkResult<SAPCMM0401I03Resp>> {
    override suspend fun emit(value: NetworkResult<SAPCMM0401I03Resp>) {
        value.handleResult(
            onSuccess = {
                if (continuation.isActive) {
                    continuation.resume(
                        ApcResponseType<SAPCMM0401I03Resp>(
                            success = true,
                            data = it
                        )
                    )
                }
            },
            onFailure = {
                if (continuation.isActive) {
                    continuation.resume(
                        ApcResponseType<SAPCMM0401I03Resp>(
                            success = false,
                            apcFailure = it
                        )
                    )
                }
            }
        )
    }

}
