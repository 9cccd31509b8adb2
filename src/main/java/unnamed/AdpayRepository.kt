/*
 * Wraps a set of charge-card and payment server calls as suspend functions that each return one
 * ApcResponse. Every public method builds a request object from its arguments, the injected
 * preference store and the encoded token read from that store. It hands the request to the
 * matching ApiService call inside a coroutine launched on Dispatchers.IO, then resumes the
 * suspended caller with the result. The private apcResponse extension reduces the Flow of Outcome
 * values that each call returns to that single ApcResponse. The class holds no mutable state of
 * its own, so the methods need no particular call order.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S14Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0501I01Req
import com.quasarix.monimopay.data.model.chargecard.Spacd
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both dependencies are public vals supplied by injection. preferenceStore is the first argument
 * of every request object and supplies the encoded token, while apiService performs the calls.
 */
class AdpayRepository @Inject constructor(
    val preferenceStore: AppPreferenceStore,
    val apiService: ApiService,
) {

    /**
     * Waits for the first emission that is either Success or Failure2 and skips any other Outcome
     * emitted before it. For example, a flow emitting another Outcome and then Success(data = d)
     * yields ApcResponse(success = true, data = d), while Failure2(error = e) yields success =
     * false with apcFailure = e. If the flow completes with neither, firstOrNull returns null and
     * the default ApcResponse() is returned. Because the element type is Outcome<T?>, a Success
     * can still carry null data.
     */
    private suspend fun <T> Flow<Outcome<T?>>.apcResponse(): ApcResponse =
        when (val outcome = firstOrNull { it is Outcome.Success || it is Outcome.Failure2 }) {
            is Outcome.Success -> ApcResponse(success = true, data = outcome.data)
            is Outcome.Failure2 -> ApcResponse(success = false, apcFailure = outcome.error)
            else -> ApcResponse()
        }

    /**
     * Every defaulted String parameter in this class is filled by the same StringDecoder.decode
     * call with identical arguments, evaluated whenever the caller omits that argument. All five
     * values here are forwarded after the token to SAPCMM0923S09Req.
     */
    suspend fun requestAdPaySearchAll(
        tid: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        seqNo: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        webReq: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The caller stays suspended until this resume runs. The request runs in a new
            // CoroutineScope on Dispatchers.IO rather than in the caller's scope, and the token is
            // read at that point, when the request is sent.
            continuation.resume(apiService.request0923S09(SAPCMM0923S09Req(preferenceStore, preferenceStore.getEncodedToken(), tid, seqNo, pgCnt, pgSize, webReq)).apcResponse())
        }
    }

    /**
     * Takes the same first four inputs as requestAdPaySearchAll but ends with version instead of
     * webReq, and it targets a different endpoint.
     */
    suspend fun requestAdPayUseListDetail(
        tid: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        seqNo: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        version: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Here tid is passed before the encoded token, whereas SAPCMM0923S09Req above receives
            // the token first, so matching either constructor means following its own argument
            // order.
            continuation.resume(apiService.request0901S01(SAPCMM0901S01Req(preferenceStore, tid, preferenceStore.getEncodedToken(), seqNo, pgCnt, pgSize, version)).apcResponse())
        }
    }

    /**
     * Takes no arguments. The request is built only from the preference store and its encoded
     * token.
     */
    suspend fun requestHaveBonusSingle(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0922S14(SAPCMM0922S14Req(preferenceStore, preferenceStore.getEncodedToken())).apcResponse())
        }
    }

    /**
     * Same shape as requestHaveBonusSingle, sending only the preference store and the token to a
     * different endpoint.
     */
    suspend fun requestRecentAccountList(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0923S05(SAPCMM0923S05Req(preferenceStore, preferenceStore.getEncodedToken())).apcResponse())
        }
    }

    /**
     * All eight parameters have defaults, so callers can pass any leading run of them positionally
     * and name later ones. All eight are forwarded in declared order after the token.
     */
    suspend fun requestAdpayRegularCharge(
        tdrsQunt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        start: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        end: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        type: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        nextPgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        inqTyp: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0924I02(SAPCMM0924I02Req(preferenceStore, preferenceStore.getEncodedToken(), tdrsQunt, pgCnt, pSize, start, end, type, nextPgCnt, inqTyp)).apcResponse()
            )
        }
    }

    /**
     * ecacnRgty has a default but ecacnYn, which follows it, does not. A caller that relies on the
     * default must therefore pass ecacnYn by name.
     */
    suspend fun requestApcPaymentConfirm(
        cardSpacd: String, vacctNo: String, chrgPridctCard: String, regiPrndtCardNm: String,
        itemNm: String, itemSrno: String, sCardNo: String,
        ecacnRgty: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        ecacnYn: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The last five values are passed by name into fields with different names. itemNm
            // fills sndpS, itemSrno fills sndpPncVlC, sCardNo fills sndpeNm, ecacnRgty fills
            // smsSndpCn and ecacnYn fills provEvtC.
            continuation.resume(
                apiService.request0501I01(SAPCMM0501I01Req(preferenceStore, preferenceStore.getEncodedToken(), cardSpacd, vacctNo, chrgPridctCard, regiPrndtCardNm, sndpS = itemNm, sndpPncVlC = itemSrno, sndpeNm = sCardNo, smsSndpCn = ecacnRgty, provEvtC = ecacnYn)).apcResponse()
            )
        }
    }

    /**
     * All four arguments are required and are forwarded after the token in the order they are
     * declared.
     */
    suspend fun requestManageCharge(
        chrgCardNo: String, chrgPrindtCard: String, chrgPrindtCardNm: String, spacd: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0924I01(SAPCMM0924I01Req(preferenceStore, preferenceStore.getEncodedToken(), chrgCardNo, chrgPrindtCard, chrgPrindtCardNm, spacd)).apcResponse())
        }
    }

    /**
     * pgCnt is the only caller input and has no default, so every call must supply it.
     */
    suspend fun requestAdpayPresentList(
        pgCnt: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0923S04(SAPCMM0923S04Req(preferenceStore, preferenceStore.getEncodedToken(), pgCnt)).apcResponse())
        }
    }

    suspend fun requestAdpayCheckMemberPhone(
        hpNo: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // hpNo is passed positionally right after the preference store, and the token goes in
            // by the name dvcEncData. The token is therefore not the second constructor argument
            // here, as it is in the other requests.
            continuation.resume(apiService.request0922S10(SAPCMM0922S10Req(preferenceStore, hpNo, dvcEncData = preferenceStore.getEncodedToken())).apcResponse())
        }
    }

    /**
     * Seventeen required Strings are forwarded positionally after the token. Because every one is
     * a String, a swapped or reordered parameter still compiles, so any change here must be
     * matched against the SAPCMM0922N08Req constructor order.
     */
    suspend fun requestAdpayPresentSend(
        prodTyp: String, rcveEvlAceptMbrTypC: String, uSpacd: String, presentNo: String,
        presentSrno: String, itemNm: String, msgUse: String, msgGiveMbrNm: String,
        msgRcveMbrHpno: String, msg: String, rpyAspSpacd: String, rpyAspCardNo: String,
        eqkOgnCd: String, sCardNo: String, msgNm: String, encKey: String, encKeySeq: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0922N08(SAPCMM0922N08Req(
                    preferenceStore, preferenceStore.getEncodedToken(), prodTyp, rcveEvlAceptMbrTypC, uSpacd, presentNo, presentSrno, itemNm,
                    msgUse, msgGiveMbrNm, msgRcveMbrHpno, msg, rpyAspSpacd, rpyAspCardNo, eqkOgnCd,
                    sCardNo, msgNm, encKey, encKeySeq
                )).apcResponse()
            )
        }
    }

    /**
     * encKey and encKeySeq are not adjacent in the request. pgCnt, aplPSize and mblNo sit between
     * them, following the constructor's order.
     */
    suspend fun requestApcChrgCardNewPresentInfo(
        encKey: String, pgCnt: String, aplPSize: String, mblNo: String, encKeySeq: String, excelUse: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0923S08(SAPCMM0923S08Req(preferenceStore, preferenceStore.getEncodedToken(), encKey, pgCnt, aplPSize, mblNo, encKeySeq, excelUse)).apcResponse()
            )
        }
    }

    /**
     * Thirteen required Strings are forwarded positionally after the token, ending with encKey,
     * encKeySeq and aplNo. Keep this order in step with SAPCMM0922I07Req.
     */
    suspend fun requestAdpayPresentAnswer(
        presentNo: String, presentSrno: String, rpyAspNo: String, rpyAspSpacd: String,
        msg: String, eqkOgncd: String, scardNo: String, aplDt: String,
        aplPDt: String, cancleYn: String, encKey: String, encKeySeq: String, aplNo: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0922I07(SAPCMM0922I07Req(
                    preferenceStore, preferenceStore.getEncodedToken(), presentNo, presentSrno, rpyAspNo, rpyAspSpacd, msg, eqkOgncd, scardNo,
                    aplDt, aplPDt, cancleYn, encKey, encKeySeq, aplNo
                )).apcResponse()
            )
        }
    }

    /**
     * The three card identifiers are required and are passed after the token in declared order.
     */
    suspend fun requestApcChrgCardChargeList(
        chrgCardNo: String, chrgCardPridctCd: String, cardnmbspno: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0922S01(SAPCMM0922S01Req(preferenceStore, preferenceStore.getEncodedToken(), chrgCardNo, chrgCardPridctCd, cardnmbspno)).apcResponse())
        }
    }

    /**
     * All five inputs are required and are forwarded positionally after the token to
     * SAPCMM0922I06Req.
     */
    suspend fun requestApcChrgCardRefundCard(
        chrgPrindtCard: String, customerName: String, phone: String,
        expDate: String, refita: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0922I06(SAPCMM0922I06Req(preferenceStore, preferenceStore.getEncodedToken(), chrgPrindtCard, customerName, phone, expDate, refita)).apcResponse()
            )
        }
    }

    /**
     * Sends only chrgPrindtCard besides the store and the token.
     */
    suspend fun reqAdpayRefundCardList(
        chrgPrindtCard: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0922S08(SAPCMM0922S08Req(preferenceStore, preferenceStore.getEncodedToken(), chrgPrindtCard)).apcResponse())
        }
    }

    /**
     * The seven required inputs are forwarded in declared order after the token to
     * SAPCMM0922I04Req.
     */
    suspend fun reqAdpayRefund(
        rfetVerfCrtfNo: String, rfetVerfCntn1: String, rfetVerfCntn2: String,
        rfetVerfCntn3: String, rfetVerfScedNo: String, rfetVerfItmYn: String, itmNm: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0922I04(SAPCMM0922I04Req(
                    preferenceStore, preferenceStore.getEncodedToken(), rfetVerfCrtfNo, rfetVerfCntn1, rfetVerfCntn2, rfetVerfCntn3,
                    rfetVerfScedNo, rfetVerfItmYn, itmNm
                )).apcResponse()
            )
        }
    }

    /**
     * Only pSize through nextPgCnt have defaults. caseCd, tdrsQunt and pgCnt come before them, and
     * inqTyp and memberType come after, so omitting any defaulted value means passing inqTyp and
     * memberType by name.
     */
    suspend fun reqAdpayRefundByCase(
        caseCd: String,
        tdrsQunt: String,
        pgCnt: String,
        pSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        start: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        end: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        nextPgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        inqTyp: String, memberType: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.request0922I05(SAPCMM0922I05Req(
                    preferenceStore, preferenceStore.getEncodedToken(), caseCd, tdrsQunt, pgCnt, pSize, start, end, nextPgCnt, inqTyp, memberType
                )).apcResponse()
            )
        }
    }

    /**
     * Takes no arguments. The request is built only from the preference store and its token.
     */
    suspend fun requestExtendCardData(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0912S01(SAPCMM0912S01Req(preferenceStore, preferenceStore.getEncodedToken())).apcResponse())
        }
    }

    /**
     * Both inputs are required and follow the token in the request.
     */
    suspend fun requestAdpayTermination(memberId: String, certNo: String): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0922I03(SAPCMM0922I03Req(preferenceStore, preferenceStore.getEncodedToken(), memberId, certNo)).apcResponse())
        }
    }
    /**
     * Takes no arguments and sends only the preference store and the token.
     */
    suspend fun requestApdayTermnCancel(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.request0907U01(SAPCMM0907U01Req(preferenceStore, preferenceStore.getEncodedToken())).apcResponse())
        }
    }

    /**
     * Unlike the other methods, this one takes Spacd objects rather than Strings: one Spacd and
     * two lists of them.
     */
    suspend fun requestRegAdpaySpay(
        spacd: Spacd, plrStrFlPath: List<Spacd>, prnStrFlPath: List<Spacd>
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // Besides the token, the stored phoneNumber is read from the preference store when the
            // request is built. The single Spacd and both lists are passed through as given.
            continuation.resume(apiService.request0515I01(SAPCMM0515I01Req(preferenceStore, preferenceStore.getEncodedToken(), preferenceStore.phoneNumber, spacd, plrStrFlPath, prnStrFlPath)).apcResponse())
        }
    }
}
