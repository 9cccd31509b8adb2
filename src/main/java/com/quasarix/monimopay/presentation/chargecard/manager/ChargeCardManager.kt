/*
 * Connects the charge-card screens to ChargeCardUseCase and, for one balance query, to
 * ManagementUseCase. Each suspend method passes its arguments to a single use-case call, then
 * checks the returned response twice. First, its data is cast to the response type for that call
 * and given to onResult, often reduced to one field. Second, its apcFailure, if present, is passed
 * on. The two checks do not depend on each other, so a response that carries both data and a
 * failure triggers both, with the result first. Most methods send failures to sendError from
 * BaseManager, while the two use-list detail methods give them to the caller's onError instead.
 */
package com.quasarix.monimopay.presentation.chargecard.manager

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.chargecard.APCMMPpymCardGiftFwSVO
import com.quasarix.monimopay.data.model.chargecard.APCMMPpymCardGiftRcvSVO
import com.quasarix.monimopay.data.model.chargecard.AccountData
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import com.quasarix.monimopay.data.model.chargecard.Spacd
import com.quasarix.monimopay.data.model.chargecard.SpacdListItem
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import unnamed.ChargeCardUseCase
import unnamed.ManagementUseCase
import unnamed.StringDecoder
import javax.inject.Inject

/**
 * The two use cases are the only fields the class declares. Every request method is a suspend
 * function, so its callbacks run in the caller's coroutine, in order, after the use-case call has
 * returned.
 */
class ChargeCardManager @Inject constructor(
    private val chargeCardUseCase: ChargeCardUseCase,
    private val managementUseCase: ManagementUseCase
) : BaseManager() {

    /**
     * Casts the data with a plain cast rather than a safe cast. It gives only spacdList to
     * onResult, and does so before it looks at apcFailure.
     */
    suspend fun requestExtendCards(onResult: (results: List<SpacdListItem>) -> Unit) {
        val response = chargeCardUseCase.requestExtendCardData()
        val data = response.data as SAPCMM0912S01Resp
        onResult(data.spacdList)
        val errorResponse = response.apcFailure

        errorResponse?.let { sendError(it) }
    }

    /**
     * Passes the selected card (which may be null) and both lists to the use case unchanged.
     * onResult accepts a nullable type but receives the cast value.
     */
    suspend fun requestRegAdpaySpay(
        spacd: Spacd?,
        spacdList: List<Spacd>,
        regCardList: List<Spacd>,
        onResult: (SAPCMM0515I01Resp?) -> Unit
    ) {
        val response = chargeCardUseCase.requestRegAdpaySpay(spacd, spacdList, regCardList)
        val data = response.data as SAPCMM0515I01Resp
        onResult(data)
        val errorResponse = response.apcFailure

        errorResponse?.let { sendError(it) }
    }

    /**
     * Unpacks 13 fields from requestVo and passes them by position. Because every field is passed
     * without a name, this order must match the use case's parameter order. Swapping two fields of
     * the same type would still compile.
     */
    suspend fun requestAdpayPresentAnswer(
        requestVo: APCMMPpymCardGiftRcvSVO,
        onResult: (SAPCMM0922I07Resp?) -> Unit
    ) {
        val response = chargeCardUseCase.requestAdpayPresentAnswer(
            requestVo.ppymCdnoId,
            requestVo.ppymCardAmGiftSn,
            requestVo.ppymCardGiftProcsTpc,
            requestVo.giftDt,
            requestVo.giftT,
            requestVo.giftRltdCstMngtNo,
            requestVo.giftRltdCdnoId,
            requestVo.crdAprCdnoId,
            requestVo.ppymCardGiftAm,
            requestVo.bnsPUseYn,
            requestVo.giftMsg,
            requestVo.imgInf,
            requestVo.rglrGiftYn
        )
        (response.data as? SAPCMM0922I07Resp)?.let { onResult(it) }
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    suspend fun requestAdpayCheckMemberPhone(
        mpno: String,
        onResult: (SAPCMM0922S10Resp?) -> Unit
    ) {
        // Sends only the phone number. onResult runs only when the data is an SAPCMM0922S10Resp.
        val response = chargeCardUseCase.requestAdpayCheckMemberPhone(mpno)
        (response.data as? SAPCMM0922S10Resp)?.let { onResult(it) }
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    /**
     * Callers may leave out sesInfCn and get the decoded default. Failures go to onError instead
     * of sendError, so the caller decides how to show them.
     */
    suspend fun requestAdPayUseListDetail(
        card: SsCard,
        sesInfCn: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        inqrStrtdt: String,
        inqrEnddt: String,
        aprno: String,
        onResult: (otcNo: String) -> Unit,
        onError: (ApcFailure) -> Unit
    ) {
        val response = chargeCardUseCase.requestAdPayUseListDetail(
            cdnoId = card.cdnoId,
            sesInfCn = sesInfCn,
            inqrStrtdt = inqrStrtdt,
            inqrEnddt = inqrEnddt,
            aprno = aprno
        )
        (response.data as? SAPCMM0901S01Resp)?.let { onResult(it.aprIzDtl.otcNo) }
        response.apcFailure?.let { onError(it) }
    }

    /**
     * Makes the same use-case call as requestAdPayUseListDetail, with the same result and error
     * path. The difference is that the caller must supply sesInfCn, because there is no default.
     */
    suspend fun requestAdPayUseListDetailAuth(
        card: SsCard,
        sesInfCn: String,
        inqrStrtdt: String,
        inqrEnddt: String,
        aprno: String,
        onResult: (otcNo: String) -> Unit,
        onError: (ApcFailure) -> Unit
    ) {
        val response = chargeCardUseCase.requestAdPayUseListDetail(
            cdnoId = card.cdnoId,
            sesInfCn = sesInfCn,
            inqrStrtdt = inqrStrtdt,
            inqrEnddt = inqrEnddt,
            aprno = aprno
        )
        (response.data as? SAPCMM0901S01Resp)?.let { onResult(it.aprIzDtl.otcNo) }
        response.apcFailure?.let { onError(it) }
    }

    suspend fun requestTermination(
        cdnoId: String,
        cardCntrNo: String,
        onResult: () -> Unit,
    ) {
        // cdnoId and cardCntrNo are passed by position in that order.
        val response = chargeCardUseCase.requestAdpayTermination(
            cdnoId,
            cardCntrNo
        )
        // Fails when the response carries no termination result
        response.data as SAPCMM0922I03Resp
        // onResult receives no data, so callers learn only that the call returned. This runs
        // before the failure check, so a response that carries a failure still reaches onResult
        // first.
        onResult()

        response.apcFailure?.let { sendError(it) }
    }

    /**
     * The date range and crtlPgeNo are passed through unchanged. Callers choose which page to
     * request through crtlPgeNo.
     */
    suspend fun requestSearchAll(
        cdnoId: String,
        inqrStrtdt: String,
        inqrEnddt: String,
        crtlPgeNo: String,
        onResult: (SAPCMM0923S09Resp) -> Unit
    ) {
        val response = chargeCardUseCase.requestSearchAll(
            cdnoId,
            inqrStrtdt,
            inqrEnddt,
            sesCookiC = StringDecoder.decodeValue(-1911025123, 165366499, -862411960, byteArrayOf(), -829355135, false),
            crtlPgeNo
        )
        (response.data as? SAPCMM0923S09Resp)?.let { onResult(it) }
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    /**
     * Only cdnoId and rglrGiftProcsDv are required. The other six strings default to the same
     * decoded value. Because onResult is last, callers can skip any defaults and pass it as a
     * trailing lambda.
     */
    suspend fun requestAdpayRegularCharge(
        cdnoId: String,
        rglrGiftProcsDv: String,
        cstMpno: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        aprCdnoId: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        pUseYn: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        rglrGiftChgeDt: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        chgeAm: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        sesInfCn: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        onResult: (String) -> Unit
    ) {
        val response = chargeCardUseCase.requestAdpayRegularCharge(
            cdnoId,
            rglrGiftProcsDv,
            cstMpno,
            aprCdnoId,
            pUseYn,
            rglrGiftChgeDt,
            chgeAm,
            sesInfCn
        )

        (response.data as? SAPCMM0924I02Resp)?.let {
            // Only the procsRsDtlC code reaches the caller.
            onResult(it.procsRsDtlC)
        }

        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestApcPaymentConfirm(
        sesInfCn: String,
        cdnoId: String,
        ctfMthC: String,
        spacdOnlHamStlmCtfTpc: String,
        stlmAm: String,
        ppymCardChgeYn: String,
        bnsPUseYn: String,
        ppymCdnoId: String,
        onResult: (stlmAm: String) -> Unit
    ) {
        // no1NextKeyCn is decoded here and is not a parameter, so every payment confirmation sends
        // the same value.
        val no1NextKeyCn = StringDecoder.decodeText(byteArrayOf(), 1097065998, 238578115, false)
        // The local no1NextKeyCn is placed eighth, between bnsPUseYn and ppymCdnoId. This order
        // differs from this method's own parameter order, so positions must be checked against the
        // use case when editing.
        val response = chargeCardUseCase.requestApcPaymentConfirm(
            sesInfCn, cdnoId, ctfMthC, spacdOnlHamStlmCtfTpc,
            stlmAm, ppymCardChgeYn, bnsPUseYn, no1NextKeyCn, ppymCdnoId
        )

        (response.data as? SAPCMM0501I01Resp)?.let {
            // Returns the stlmAm that the response reports, not the stlmAm argument that was sent.
            onResult(it.stlmAm)
        }

        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestAdpayRefund(
        tskDv: String,
        rfdam: String,
        bnkC: String,
        acno: String,
        achldrNm: String,
        cdnoId: String,
        ppymCdnoId: String,
        onResult: (rspC: String) -> Unit
    ) {
        // Named arguments are used here, so reordering this method's parameters cannot shift
        // values between fields. onResult receives only rspC.
        val response = chargeCardUseCase.requestAdpayRefund(
            tskDv = tskDv,
            rfdam = rfdam,
            bnkC = bnkC,
            acno = acno,
            achldrNm = achldrNm,
            cdnoId = cdnoId,
            ppymCdnoId = ppymCdnoId
        )
        (response.data as? SAPCMM0922I04Resp)?.let { onResult(it.rspC) }
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    suspend fun requestAdpayRefundCardList(cdnoId: String, onResult: (SAPCMM0922S08Resp) -> Unit) {
        // Gives the whole SAPCMM0922S08Resp to onResult. Any failure goes to sendError afterwards.
        val response = chargeCardUseCase.requestAdpayRefundCardList(cdnoId)
        (response.data as? SAPCMM0922S08Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestApcChrgCardChargeList(
        ppymCdnoId: String,
        no1NextKeyCn: String,
        no2NextKeyCn: String,
        onResult: (SAPCMM0922S01Resp) -> Unit
    ) {
        // ppymCdnoId and the two key strings are passed by position and unchanged. The caller
        // supplies both keys for each request.
        val response = chargeCardUseCase.requestApcChrgCardChargeList(
            ppymCdnoId,
            no1NextKeyCn,
            no2NextKeyCn
        )
        val data = response.data as? SAPCMM0922S01Resp
        // let(onResult) passes the callback as a function reference. It is skipped when the safe
        // cast above yields null.
        data?.let(onResult)
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    suspend fun requestAdpayPresentSend(
        requestVo: APCMMPpymCardGiftFwSVO,
        onResult: (SAPCMM0922N08Resp) -> Unit
    ) {
        // Unpacks 17 fields from requestVo and passes them by position. As in
        // requestAdpayPresentAnswer, the order must match the use case, because a swap between
        // String fields would go unnoticed by the compiler.
        val response = chargeCardUseCase.requestAdpayPresentSend(
            requestVo.ppymCdnoId,
            requestVo.ppymCardAmGiftSn,
            requestVo.ppymCardGiftProcsTpc,
            requestVo.giftRltdMngtNo,
            requestVo.giftRltdPpymCdnoId,
            requestVo.giftRltSpacdHvCardId,
            requestVo.giftRltdFnm,
            requestVo.giftRltdMpnoe,
            requestVo.giftRltdMsgC,
            requestVo.giftRltdSpacdMbYn,
            requestVo.giftRltdPushUseYn,
            requestVo.ppymCardGiftAm,
            requestVo.crdAprCdnoId,
            requestVo.bnsPUseYn,
            requestVo.rglrGiftChgeDt,
            requestVo.giftMsgCn,
            requestVo.imgInf
        )
        val data = response.data as? SAPCMM0922N08Resp
        data?.let(onResult)
        val errorResponse = response.apcFailure

        errorResponse?.let { sendError(it) }
    }

    /**
     * rfndAkAm is the only nullable parameter here. A null is passed to the use case as is.
     */
    suspend fun requestApcChrgCardRefundCard(
        cdnoId: String,
        ppymCdnoId: String,
        chgeDt: String,
        chgeT: String,
        rfndAkAm: String?,
        onResult: (SAPCMM0922I06Resp) -> Unit
    ) {
        val response = chargeCardUseCase.requestApcChrgCardRefundCard(
            cdnoId,
            ppymCdnoId,
            chgeDt,
            chgeT,
            rfndAkAm
        )
        val data = response.data as? SAPCMM0922I06Resp
        data?.let(onResult)
        val errorResponse = response.apcFailure
        errorResponse?.let { sendError(it) }
    }

    suspend fun requestApcChrgCardNewPresentInfo(
        cdnoId: String,
        inqrDv: String,
        inqrStrtdt: String,
        inqrEnddt: String,
        no1PgeSize: String,
        nextKey: String,
        onResult: (SAPCMM0923S08Resp) -> Unit
    ) {
        // Passes six strings by position in the order listed. nextKey and no1PgeSize come from the
        // caller on every call.
        val response = chargeCardUseCase.requestApcChrgCardNewPresentInfo(
            cdnoId,
            inqrDv,
            inqrStrtdt,
            inqrEnddt,
            no1PgeSize,
            nextKey
        )
        (response.data as? SAPCMM0923S08Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }

    }

    /**
     * The bank and account fields and cdnoId have defaults, so a refund can be requested without
     * account details. chgeDt and chgeT come after those defaults, so callers who skip any default
     * must pass the later arguments by name.
     */
    suspend fun requestAdpayRefundByCase(
        ppymCdnoId: String,
        tskDv: String,
        rfdam: String,
        bnkC: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        acno: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        achldrNm: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        cdnoId: String = StringDecoder.decodeString(-1683021782, -1023756827, byteArrayOf(), 1315432341, -981151318, false),
        chgeDt: String,
        chgeT: String,
        onResult: (response: SAPCMM0922I05Resp) -> Unit
    ) {
        // Every argument is named, including the trailing comma after chgeT. This keeps the
        // mapping independent of parameter order.
        val response = chargeCardUseCase.requestAdpayRefundByCase(
            ppymCdnoId = ppymCdnoId,
            tskDv = tskDv,
            rfdam = rfdam,
            bnkC = bnkC,
            acno = acno,
            achldrNm = achldrNm,
            cdnoId = cdnoId,
            chgeDt = chgeDt,
            chgeT = chgeT,
        )
        (response.data as? SAPCMM0922I05Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestChargedCardBalance(cdnoId: String, onResult: (SAPCMM0104S05Resp) -> Unit) {
        // This is the only method that calls managementUseCase instead of chargeCardUseCase.
        val response = managementUseCase.requestChargedCardBalance(cdnoId)
        (response.data as? SAPCMM0104S05Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestHaveBonusSingle(onResult: (SAPCMM0922S14Resp) -> Unit) {
        // Takes no request arguments. It gives the whole SAPCMM0922S14Resp to onResult.
        val response = chargeCardUseCase.requestHaveBonusSingle()
        (response.data as? SAPCMM0922S14Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestManageCharge(
        cdnoId: String,
        akAm: String,
        signCn: String,
        vidMsg: String,
        onResult: (bnkRsp: String) -> Unit
    ) {
        // The amount, signature and message are passed by name. The caller sees only bnkRspC from
        // SAPCMM0924I01Resp.
        val response = chargeCardUseCase.requestManageCharge(
            cdnoId = cdnoId,
            akAm = akAm,
            signCn = signCn,
            vidMsg = vidMsg
        )
        (response.data as? SAPCMM0924I01Resp)?.let { onResult(it.bnkRspC) }
        response.apcFailure?.let { sendError(it) }
    }

    suspend fun requestRecentAccountList(onResult: (List<AccountData>) -> Unit) {
        val response = chargeCardUseCase.requestRecentAccountList()
        (response.data as? SAPCMM0923S05Resp)?.let { onResult(it.recentWithdrawAccountList) }
        response.apcFailure?.let { sendError(it) }
    }

    /**
     * Takes no request arguments.
     */
    suspend fun requestTerminationCancel(onResult: (SAPCMM0907U01Resp) -> Unit) {
        val response = chargeCardUseCase.requestApdayTermnCancel()
        // Uses a plain cast, not a safe cast, and delivers the result before any failure reaches
        // sendError.
        onResult(response.data as SAPCMM0907U01Resp)
        response.apcFailure?.let { sendError(it) }

    }

    suspend fun requestAdpayPresentList(cdnoId: String, onResult: (SAPCMM0923S04Resp) -> Unit) {
        // Passes cdnoId by name. The full SAPCMM0923S04Resp reaches onResult only when the cast
        // matches.
        val response = chargeCardUseCase.requestAdpayPresentList(cdnoId = cdnoId)
        (response.data as? SAPCMM0923S04Resp)?.let { onResult(it) }
        response.apcFailure?.let { sendError(it) }
    }

    companion object {
        /**
         * KClass.simpleName returns a nullable String, so TAG has type String?.
         */
        val TAG = ChargeCardManager::class.simpleName
    }
}
