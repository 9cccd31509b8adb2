/*
 * Each charge-card request goes to AdpayRepository as a suspend call returning ApcResponse, with
 * its arguments in the order they are declared. Only two calls change their input:
 * requestRegAdpaySpay replaces a null spacd, and requestApcChrgCardRefundCard replaces a null
 * rfndAkAm. Several calls reach a repository method with another name (requestSearchAll, the three
 * refund calls), so search by both names when tracing one.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.Spacd
import javax.inject.Inject

// The charge-card (prepaid) use cases of the pay screens; AdpayRepository runs each request.
class ChargeCardUseCase @Inject constructor(private val repository: AdpayRepository) {

    /**
     * Takes no input; the repository call alone decides the request.
     */
    suspend fun requestExtendCardData(): ApcResponse = repository.requestExtendCardData()

    /**
     * A null spacd becomes a default Spacd(), so the repository never receives null here. Both
     * lists pass through as given, empty ones included.
     */
    suspend fun requestRegAdpaySpay(spacd: Spacd?, spacdList: List<Spacd>, regCardList: List<Spacd>): ApcResponse =
        repository.requestRegAdpaySpay(spacd ?: Spacd(), spacdList, regCardList)

    /**
     * Thirteen strings pass through in the order listed. Any two of them can be swapped without a
     * compile error, so keep both orders in step.
     */
    suspend fun requestAdpayPresentAnswer(
        ppymCdnoId: String, ppymCardAmGiftSn: String, ppymCardGiftProcsTpc: String, giftDt: String, giftT: String,
        giftRltdCstMngtNo: String, giftRltdCdnoId: String, crdAprCdnoId: String, ppymCardGiftAm: String,
        bnsPUseYn: String, giftMsg: String, imgInf: String, rglrGiftYn: String,
    ): ApcResponse = repository.requestAdpayPresentAnswer(
        ppymCdnoId, ppymCardAmGiftSn, ppymCardGiftProcsTpc, giftDt, giftT, giftRltdCstMngtNo, giftRltdCdnoId,
        crdAprCdnoId, ppymCardGiftAm, bnsPUseYn, giftMsg, imgInf, rglrGiftYn,
    )

    /**
     * The phone number passes through unchanged; it is not checked or formatted here.
     */
    suspend fun requestAdpayCheckMemberPhone(mpno: String): ApcResponse = repository.requestAdpayCheckMemberPhone(mpno)

    /**
     * All five strings pass through unchanged.
     */
    suspend fun requestAdPayUseListDetail(
        cdnoId: String, sesInfCn: String, inqrStrtdt: String, inqrEnddt: String, aprno: String,
    ): ApcResponse = repository.requestAdPayUseListDetail(cdnoId, sesInfCn, inqrStrtdt, inqrEnddt, aprno)

    /**
     * Forwards the card id and contract number unchanged.
     */
    suspend fun requestAdpayTermination(cdnoId: String, cardCntrNo: String): ApcResponse =
        repository.requestAdpayTermination(cdnoId, cardCntrNo)

    /**
     * Calls requestAdPaySearchAll, under a different name; crtlPgeNo and sesCookiC pass through as
     * given.
     */
    suspend fun requestSearchAll(
        cdnoId: String, inqrStrtdt: String, inqrEnddt: String, sesCookiC: String, crtlPgeNo: String,
    ): ApcResponse = repository.requestAdPaySearchAll(cdnoId, inqrStrtdt, inqrEnddt, sesCookiC, crtlPgeNo)

    /**
     * Eight strings in declared order; chgeAm stays a string and is not parsed here.
     */
    suspend fun requestAdpayRegularCharge(
        cdnoId: String, rglrGiftProcsDv: String, cstMpno: String, aprCdnoId: String, pUseYn: String,
        rglrGiftChgeDt: String, chgeAm: String, sesInfCn: String,
    ): ApcResponse = repository.requestAdpayRegularCharge(
        cdnoId, rglrGiftProcsDv, cstMpno, aprCdnoId, pUseYn, rglrGiftChgeDt, chgeAm, sesInfCn,
    )

    /**
     * Nine strings in the order listed, from sesInfCn to ppymCdnoId.
     */
    suspend fun requestApcPaymentConfirm(
        sesInfCn: String, cdnoId: String, ctfMthC: String, spacdOnlHamStlmCtfTpc: String, stlmAm: String,
        ppymCardChgeYn: String, bnsPUseYn: String, no1NextKeyCn: String, ppymCdnoId: String,
    ): ApcResponse = repository.requestApcPaymentConfirm(
        sesInfCn, cdnoId, ctfMthC, spacdOnlHamStlmCtfTpc, stlmAm, ppymCardChgeYn, bnsPUseYn, no1NextKeyCn, ppymCdnoId,
    )

    /**
     * Calls reqAdpayRefund with seven strings; here ppymCdnoId comes last.
     */
    suspend fun requestAdpayRefund(
        tskDv: String, rfdam: String, bnkC: String, acno: String, achldrNm: String, cdnoId: String, ppymCdnoId: String,
    ): ApcResponse = repository.reqAdpayRefund(tskDv, rfdam, bnkC, acno, achldrNm, cdnoId, ppymCdnoId)

    /**
     * Calls reqAdpayRefundCardList, so the name differs from the use case's.
     */
    suspend fun requestAdpayRefundCardList(cdnoId: String): ApcResponse = repository.reqAdpayRefundCardList(cdnoId)

    /**
     * Both next-key strings pass through unchanged for the repository's paging.
     */
    suspend fun requestApcChrgCardChargeList(ppymCdnoId: String, no1NextKeyCn: String, no2NextKeyCn: String): ApcResponse =
        repository.requestApcChrgCardChargeList(ppymCdnoId, no1NextKeyCn, no2NextKeyCn)

    /**
     * Seventeen strings in the order listed; as with the other long calls, a same-typed swap still
     * compiles.
     */
    suspend fun requestAdpayPresentSend(
        ppymCdnoId: String, ppymCardAmGiftSn: String, ppymCardGiftProcsTpc: String, giftRltdMngtNo: String,
        giftRltdPpymCdnoId: String, giftRltSpacdHvCardId: String, giftRltdFnm: String, giftRltdMpnoe: String,
        giftRltdMsgC: String, giftRltdSpacdMbYn: String, giftRltdPushUseYn: String, ppymCardGiftAm: String,
        crdAprCdnoId: String, bnsPUseYn: String, rglrGiftChgeDt: String, giftMsgCn: String, imgInf: String,
    ): ApcResponse = repository.requestAdpayPresentSend(
        ppymCdnoId, ppymCardAmGiftSn, ppymCardGiftProcsTpc, giftRltdMngtNo, giftRltdPpymCdnoId, giftRltSpacdHvCardId,
        giftRltdFnm, giftRltdMpnoe, giftRltdMsgC, giftRltdSpacdMbYn, giftRltdPushUseYn, ppymCardGiftAm, crdAprCdnoId,
        bnsPUseYn, rglrGiftChgeDt, giftMsgCn, imgInf,
    )

    /**
     * rfndAkAm is this class's only nullable string. orEmpty sends null as "", and any other
     * value, for example "5000", unchanged.
     */
    suspend fun requestApcChrgCardRefundCard(
        cdnoId: String, ppymCdnoId: String, chgeDt: String, chgeT: String, rfndAkAm: String?,
    ): ApcResponse = repository.requestApcChrgCardRefundCard(cdnoId, ppymCdnoId, chgeDt, chgeT, rfndAkAm.orEmpty())

    /**
     * Six strings, paging size and next key included, pass through unchanged.
     */
    suspend fun requestApcChrgCardNewPresentInfo(
        cdnoId: String, inqrDv: String, inqrStrtdt: String, inqrEnddt: String, no1PgeSize: String, nextKey: String,
    ): ApcResponse = repository.requestApcChrgCardNewPresentInfo(cdnoId, inqrDv, inqrStrtdt, inqrEnddt, no1PgeSize, nextKey)

    /**
     * Calls reqAdpayRefundByCase. Unlike requestAdpayRefund, ppymCdnoId comes first here, and
     * chgeDt and chgeT follow cdnoId.
     */
    suspend fun requestAdpayRefundByCase(
        ppymCdnoId: String, tskDv: String, rfdam: String, bnkC: String, acno: String, achldrNm: String,
        cdnoId: String, chgeDt: String, chgeT: String,
    ): ApcResponse = repository.reqAdpayRefundByCase(ppymCdnoId, tskDv, rfdam, bnkC, acno, achldrNm, cdnoId, chgeDt, chgeT)

    /**
     * Takes no input.
     */
    suspend fun requestHaveBonusSingle(): ApcResponse = repository.requestHaveBonusSingle()

    /**
     * The four strings, signCn included, pass through unchanged.
     */
    suspend fun requestManageCharge(cdnoId: String, akAm: String, signCn: String, vidMsg: String): ApcResponse =
        repository.requestManageCharge(cdnoId, akAm, signCn, vidMsg)

    suspend fun requestRecentAccountList(): ApcResponse = repository.requestRecentAccountList()

    suspend fun requestApdayTermnCancel(): ApcResponse = repository.requestApdayTermnCancel()

    /**
     * Takes only the card id.
     */
    suspend fun requestAdpayPresentList(cdnoId: String): ApcResponse = repository.requestAdpayPresentList(cdnoId)
}
