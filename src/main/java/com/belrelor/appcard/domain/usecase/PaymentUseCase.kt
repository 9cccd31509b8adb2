/*
 * Wraps each payment-related repository call as a single suspending request that returns a success
 * or failure wrapper. Every method follows the same path. It builds a request object from the
 * injected ConfigValue plus its arguments and starts collecting the repository's Flow in a fresh
 * IO scope. Through handleResult, it resumes the suspended caller with the first result. The
 * caller stays suspended until the Flow emits, and later emissions cannot resume it again.
 */
package com.belrelor.appcard.domain.usecase

import com.quasarix.util.log.MLog
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.payment.SAPCMM0404S11Req
import com.belrelor.appcard.data.model.payment.SAPCMM0501I01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0501I01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0514T01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0514T01Resp
import com.belrelor.appcard.data.model.payment.SAPCMM0604I02Req
import com.belrelor.appcard.data.model.payment.SAPCMM0604S01Req
import com.belrelor.appcard.data.model.payment.SAPCMM0604V01Req
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.model.PaymentEntity
import com.belrelor.appcard.domain.repository.AppCardRepository

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

/**
 * The two injected collaborators are shared by every method. ConfigValue is passed into each
 * request and also supplies the stored prefCstMngtNo for several of them.
 */
class PaymentUseCase @Inject constructor(
    private val configValue: ConfigValue, private val appCardRepository: AppCardRepository
) {
    companion object {
        /**
         * Log tag used by the MLog calls below.
         */
        private val TAG = "PaymentUseCase"
    }

    /**
     * The collecting job runs in its own IO scope, not as a child of the caller, and is cancelled
     * when the caller is cancelled.
     */
    suspend fun reqPaymentInfo(spacdStlmCNo: String, fncPdC: String = ""): ApcResponse = suspendCancellableCoroutine { cont ->
        val job = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            // The customer number comes from ConfigValue here, not from a parameter. The caller
            // supplies only the settlement number.
            appCardRepository.reqPaymentInfo(SAPCMM0404S11Req(configValue, configValue.prefCstMngtNo, spacdStlmCNo))
                .collectLatest { result ->
                    result.handleResult({
                        // The first flag is true only when sprtlCtfNcstYn is exactly "Y" and
                        // spacdLgnTskDvC holds nothing but spaces. For example, "  " becomes ""
                        // and gives true, while " A" becomes "A" and gives false. fncPdC is copied
                        // through unchanged and defaults to an empty string.
                        val result = PaymentEntity(
                            it.sprtlCtfNcstYn == "Y" && it.spacdLgnTskDvC.replace(" ", "").isEmpty(),
                            it.spacdLgnCtfCInf,
                            it.ctfMthC,
                            it.spacdStlmCNo,
                            it.spacdOnlHamStlmCtfTpc,
                            fncPdC
                        )

                        val apcResponse = ApcResponse(true, result)
                        // The isActive check keeps a later emission, or a cancelled caller, from
                        // resuming the continuation a second time, which would throw.
                        if (cont.isActive) cont.resume(apcResponse)
                    }, {
                        // On failure, the payload is null, the third flag is false and the error
                        // value from handleResult is carried in the last slot.
                        val apcResponse = ApcResponse(false, null, false, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    })
                }
        }
        cont.invokeOnCancellation { job.cancel() }
    }

    /**
     * This method takes no arguments, so the request is built from ConfigValue alone. The success
     * value is returned unmodified inside ApcResponse.
     */
    suspend fun reqCreateLoginCodeForA2A(): ApcResponse = suspendCancellableCoroutine { cont ->
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            // Unlike reqPaymentInfo, this launch is not tied to the caller through
            // invokeOnCancellation. Its collection keeps running on IO after the caller is
            // cancelled, and only the isActive guard stops a late resume.
            appCardRepository.reqCreateLoginCodeForA2A(SAPCMM0604I02Req(configValue))
                .collectLatest { result ->
                    result.handleResult({
                        val apcResponse = ApcResponse(true, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    }, {
                        val apcResponse = ApcResponse(false, null, false, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    })
                }
        }
    }

    /**
     * This method takes the customer number as a parameter instead of reading prefCstMngtNo. All
     * seven strings are passed to the request in the same order they are declared.
     */
    suspend fun reqVerifyLoginCodeForA2A(
        cstMngtNo: String,
        spacdStlmCNo: String,
        metaTskDvC: String,
        cnntChnlDvC: String,
        spacdLgnTskDvC: String,
        srnId: String,
        dlngNo: String
    ): ApcResponse = suspendCancellableCoroutine { cont ->
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            // Results go through collectLatest. A newer emission cancels handling of the previous
            // one, but the first one handled wins because of the isActive guard.
            appCardRepository.reqVerifyLoginCodeForA2A(SAPCMM0604V01Req(configValue, cstMngtNo, spacdStlmCNo, metaTskDvC, cnntChnlDvC, spacdLgnTskDvC, srnId, dlngNo))
                .collectLatest { result ->
                    result.handleResult({
                        val apcResponse = ApcResponse(true, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    }, {
                        val apcResponse = ApcResponse(false, null, false, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    })
                }
        }
    }

    /**
     * On success, only the session string sesInfCn is extracted from the response. The caller gets
     * that string rather than the whole response object.
     */
    suspend fun reqSimpleCertification(sesInfCn: String): ApcResponseType<String> = suspendCancellableCoroutine { cont ->
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            MLog.w(TAG, "reqSimpleCertification")
            appCardRepository.reqSimpleCertification(SAPCMM0604S01Req(configValue, sesInfCn))
                .collectLatest { result ->
                    result.handleResult({
                        // The returned sesInfCn can be fed back as the sesInfCn argument of the
                        // confirm and authorization calls below.
                        val apcSimpleResponse = ApcResponseType(true, it.sesInfCn)
                        if (cont.isActive) cont.resume(apcSimpleResponse)
                    }, {
                        val apcSimpleResponse = ApcResponseType<String>(false, null, false, it)
                        if (cont.isActive) cont.resume(apcSimpleResponse)
                    })
                }
        }
    }

    /**
     * dsbCmdCsOcDlngNo may be null and is forwarded as-is.
     */
    suspend fun reqApcPaymentConfirm(
        sesInfCn: String,
        cdnoId: String,
        ctfMthC: String,
        spacdOnlHamStlmCtfTpc: String,
        dsbCmdCsOcDlngNo: String?,
        spacdStlmCNo: String,
        ctfChnlC: String
    ): ApcResponseType<SAPCMM0501I01Resp> = suspendCancellableCoroutine { cont ->
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            MLog.d(TAG, "reqApcPaymentConfirm")
            // The request's argument order differs from this method's parameter order:
            // spacdStlmCNo is placed before dsbCmdCsOcDlngNo. Any reordering must follow the
            // request's constructor, not the signature.
            appCardRepository.reqApcPaymentConfirm(
                SAPCMM0501I01Req(
                    configValue,
                    configValue.prefCstMngtNo,
                    sesInfCn,
                    cdnoId,
                    ctfMthC,
                    spacdOnlHamStlmCtfTpc,
                    spacdStlmCNo,
                    dsbCmdCsOcDlngNo,
                    ctfChnlC
                )
            )
                .collectLatest { result ->
                    result.handleResult({
                        val apcResponse = ApcResponseType(true, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    }, {
                        val apcResponse = ApcResponseType<SAPCMM0501I01Resp>(false, null, false, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    })
                }
        }
    }

    /**
     * The four trailing nullable parameters are forwarded unchanged. The customer number again
     * comes from ConfigValue.
     */
    suspend fun reqAuthOnlinePaymentInfo(
        sesInfCn: String,
        spacdStlmCNo: String,
        cdnoId: String,
        dlngNo: String,
        ctfMthC: String,
        metaTskDvC: String?,
        cnntChnlDvC: String?,
        spacdLgnTskDvC: String?,
        srnId: String?
    ): ApcResponseType<SAPCMM0514T01Resp> = suspendCancellableCoroutine { cont ->
        kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch {
            MLog.d(TAG, "reqApcPaymentConfirm")
            // The request is built with ConfigValue, the stored customer number and then the nine
            // parameters in declaration order. Success returns the full response typed as
            // SAPCMM0514T01Resp.
            appCardRepository.reqAuthOnlinePaymentInfo(
                SAPCMM0514T01Req(
                    configValue,
                    configValue.prefCstMngtNo,
                    sesInfCn,
                    spacdStlmCNo,
                    cdnoId,
                    dlngNo,
                    ctfMthC,
                    metaTskDvC,
                    cnntChnlDvC,
                    spacdLgnTskDvC,
                    srnId
                )
            )
                .collectLatest { result ->
                    result.handleResult({
                        val apcResponse = ApcResponseType(true, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    }, {
                        val apcResponse = ApcResponseType<SAPCMM0514T01Resp>(false, null, false, it)
                        if (cont.isActive) cont.resume(apcResponse)
                    })
                }
        }
    }
}
