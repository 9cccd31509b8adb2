/*
 * Turns one-shot authentication calls on AppCardRepository into suspend functions that each return
 * a single result object. Each method builds a request model from ConfigValue plus its own
 * arguments, launches a coroutine on Dispatchers.IO, collects the repository's Flow, and resumes
 * the caller with whichever handleResult branch runs first. Success wraps the response payload
 * with a true flag, and failure puts the error in apcFailure with a false flag. Three of the
 * methods also send the stored customer management number from configValue.prefCstMngtNo.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.auth.SAPCMM0302S05Req
import com.belrelor.appcard.data.model.auth.SAPCMM0302S07Req
import com.belrelor.appcard.data.model.auth.SAPCMM0603V02Req
import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.model.registration.SAPCMM0302S06Req
import com.belrelor.appcard.data.model.registration.SAPCMM0304V02Req
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds no mutable state of its own, so concurrent calls share only the injected ConfigValue and
 * repository and differ just in the request objects they build.
 */
class VerifyUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {
    companion object {
        /**
         * simpleName is nullable, and this tag is passed as is to the warning-level log calls in
         * the two password methods.
         */
        private val TAG = VerifyUseCase::class.simpleName
    }

    /**
     * 앱카드 비밀번호 검증
     *
     * @param password 인증할 비밀번호
     * @return 검증 결과. 성공인 경우 VerifiedResultData 가 포함되며,
     *         VerifiedResultData.sesInfCn 가 인증성공 토큰 값을 담고있음.
     */
    suspend fun requestAuthPassword(password: String): ApcResponseType<VerifiedResultData> {
        // The caller stays suspended until a handleResult branch resumes it. The work runs in a
        // new IO scope that is not a child of the caller's coroutine, so cancelling the caller
        // does not reach it unless it is linked by hand.
        return suspendCancellableCoroutine { continuation ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                // The request carries the config, the stored customer management number and the
                // password exactly as passed in.
                val requestData =
                    SAPCMM0304V02Req(
                        configValue,
                        configValue.prefCstMngtNo,
                        password
                    )
                MLog.w(TAG, "requestAuthPassword")
                // Only the first emission that reaches handleResult is returned to the caller. Any
                // later emission finds the continuation already resumed and is dropped, while the
                // job keeps collecting until the flow ends.
                appCardRepository.reqAuthAppCardPw(requestData).collectLatest { result ->
                    result.handleResult({ data ->
                        val resResult = VerifiedResultData(true, data.sesInfCn)
                        val response = ApcResponseType(true, resResult)
                        // Resuming a continuation that has already resumed throws, so this check
                        // is needed. It also drops a result that arrives after the caller was
                        // cancelled but before the IO job has stopped.
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }, { error ->
                        val response = ApcResponseType<VerifiedResultData>(false, apcFailure = error)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    })
                }
            }
            // This is the link that makes cancelling the caller cancel the IO job, which stops
            // collecting the repository flow for this request.
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    /**
     * Follows the same path as requestAuthPassword, but sends a FIDO token with the password
     * through reqAuthAppCardPwFido. Its launched job is not linked to the caller's cancellation,
     * so it runs until the repository flow completes.
     */
    suspend fun requestAuthPasswordWithFido(password: String, token: String): ApcResponseType<VerifiedResultData> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val requestData =
                    SAPCMM0302S06Req(
                        configValue,
                        configValue.prefCstMngtNo,
                        password,
                        token
                    )
                MLog.w(TAG, "requestAuthPasswordWithFido")
                // A success yields the returned sesInfCn wrapped in VerifiedResultData. A failure
                // yields no VerifiedResultData, only the error.
                appCardRepository.reqAuthAppCardPwFido(requestData).collectLatest { result ->
                    result.handleResult({ data ->
                        val resResult = VerifiedResultData(true, data.sesInfCn)
                        val response = ApcResponseType(true, resResult)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }, { error ->
                        val response = ApcResponseType<VerifiedResultData>(false, apcFailure = error)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    })
                }
            }
        }
    }

    /**
     * FIDO 인증 로그 저장
     */
    suspend fun requestSetFidoHistory(msgC: String): ApcResponse {
        // The request holds only the config and msgC, with no customer management number. The
        // launched job is not cancelled together with the caller.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val requestData =
                    SAPCMM0302S07Req(
                        configValue,
                        msgC
                    )
                appCardRepository.reqSetFidoHistory(requestData).collectLatest { result ->
                    result.handleResult({ _ ->
                        val response = ApcResponse(true)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }, { error ->
                        val response = ApcResponse(false, apcFailure = error)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    })
                }
            }
        }
    }


    /**
     * Biometric 검증
     *
     * @param purpose 용도.
     * @param token Biometric 토큰값
     * @return 검증 결과. 성공인 경우 VerifiedResultData 가 포함되며,
     *         VerifiedResultData.sesInfCn 가 검증에 성공한 경우 제공하는 세션 토큰 값을 담고있음.
     */
    suspend fun verifyFidoToken(purpose: String, token: String): ApcResponseType<VerifiedResultData> {
        // The request holds the purpose and token but no customer management number, and nothing
        // is logged on this path. As in the FIDO password call, the IO job is not tied to the
        // caller's cancellation.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val requestData =
                    SAPCMM0302S05Req(
                        configValue,
                        purpose,
                        token
                    )
                appCardRepository.verifyFidoToken(requestData).collectLatest { result ->
                    result.handleResult({ data ->
                        val resResult = VerifiedResultData(true, data.sesInfCn)
                        val response = ApcResponseType(true, resResult)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }, { error ->
                        val response = ApcResponseType<VerifiedResultData>(false, apcFailure = error)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    })
                }
            }
        }
    }

    /**
     * 인증서 안심클릭 검증
     *
     * @param signCn 전자서명 값
     * @param vidMsg VID 메시지 값
     * @return 검증 결과
     */
    suspend fun reqApcCertAnsimClickVerify(signCn: String, vidMsg: String): ApcResponseType<ApiResp> {
        // Sends the electronic signature value and VID message together with the stored customer
        // management number. The launched job is not linked to the caller's cancellation.
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val requestData =
                    SAPCMM0603V02Req(
                        configValue,
                        configValue.prefCstMngtNo,
                        signCn,
                        vidMsg
                    )
                appCardRepository.reqApcCertAnsimClickVerify(requestData).collectLatest { result ->
                    result.handleResult({ data ->
                        val response = ApcResponseType(true, data)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }, { error ->
                        val response = ApcResponseType<ApiResp>(false, apcFailure = error)
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    })
                }
            }
        }
    }
}
