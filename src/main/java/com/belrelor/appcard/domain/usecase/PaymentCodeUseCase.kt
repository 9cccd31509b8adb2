/*
 * Wraps a flow-based repository call as one suspend result: requestValidPaymentCode starts the
 * request in a separate IO scope, collects its results, and resumes the caller with an ApcResponse
 * marked as success or failure.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.payment.SAPCMM0404S11Req
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.repository.AppCardRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PaymentCodeUseCase @Inject constructor(private val configValue: ConfigValue, private val appCardRepository: AppCardRepository) {

    /**
     * 결제코드 유효성 검사
     */
    suspend fun requestValidPaymentCode(code: String): ApcResponse =
        suspendCancellableCoroutine { continuation ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                val reqModel = SAPCMM0404S11Req(configValue, configValue.prefCstMngtNo, code, "")

                MLog.w("requestPaymentCodeInfo Code")
                // collectLatest receives every emission, but the caller only gets the first result
                // that resumes the continuation.
                appCardRepository.reqPaymentInfo(reqModel).collectLatest {
                    it.handleResult({ it2 ->
                        MLog.w("onSuccess : $it2")
                        // The isActive check keeps a later success or failure emission from
                        // resuming the continuation a second time, which would throw.
                        if (continuation.isActive) {
                            continuation.resume(ApcResponse(success = true, data = it2))
                        }
                    },{
                        MLog.w("onFailure : ${it.msgCode} / ${it.message}")
                        if (continuation.isActive) {
                            continuation.resume(ApcResponse(success = false, apcFailure = it))
                        }
                    })
                }
            }
            // The job runs in its own scope rather than the caller's, so only this hook stops it
            // when the caller is cancelled.
            continuation.invokeOnCancellation { job.cancel() }
    }
}
