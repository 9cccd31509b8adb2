/*
 * Turns a flow of network results into one answer for a suspended caller. Each emitted
 * NetworkResult is split by handleResult into a success or a failure. That outcome is wrapped in
 * an ApcResponseType, with the data on success or the failure object otherwise. The wrapper then
 * resumes the continuation given at construction.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.registration.SAPCMM0205S10Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class AppCardUnRegCardListCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0205S10Resp>>
) : FlowCollector<NetworkResult<SAPCMM0205S10Resp>> {

    override suspend fun emit(value: NetworkResult<SAPCMM0205S10Resp>) {
        value.handleResult(
            onSuccess = { data ->
                val response = ApcResponseType(
                    success = true,
                    data = data
                )
                if (continuation.isActive) {
                    // The isActive check skips the resume once the continuation is cancelled or
                    // already resumed by an earlier emit, where resuming again would throw.
                    continuation.resume(response)
                }
            },
            onFailure = { failure ->
                val response = ApcResponseType<SAPCMM0205S10Resp>(
                    success = false,
                    apcFailure = failure
                )
                if (continuation.isActive) {
                    continuation.resume(response)
                }
            }
        )
    }
}
