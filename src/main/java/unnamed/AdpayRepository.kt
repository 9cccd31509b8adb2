package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.Spacd
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AdpayRepository @Inject constructor(
    private val preferenceStore: AppPreferenceStore,
    private val apiService: ApiService,
) {

    suspend fun requestAdPaySearchAll(
        tid: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        seqNo: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        webReq: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestAdPaySearchAll(tid, seqNo, pgCnt, pgSize, webReq))
        }
    }

    suspend fun requestAdPayUseListDetail(
        tid: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        seqNo: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgCnt: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        pgSize: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        version: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false)
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestAdPayUseListDetail(tid, seqNo, pgCnt, pgSize, version))
        }
    }

    suspend fun requestHaveBonusSingle(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestHaveBonusSingle())
        }
    }

    suspend fun requestRecentAccountList(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestRecentAccountList())
        }
    }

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
                apiService.requestAdpayRegularCharge(tdrsQunt, pgCnt, pSize, start, end, type, nextPgCnt, inqTyp)
            )
        }
    }

    suspend fun requestApcPaymentConfirm(
        cardSpacd: String, vacctNo: String, chrgPridctCard: String, regiPrndtCardNm: String,
        itemNm: String, itemSrno: String, sCardNo: String,
        ecacnRgty: String = StringDecoder.decode(-1505639542,1646254931,456000484,ByteArray(0),2106794283,false),
        ecacnYn: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.requestApcPaymentConfirm(
                    cardSpacd, vacctNo, chrgPridctCard, regiPrndtCardNm, itemNm, itemSrno, sCardNo, ecacnRgty, ecacnYn
                )
            )
        }
    }

    suspend fun requestManageCharge(
        chrgCardNo: String, chrgPrindtCard: String, chrgPrindtCardNm: String, spacd: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestManageCharge(chrgCardNo, chrgPrindtCard, chrgPrindtCardNm, spacd))
        }
    }

    suspend fun requestAdpayPresentList(
        pgCnt: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestAdpayPresentList(pgCnt))
        }
    }

    suspend fun requestAdpayCheckMemberPhone(
        hpNo: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestAdpayCheckMemberPhone(hpNo))
        }
    }

    suspend fun requestAdpayPresentSend(
        prodTyp: String, rcveEvlAceptMbrTypC: String, uSpacd: String, presentNo: String,
        presentSrno: String, itemNm: String, msgUse: String, msgGiveMbrNm: String,
        msgRcveMbrHpno: String, msg: String, rpyAspSpacd: String, rpyAspCardNo: String,
        eqkOgnCd: String, sCardNo: String, msgNm: String, encKey: String, encKeySeq: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.requestAdpayPresentSend(
                    prodTyp, rcveEvlAceptMbrTypC, uSpacd, presentNo, presentSrno, itemNm,
                    msgUse, msgGiveMbrNm, msgRcveMbrHpno, msg, rpyAspSpacd, rpyAspCardNo, eqkOgnCd,
                    sCardNo, msgNm, encKey, encKeySeq
                )
            )
        }
    }

    suspend fun requestApcChrgCardNewPresentInfo(
        encKey: String, pgCnt: String, aplPSize: String, mblNo: String, encKeySeq: String, excelUse: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.requestApcChrgCardNewPresentInfo(encKey, pgCnt, aplPSize, mblNo, encKeySeq, excelUse)
            )
        }
    }

    suspend fun requestAdpayPresentAnswer(
        presentNo: String, presentSrno: String, rpyAspNo: String, rpyAspSpacd: String,
        msg: String, eqkOgncd: String, scardNo: String, aplDt: String,
        aplPDt: String, cancleYn: String, encKey: String, encKeySeq: String, aplNo: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.requestAdpayPresentAnswer(
                    presentNo, presentSrno, rpyAspNo, rpyAspSpacd, msg, eqkOgncd, scardNo,
                    aplDt, aplPDt, cancleYn, encKey, encKeySeq, aplNo
                )
            )
        }
    }

    suspend fun requestApcChrgCardChargeList(
        chrgCardNo: String, chrgCardPridctCd: String, cardnmbspno: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestApcChrgCardChargeList(chrgCardNo, chrgCardPridctCd, cardnmbspno))
        }
    }

    suspend fun requestApcChrgCardRefundCard(
        chrgPrindtCard: String, customerName: String, phone: String,
        expDate: String, refita: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.requestApcChrgCardRefundCard(chrgPrindtCard, customerName, phone, expDate, refita)
            )
        }
    }

    suspend fun reqAdpayRefundCardList(
        chrgPrindtCard: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.reqAdpayRefundCardList(chrgPrindtCard))
        }
    }

    suspend fun reqAdpayRefund(
        rfetVerfCrtfNo: String, rfetVerfCntn1: String, rfetVerfCntn2: String,
        rfetVerfCntn3: String, rfetVerfScedNo: String, rfetVerfItmYn: String, itmNm: String
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(
                apiService.reqAdpayRefund(
                    rfetVerfCrtfNo, rfetVerfCntn1, rfetVerfCntn2, rfetVerfCntn3,
                    rfetVerfScedNo, rfetVerfItmYn, itmNm
                )
            )
        }
    }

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
                apiService.reqAdpayRefundByCase(
                    caseCd, tdrsQunt, pgCnt, pSize, start, end, nextPgCnt, inqTyp, memberType
                )
            )
        }
    }

    suspend fun requestExtendCardData(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestExtendCardData())
        }
    }

    suspend fun requestAdpayTermination(memberId: String, certNo: String): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestAdpayTermination(memberId, certNo))
        }
    }
    suspend fun requestApdayTermnCancel(): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestApdayTermnCancel())
        }
    }

    suspend fun requestRegAdpaySpay(
        spacd: Spacd, plrStrFlPath: List<Spacd>, prnStrFlPath: List<Spacd>
    ): ApcResponse = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            continuation.resume(apiService.requestRegAdpaySpay(spacd, plrStrFlPath, prnStrFlPath))
        }
    }
}
