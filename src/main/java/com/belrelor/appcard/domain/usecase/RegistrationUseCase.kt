/*
 * Turns each registration, authentication and terms-agreement call of the app card repository into
 * one suspend function. Each method builds a request from its arguments and the shared
 * ConfigValue. It then suspends the caller with suspendCancellableCoroutine while a new
 * IO-dispatcher coroutine collects the repository Flow. The continuation goes to a per-call
 * collector or handler, and nothing else in this class resumes it. Most requests read the stored
 * customer management number from configValue at call time, so that preference must be set before
 * those methods run.
 */
package com.belrelor.appcard.domain.usecase

import android.content.Context

import com.quasarix.util.log.MLog
import com.quasarix.util.utils.Utils
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Req
import com.belrelor.appcard.data.model.auth.SAPCMM0604V02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0205S10Req
import com.belrelor.appcard.data.model.registration.SAPCMM0205S10Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0301I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0301I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0301I02Req
import com.belrelor.appcard.data.model.registration.SAPCMM0301I02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0301V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0301V01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I02Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I02Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Req
import com.belrelor.appcard.data.model.registration.SAPCMM0401I03Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0402V01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0601I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0601S01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0601V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0601V01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0602I01Resp
import com.belrelor.appcard.data.model.registration.SAPCMM0602V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Req
import com.belrelor.appcard.data.model.registration.SAPCMM0605V01Resp
import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Req
import com.belrelor.appcard.data.model.terms.SAPCMM0303I01Resp
import com.belrelor.appcard.data.model.terms.TermsAgreeData
import com.belrelor.appcard.data.repository.base.ApcFailure
import com.belrelor.appcard.domain.model.ApcResponse
import com.belrelor.appcard.domain.model.ApcResponseType
import com.belrelor.appcard.domain.model.RequestArsNumberResponse
import com.belrelor.appcard.domain.repository.AppCardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

/**
 * Has no mutable fields; all per-call data lives in the request object built inside each method.
 */
class RegistrationUseCase @Inject constructor(
    private val configValue: ConfigValue,
    private val appCardRepository: AppCardRepository
) {
    companion object {
        const val TAG = "RegistrationUseCase"
    }

    /**
     * Sends the app card registration info. Every argument except dgtlMmbrCtfDvC and versionName
     * defaults to an empty string, so an omitted argument sends an empty field rather than a
     * configValue value. Unlike most methods here, cstMngtNo comes from the argument, not from
     * prefCstMngtNo.
     */
    suspend fun reqSetAppCardRegInfo(
        cstMngtNo: String = "",
        mpno: String = "",
        deviceId: String = "",
        carrierCode: String = "",
        ctfProcsDtm: String = "",
        dgtlMmbrCtfDvC: String,
        versionName: String
    ) = suspendCancellableCoroutine<ApcResponse> { emitter ->
        var req = SAPCMM0402V01Req(configValue, versionName)
        req.cstMngtNo = cstMngtNo
        // Arguments map to differently named request fields: carrierCode goes to mtcmcoDvC,
        // deviceId to mblDvcDrmNo and, below, ctfProcsDtm to sesInfCn.
        req.mtcmcoDvC = carrierCode
        req.mpno = mpno
        req.mblDvcDrmNo = deviceId
        req.sesInfCn = ctfProcsDtm
        req.dgtlMmbrCtfDvC = dgtlMmbrCtfDvC
        // The collecting coroutine runs in a scope of its own, not the caller's. The caller stays
        // suspended until SetRegInfoCollector, which holds the continuation, resumes it.
        CoroutineScope(Dispatchers.IO).launch {
            appCardRepository
                .reqSetAppCardRegInfo(req)
                .collect(SetRegInfoCollector(emitter))
        }
    }


    suspend fun reqAppCardUnRegCardList() =
        suspendCancellableCoroutine<ApcResponseType<SAPCMM0205S10Resp>> { emitter ->
            var req = SAPCMM0205S10Req(configValue)
            // The customer number is read through the request's configValue reference, which is
            // the instance passed to the request constructor just above.
            req.cstMngtNo = req.configValue.prefCstMngtNo
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository
                    .reqAppCardUnRegCardList(req)
                    .collect(AppCardUnRegCardListCollector(emitter))
            }
        }


    /**
     * Asks for an SMS authentication number for mpno. SmsAuthCollector receives the request as
     * well as the continuation, so it has the sent values at hand when the reply arrives.
     */
    suspend fun reqSmsAuthNum(mpno: String) =
        suspendCancellableCoroutine<ApcResponseType<SAPCMM0602I01Resp>> { emitter ->
            var req =
                SAPCMM0602I01Req(configValue, configValue.prefCstMngtNo, mpno)
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository
                    .reqSmsAuthNum(req)
                    .collect(SmsAuthCollector(req, emitter))
            }
        }

    /**
     * Resumes with an ApcFailure or null, with no success payload. The request, including the
     * prefCstMngtNo read, is built inside the IO coroutine rather than before suspending.
     */
    suspend fun reqVerifySmsAuthNum(mosvCtfStr: String, mpno: String) =
        suspendCancellableCoroutine<ApcFailure?> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var req =
                    SAPCMM0602V01Req(
                        configValue,
                          configValue.prefCstMngtNo,
                          mpno,
                          mosvCtfStr
                    )
                appCardRepository.reqVerifySmsAuthNum(req)
                    .collect(VerifySmsAuthNumFlowCollector(emitter))
            }
        }


    /**
     * Requests an ARS authentication number. The Context is passed into the request, and the
     * collector resumes with a RequestArsNumberResponse wrapped in ApcResponseType.
     */
    suspend fun reqArsAuthNum(context: Context, arsCtfOjSvC: String, mpno: String) =
        suspendCancellableCoroutine<ApcResponseType<RequestArsNumberResponse>> { emitter ->
            var req = SAPCMM0601S01Req(
                context,
                configValue,
                configValue.prefCstMngtNo,
                mpno,
                arsCtfOjSvC
            )
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository.reqArsAuthNum(req).collect(ArsAuthNumCollector(emitter))
            }
        }

    /**
     * Places the ARS call with the ARS code, authentication number and transaction id, plus the
     * stored customer name prefCstNm. The result type is Any, so callers must cast whatever
     * ArsCallCollector resumes with.
     */
    suspend fun reqArsCall(
        context: Context,
        arsCode: String,
        arsCtfNo: String,
        arsTrId: String,
        mpno: String
    ) =
        suspendCancellableCoroutine<Any> { emitter ->
            var req = SAPCMM0601I01Req(
                configValue,
                context,
                configValue.prefCstMngtNo,
                mpno,
                arsCode,
                configValue.prefCstNm,
                arsCtfNo,
                arsTrId
            )
            CoroutineScope(Dispatchers.IO).launch {
                // ArsCallCollector also gets the launched CoroutineScope (this). The two password
                // collectors below get it too; the other collectors here do not.
                appCardRepository.reqArsCall(req)
                    .collect(ArsCallCollector(this, emitter))
            }

        }

    /**
     * Checks the ARS authentication with the same code, number and transaction id fields as
     * reqArsCall, but without the customer name.
     */
    suspend fun reqCheckArsAuthNum(context: Context, arsCode: String, arsCtfNo: String,arsTrId: String, mpno: String) =
        suspendCancellableCoroutine<ApcResponse> { emitter ->
            var req = SAPCMM0601V01Req(
                configValue,
                context,
                configValue.prefCstMngtNo,
                mpno,
                arsCode,
                arsCtfNo,
                arsTrId
            )
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository.reqCheckArsAuthNum(req)
                    .collect(ReqCheckArsAuthNumResultCollector(emitter))
            }

        }


    /**
     * Verifies a card. Only dlngDvC and cdnoId are logged. Card number, CVC, expiry and password
     * go only into the request, along with the stored device id and the app version name obtained
     * through Context.
     */
    suspend fun reqAuthCard(
        context: Context,
        dlngDvC: String,
        cdno: String,
        aprsCvcNo: String,
        cardVlYm: String,
        pswd: String,
        cdnoId: String,
        mpno: String
    ) = suspendCancellableCoroutine<ApcResponse> { emitter ->
        MLog.d(
            msg = "dlngDvC : " + dlngDvC +
                    ", cdnoId : " + cdnoId
        )
        var req = SAPCMM0605V01Req(
            configValue, dlngDvC, cdno, aprsCvcNo, cardVlYm, pswd, cdnoId, mpno,configValue.prefDeviceId,
            Utils.getVersionName(context)
        )
        CoroutineScope(Dispatchers.IO).launch {
            appCardRepository
                .reqAuthCard(req)
                .collect(ReqAuthCardResultCollector(emitter))
        }
    }

    suspend fun reqVerifyAppCardPw(pswd: String) =
        suspendCancellableCoroutine<ApcResponse> { emitter ->
            var req =
                SAPCMM0301V01Req(
                    configValue,
                    configValue.prefCstMngtNo,
                    pswd
                )
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository
                    .reqVerifyAppCardPw(req)
                    .collect(VerifyAppCardPwFlowCollector(this, emitter))
            }
        }


    /**
     * Registers the app card password. sesInfCn is passed through from the caller unchanged.
     */
    suspend fun reqRegAppCardPw(pswd: String, sesInfCn: String) =
        suspendCancellableCoroutine<ApcResponse> { emitter ->
            var req =
                SAPCMM0301I01Req(
                    configValue,
                    configValue.prefCstMngtNo,
                    pswd,
                    sesInfCn
                )
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository
                    .reqRegAppCardPw(req)
                    .collect(ReqRegAppCardPwCollector(this, emitter))
            }
        }

    /**
     * The constructor takes signMsgCn before the customer number, the reverse of the other
     * requests here. Both are Strings, so swapped arguments would still compile.
     */
    suspend fun reqRegSign(signMsgCn: String) =
        suspendCancellableCoroutine<ApcResponse> { emitter ->
            var req =
                SAPCMM0301I02Req(
                    configValue,
                    signMsgCn,
                    configValue.prefCstMngtNo
                )
            CoroutineScope(Dispatchers.IO).launch {
                appCardRepository
                    .reqRegSign(req)
                    .collect(RegSignCollector(emitter))
            }
        }


    /**
     * Registers the first card. authType selects spacdAplcPhC: 2100 gives "1401", while 3000 and
     * 3100 both give "1403". Any other value leaves it empty, and the empty value is still sent.
     * For example, reqRegFirstCard(3100, id, ses) builds the request with "1403".
     */
    suspend fun reqRegFirstCard(authType: Int, cdnoId: String, sesInfCn: String) =
        suspendCancellableCoroutine<ApcResponse> { emitter ->
            var spacdAplcPhC = ""
            if (authType == 2100) {
                spacdAplcPhC = "1401"
            } else if (authType == 3000) {
                spacdAplcPhC = "1403"
            } else if (authType == 3100) {
                spacdAplcPhC = "1403"
            }

            CoroutineScope(Dispatchers.IO).launch {
                var req = SAPCMM0401I02Req(
                    configValue,
                    sesInfCn,
                    spacdAplcPhC,
                    cdnoId,
                    configValue.prefCstMngtNo
                )
                appCardRepository
                    .reqRegFirstCard(req)
                    .collect(ReqRegFirstCardCollector(emitter))
            }

        }

    /**
     * Records agreement to the given terms with the fixed "M" value and the stored customer
     * number. It resumes with a Boolean wrapped in ApcResponseType.
     */
    suspend fun reqTermsAgree(termsList: List<TermsAgreeData>) =
        suspendCancellableCoroutine<ApcResponseType<Boolean>> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                val req =
                    SAPCMM0303I01Req(
                        configValue,
                        configValue.prefCstMngtNo,
                        "M",
                        termsList
                    )

                MLog.w(msg = "reqTermsAgree List: $termsList")

                // A new TermsAgreeResultHandler is created and invoked for each emitted value.
                // collectLatest cancels a handler still running when the next value arrives, so
                // only the handler for the last emission is sure to finish.
                appCardRepository.reqTermsAgree(req).collectLatest { TermsAgreeResultHandler(emitter)(it) }
            }
        }


    /**
     * Registers the app card identified by cdnoId for the stored customer number.
     */
    suspend fun reqRegAppCard(cdnoId: String) =
        suspendCancellableCoroutine<ApcResponseType<SAPCMM0401I01Resp>> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var req = SAPCMM0401I01Req(
                    configValue,
                    configValue.prefCstMngtNo,
                    cdnoId
                )
                appCardRepository
                    .reqRegAppCard(req)
                    .collect(ReqRegAppCardResultCollector(emitter))
            }
        }


    /**
     * Registers through A2A using only the session value; no customer number is given to this
     * request's constructor.
     */
    suspend fun reqRegAppCardWithA2A(sesInfCn: String) =
        suspendCancellableCoroutine<ApcResponseType<SAPCMM0401I03Resp>> { emitter ->
            CoroutineScope(Dispatchers.IO).launch {
                var req = SAPCMM0401I03Req(
                    configValue,
                    sesInfCn
                )
                appCardRepository
                    .reqRegAppCardWithA2A(req)
                    .collect(ReqRegAppCardWithA2ACollector(emitter))
            }
        }

    /**
     * Authenticates a credit card from its four number groups, password and CVC. Every argument is
     * nullable and copied as is onto the request. cstMngtNo comes from the caller instead of
     * configValue.
     */
    suspend fun reqAuthCreditCard(
        cdno1: String?,
        cdno2: String?,
        cdno3: String?,
        cdno4: String?,
        pwd: String?,
        cvc: String?,
        mpno: String?,
        cstMngtNo: String?
    ) =
        suspendCancellableCoroutine<ApcResponseType<SAPCMM0604V02Resp>> { emitter ->

            CoroutineScope(Dispatchers.IO).launch {
                var req = SAPCMM0604V02Req(
                    configValue
                )

                req.cdno1 = cdno1
                req.cdno2 = cdno2
                req.cdno3 = cdno3
                req.cdno4 = cdno4
                req.pswd = pwd
                req.aprsCvcNo = cvc
                req.mpno = mpno
                req.cstMngtNo = cstMngtNo


                appCardRepository
                    .reqAuthCreditCard(req)
                    .collectLatest { ReqAuthCreditCardCollector(emitter)(it) }
            }
        }




}
