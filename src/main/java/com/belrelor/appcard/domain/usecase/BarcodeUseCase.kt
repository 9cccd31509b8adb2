/*
 * Wraps three card-payment barcode server calls as suspend functions, each returning an
 * ApcResponseType that is either a success carrying mapped data or a failure carrying the error.
 * Each method builds a request from ConfigValue and the stored customer number, then collects the
 * repository's Flow on a fresh IO scope. It hands the first success or failure back through a
 * cancellable continuation. The OTC call returns otcNo, cdnoId, otcIsAkDtm and the two inquiry
 * times, which are the same values the result-check call takes as input.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.main.SAPCMM0206S01Req
import com.belrelor.appcard.data.model.main.SAPCMM0206S01Resp
import com.belrelor.appcard.data.model.main.SAPCMM0207S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0207S02Resp
import com.belrelor.appcard.data.model.main.SAPCMM0303S02Req
import com.belrelor.appcard.data.model.main.SAPCMM0303S02Resp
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
 * ConfigValue is passed whole into every request and also supplies prefCstMngtNo, so both must be
 * set before any call.
 */
class BarcodeUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {

    /**
     * Asks whether the fast-payment agreement for termsId is given and returns that flag together
     * with the session string from the response.
     */
    suspend fun requestSearchFastPaymentAgreement(
        termsId: String,
        isCreateSession: Boolean
    ) : ApcResponseType<BarcodeFastPaymentAgreementData> {
        // Suspends the caller until a result callback resumes the continuation; the network work
        // itself runs in a separate coroutine on Dispatchers.IO.
        return suspendCancellableCoroutine { continuation ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                // The last argument carries the session flag as text, so isCreateSession true
                // sends "Y" and false sends "N".
                val inReq = SAPCMM0303S02Req(configValue, configValue.prefCstMngtNo, termsId, "M", if (isCreateSession) "Y" else "N")

                MLog.w(msg = "requestSearchFastPaymentAgreement id: $termsId / ses: ${isCreateSession}")
                // collectLatest handles every emission, but only the first one can resume the
                // caller; later emissions find the continuation inactive and are ignored.
                appCardRepository.reqApcAgreeFastBarcode(inReq)
                    .collectLatest { result ->
                        result.handleResult(
                            onSuccess = { data: SAPCMM0303S02Resp ->
                                MLog.w(msg = "requestSearchFastPaymentAgreement Result: $data")

                                val barcodeFastPaymentAgreementData = BarcodeFastPaymentAgreementData(
                                    isAgree = data.spacdPrvAgYn.compareTo("y", true) == 0,
                                    session = data.sesInfCn
                                )
                                val responseData =
                                    ApcResponseType<BarcodeFastPaymentAgreementData>(
                                        true,
                                        barcodeFastPaymentAgreementData
                                    )
                                if (continuation.isActive) {
                                    // A continuation may be resumed only once, and after a resume
                                    // or a cancellation isActive is false, so this check keeps a
                                    // second emission from resuming it again.
                                    continuation.resume(responseData)
                                }
                            },
                            onFailure = { error ->
                                val responseData =
                                    ApcResponseType<BarcodeFastPaymentAgreementData>(
                                        false,
                                        apcFailure = error
                                    )
                                if (continuation.isActive) {
                                    continuation.resume(responseData)
                                }
                            }
                        )
                    }
            }
            // Cancelling the caller cancels the launched IO job, which stops the flow collection.
            continuation.invokeOnCancellation { job.cancel() }
        }
    }

    /**
     * Requests a payment one-time code for the card cdnoId within the session sesInfCn and copies
     * the whole response into BarcodePaymentOtcData.
     */
    suspend fun requestPaymentOTC(
        cdnoId: String,
        sesInfCn: String,
        ctfMthC: String,
        gppsNatvIdc: String = ""
    ): ApcResponseType<BarcodePaymentOtcData> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The request constructor takes sesInfCn before cdnoId and ctfMthC last, which
                // differs from this method's parameter order, so keep the positions aligned when
                // editing.
                val inReq = SAPCMM0206S01Req(configValue, configValue.prefCstMngtNo, sesInfCn, cdnoId, gppsNatvIdc, ctfMthC)
                MLog.w(msg = "requestPaymentOTC")
                // The success mapping passes fifteen response fields by position, so their order
                // must match the BarcodePaymentOtcData constructor exactly.
                appCardRepository.reqApcPayOtc(inReq)
                    .collectLatest { result ->
                        result.handleResult(
                            onSuccess = { data: SAPCMM0206S01Resp ->
                                val barcodePaymentOtcData = BarcodePaymentOtcData(
                                    data.uid,
                                    data.gppsNatvIdc,
                                    data.shopName,
                                    data.sesInfCn,
                                    data.amount,
                                    data.ctfMthC,
                                    data.orderNum,
                                    data.otcNo,
                                    data.cstMngtNo,
                                    data.channelId,
                                    data.otcWktc,
                                    data.cdnoId,
                                    data.otcIsAkDtm,
                                    data.aprRsInqrStrtDtm,
                                    data.aprRsInqrEndDtm
                                )
                                val responseData =
                                    ApcResponseType<BarcodePaymentOtcData>(
                                        true,
                                        barcodePaymentOtcData
                                    )
                                if (continuation.isActive) {
                                    // If the caller has already been cancelled, isActive is false
                                    // and the mapped data is dropped.
                                    continuation.resume(responseData)
                                }
                            },
                            onFailure = { error ->
                                val responseData =
                                    ApcResponseType<BarcodePaymentOtcData>(
                                        false,
                                        apcFailure = error
                                    )
                                if (continuation.isActive) {
                                    continuation.resume(responseData)
                                }
                            }
                        )
                    }
            }
        }
    }

    /**
     * Asks whether a payment made with one-time code otcNo has completed, within the inquiry
     * window given by the start and end times. It maps the approval number, amount, date, time,
     * merchant name and response code.
     */
    suspend fun requestPaymentOtcResult(
        cdnoId: String,
        otcNo: String,
        otcIsAkDtm: String,
        aprRsInqrStrtDtm: String,
        aprRsInqrEndDtm: String
    ): ApcResponseType<BarcodePaymentOtcResultData> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                // The argument order here matches the parameter order, after the config object and
                // the customer number.
                val inReq = SAPCMM0207S02Req(configValue, configValue.prefCstMngtNo, cdnoId, otcNo, otcIsAkDtm, aprRsInqrStrtDtm, aprRsInqrEndDtm)

                MLog.w(msg = "reqApcIsPayComplete")
                appCardRepository.reqApcIsPayComplete(inReq)
                    .collectLatest { result ->
                        result.handleResult(
                            onSuccess = { data: SAPCMM0207S02Resp ->
                                MLog.w(msg = "onSuccess: $data")

                                val barcodePaymentOtcResultData = BarcodePaymentOtcResultData(
                                    data.aprno,
                                    data.aprAm,
                                    data.aprDt,
                                    data.aprHh,
                                    data.mrcNm,
                                    data.rspC
                                )
                                val responseData =
                                    ApcResponseType<BarcodePaymentOtcResultData>(
                                        true,
                                        barcodePaymentOtcResultData
                                    )
                                if (continuation.isActive) {
                                    continuation.resume(responseData)
                                }
                            },
                            onFailure = { error ->
                                MLog.w(msg = "onFailure: ${error.msgCode} / ${error.message}")
                                val responseData =
                                    ApcResponseType<BarcodePaymentOtcResultData>(
                                        false,
                                        apcFailure = error
                                    )
                                if (continuation.isActive) {
                                    // As in the other methods, the error is returned to the caller
                                    // inside the response object rather than thrown.
                                    continuation.resume(responseData)
                                }
                            }
                        )
                    }
            }
        }
    }
}
