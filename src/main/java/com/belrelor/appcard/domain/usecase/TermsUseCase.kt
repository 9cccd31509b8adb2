/*
 * Sends the user's terms agreements to the server and returns the outcome as one suspend result.
 * The request is built from the injected config, and the repository's Flow is collected on a
 * separate IO coroutine. The suspended caller is resumed from that coroutine's success or failure
 * callback. Only the first result is delivered, because each resume first checks that the
 * continuation is still active.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Req
import com.belrelor.appcard.data.model.terms.TermsAgreeData
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 약관 동의 사용자 케이스
 */
class TermsUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository,
) {

    /**
     * 약관 동의 정보를 요청 합니다.
     * @param termsList List<TermsAgreeData>
     * @return ApcResponseType<Boolean>
     */
    suspend fun sendTermsAgree(termsList: List<TermsAgreeData>): ApcResponseType<Boolean> =
        suspendCancellableCoroutine { continuation ->
            MLog.d(TAG, "sendTermsAgree $termsList")
            // The config object is passed as the API header, and its prefCstMngtNo is sent as the
            // terminal number.
            val data = SAPCMM0303I01Req(
                apiHeader = configValue, tmnlUnqNo = configValue.prefCstMngtNo, list = termsList
            )
            // The launched job is not a child of the caller's scope, so it is cancelled
            // explicitly when sendTermsAgree is cancelled.
            val job = CoroutineScope(Dispatchers.IO).launch {
                // Resuming a continuation twice throws, so later emissions are dropped by the
                // isActive checks. isSave becomes true only for "y" in either case.
                appCardRepository.reqTermsAgree(data).collect { result ->
                    result.handleResult(onSuccess = {
                        val isSave = it.isSave.equals("y", ignoreCase = true)
                        MLog.d(TAG, "sendTermsAgree Result: $isSave")
                        val type = ApcResponseType(
                            success = true, data = isSave
                        )
                        if (continuation.isActive) {
                            continuation.resume(type)
                        }
                    }, onFailure = {
                        val type = ApcResponseType<Boolean>(
                            success = false, apcFailure = it
                        )
                        if (continuation.isActive) {
                            // A failure still resumes normally, with success=false and the failure
                            // attached, so callers check the flag rather than catch exceptions.
                            continuation.resumeWith(Result.success(type))
                        }
                    })
                }
            }
            continuation.invokeOnCancellation { job.cancel() }
        }

    companion object {
        private const val TAG = "TermsUseCase"
    }
}
