/*
 * Resumes an untyped continuation with whatever a network flow yields: the success data or the
 * failure object itself. The caller has to tell the two apart by type.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.repository.base.NetworkResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class ArsCallCollector(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Any>
) : FlowCollector<NetworkResult<out ApiResp>> {

    override suspend fun emit(value: NetworkResult<out ApiResp>) {
        value.handleResult(
            onSuccess = { data ->
                scope.launch {
                    if (continuation.isActive) {
                        continuation.resume(data)
                    }
                }
            },
            onFailure = { failure ->
                scope.launch {
                    if (continuation.isActive) {
                        continuation.resume(failure)
                    }
                }
            }
        )

    }
}
