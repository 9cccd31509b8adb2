/*
 * Three suspend calls that each wrap a repository Flow into a single awaited result: a payment
 * signature image request, an FDS information send and a senior status check. Each method builds
 * its request object from the injected ConfigValue plus its arguments, then launches a coroutine
 * on Dispatchers.IO that collects the repository flow. Each emitted result is split by
 * handleResult into a success or failure response. The first response resumes the suspended
 * caller, and the isActive check makes every later emission a no-op.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.etc.SAPCMM0502I01Req
import com.belrelor.appcard.data.model.main.SAPCMM0204S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0301S01Req
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.repository.AppCardRepository
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

/**
 * ConfigValue is shared by all three requests as their base request, and the first two also read
 * the customer management number from it.
 */
class MainUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {
    /**
     * 카드전자서명 전문
     */
    suspend fun requestPaymentSignImage(
        signImgPrenYnInqr: String = ""
    ): ApcResponseType<SignImageData> {
        // Bridges the callback-style handleResult into a suspend return value; the caller stays
        // suspended until one of the callbacks resumes it.
        return suspendCancellableCoroutine { cancellableContinuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The customer management number always comes from configValue.prefCstMngtNo, so
                // only the inquiry flag varies per call, and it defaults to an empty string.
                val req = SAPCMM0301S01Req(
                    baseRequest = configValue,
                    cstMngNo = configValue.prefCstMngtNo,
                    signImgPrenYnInqr = signImgPrenYnInqr
                )

                MLog.w("requestPaymentSignImage")
                // collectLatest cancels the block still running for an older emission when a newer
                // one arrives, but only the first completed result reaches the caller.
                appCardRepository.reqApcPaySign(req).collectLatest { apiResult ->
                    apiResult.handleResult(
                        {
                            MLog.w("onSuccess: $it")
                            // Only the signature message and a boolean are kept from the success
                            // payload; the flag is true when prenSignImgExstYn equals "Y" ignoring
                            // case, so "y" gives true and "N" gives false.
                            val response = ApcResponseType<SignImageData>(
                                success = true,
                                data = SignImageData(it.signMsgCn, it.prenSignImgExstYn.compareTo("Y", true) == 0)
                            )
                            // After the first resume the continuation is no longer active;
                            // resuming it a second time would throw IllegalStateException, so this
                            // check drops later results.
                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        },
                        onFailure = {
                            MLog.w("onFailure: ${it.msgCode} / ${it.message}")
                            val response = ApcResponseType<SignImageData>(
                                success = false,
                                apcFailure = it
                            )
                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        })
                }
            }
        }
    }

    /**
     * FDS 정보 전송 전문
     */
    suspend fun requestSendFdsInfo(
        cdnoId: String = "",
        serviceCode: String,
        resultStr: String,
        natip: String, //ip Address
        payAmount: String = "",
        storeNo: String = "",
        submallBussNo: String = "",
        storeBussNo: String = "",
        spacdRmtCtr: String = ""
    ): ApcResponse {
        return suspendCancellableCoroutine { cancellableContinuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Caller arguments are renamed into request fields: serviceCode becomes scrnId,
                // resultStr becomes nfcOpYn, payAmount becomes allinPayAmt and storeNo becomes
                // actrumStorId. Optional arguments that are left out are sent as empty strings.
                val req = SAPCMM0502I01Req(
                    baseRequest = configValue,
                    scrnId = serviceCode,
                    nfcOpYn = resultStr,
                    natip = natip,
                    cdnoId = cdnoId,
                    cstMngtNo = configValue.prefCstMngtNo,
                    allinPayAmt = payAmount,
                    actrumStorId = storeNo,
                    submallBusnRegNo = submallBussNo,
                    storBusnRegNo = storeBussNo,
                    spacdRmtCtrYn = spacdRmtCtr
                )

                // The logged value is read back from req.svo, the nested object the request builds
                // from cstMngtNo.
                MLog.w("requestFdsInfo: ${req.svo.cstMngtNo}")
                appCardRepository.reqSendFdsInfo(req).collectLatest { apiResult ->
                    apiResult.handleResult(
                        {
                            MLog.w("onSuccess: $it")
                            // Unlike the signature request, the whole success payload is passed
                            // through unchanged as data.
                            val response = ApcResponse(
                                success = true,
                                data = it
                            )

                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        },
                        onFailure = {
                            MLog.w("onFailure: ${it.msgCode} / ${it.message}")
                            val response = ApcResponse(
                                success = false,
                                apcFailure = it
                            )

                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        })
                }
            }
        }
    }

    /**
     * 시니어 여부 확인 전문
     */
    suspend fun requestCheckSenior(
        rrno: String
    ): ApcResponse {
        return suspendCancellableCoroutine { cancellableContinuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // Here the rrno argument fills cstMngNo, instead of the stored prefCstMngtNo used
                // by the other two requests.
                val req = SAPCMM0204S02Req(
                    baseRequest = configValue,
                    cstMngNo = rrno
                )

                // Plain collect handles each emission to the end, in order; the isActive checks
                // below still let only the first one resume the caller.
                appCardRepository.reqCheckSenior(req).collect { apiResult ->
                    apiResult.handleResult(
                        onSuccess = {
                            val response = ApcResponse(
                                success = true,
                                data = it
                            )

                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        },
                        onFailure = {
                            val response = ApcResponse(
                                success = false,
                                apcFailure = it
                            )

                            if (cancellableContinuation.isActive) {
                                cancellableContinuation.resume(response)
                            }
                        })
                }
            }
        }
    }

}
