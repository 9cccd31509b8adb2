/*
 * Resumes a suspended caller with the outcome of a first-card registration request. On success it
 * returns only the response's spacdMblTnoe field, after Utils.decodeXss, and drops the rest of the
 * response. On failure it returns the failure object with success set to false.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.utils.Utils
import com.belrelor.appcard.data.model.registration.SAPCMM0401I02Resp
import com.belrelor.appcard.data.repository.base.NetworkResult
import com.belrelor.appcard.domain.model.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

internal class ReqRegFirstCardCollector(
    private val continuation: CancellableContinuation<ApcResponse>
) : FlowCollector<NetworkResult<SAPCMM0401I02Resp>> {
    override suspend fun emit(value: NetworkResult<SAPCMM0401I02Resp>) {
        value.handleResult(
            onSuccess = {
                if (continuation.isActive) {
                    // Both arguments are positional, so this depends on ApcResponse taking the
                    // success flag first and the data second.
                    continuation.resume(
                        ApcResponse(
                            true,
                            Utils.decodeXss(it.spacdMblTnoe)
                        )
                    )
                }
            },
            onFailure = {
                if (continuation.isActive) {
                    continuation.resume(
                        ApcResponse(
                            false,
                            apcFailure = it
                        )
                    )
                }
            }
        )
    }
}
