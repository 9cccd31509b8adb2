/*
 * Drives a card payment flow for a UI layer. It loads the user's cards and turns them into
 * CardItem rows, looks up pay-code details, and routes each payment to the login,
 * self-certification or payment path. It then submits confirmation and fraud-detection payment
 * requests. Results reach observers as PayManagerEvent values on payManagerEvent, while APC
 * failures arrive as PayErrorData on payFailError. Network work runs inside BaseManager's
 * repositoryCall, and the suspend entry points wrap those calls in suspendCancellableCoroutine. A
 * payment typically goes syncPaymentCard → processList, then requestPayCodeInfo →
 * dispatchBusiness, then processPayment → requestApiPayConfirm → confirmPayment →
 * checkPaymentConfirmResult → requestFdsPayment → complete.
 */
package com.quasarix.monimopay.presentation.pay.manager

import unnamed.PaymentCoroutineClient
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData
import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo
import com.quasarix.monimopay.presentation.pay.data.PayType
import com.quasarix.monimopay.presentation.pay.data.getChargeCardList
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.util.utils.SafeResumeException
import com.quasarix.util.android.ImgUtils
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.ErrorLogger
import unnamed.FieldCrypto
import unnamed.FdsLauncher
import unnamed.ImageCompressor
import unnamed.Logger
import unnamed.MainUseCase
import unnamed.ManagementUseCase
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.StringDecryptor


/**
 * Created through injection with the card store, the use cases and the fraud-detection launcher it
 * calls. It holds one piece of mutable flow state of its own, payType.
 */
class QuasarixPayPayManager @Inject constructor(
    internal val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val paymentCardManager: ApcCardStore,
    private val paymentUseCase: PaymentCoroutineClient,
    private val appCardManager: ApcPreferences,
    private val managementUseCase: ManagementUseCase,
    private val mainUseCase: MainUseCase,
    private val fdsLauncher: FdsLauncher

) : BaseManager(), LifecycleObserver {


    init {
        // Registers this instance with the owner's lifecycle as soon as it is built, before any
        // request method can run.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * MutableSharedFlow() with no arguments has no replay and no extra buffer. An event emitted
     * while nothing is collecting is dropped, and emit suspends until the current collectors have
     * taken the value.
     */
    internal val _payManagerEvent: MutableSharedFlow<PayManagerEvent?> = MutableSharedFlow()
    val payManagerEvent: SharedFlow<PayManagerEvent?> = _payManagerEvent.asSharedFlow()

    /**
     * Same unbuffered, no-replay setup as the event flow; sendPayError emits here and payFailError
     * exposes it read-only.
     */
    internal var _payFailError: MutableSharedFlow<PayErrorData> = MutableSharedFlow()

    /**
     * Read only by checkPaymentConfirmResult. PC_QR or PC_NUM selects the PC under-500K
     * fraud-detection service; any other value, null included, selects the mobile one.
     */
    private var payType: PayType? = null // 결제 방식

    /**
     * Starts a new IO-scope coroutine and returns without waiting for it. Inside, the three
     * balance checks run concurrently on the same chrgAmtVo. If one of them throws, awaitAll fails
     * and the update event is not sent.
     */
    private suspend fun checkChargeCardBalance(chrgAmtVo: ChrgAmtVo) {
        CoroutineScope(Dispatchers.IO).launch {
            // 세 작업을 모두 기다린 뒤 충전 카드 갱신 이벤트를 보낸다
            awaitAll(
                async { checkMmChargeBalance(chrgAmtVo) },
                async { checkDpChargeBalance(chrgAmtVo) },
                async { checkScChargeBalance(chrgAmtVo) },
            )
            // Emitted only after all three checks finish, and it carries the same chrgAmtVo object
            // the checks were given.
            sendEvent(UpdateChargeCard(chrgAmtVo))
        }
    }

    /**
     * Picks the step that follows a successful confirmation, and the branch order decides it. A
     * CERT task code ends the flow with Complete, whatever the authentication type. Otherwise two
     * specific authentication type codes map to the over-500K certification or ARS services. Every
     * other case takes the under-500K service, so with payType null it becomes MOBILE_UNDER_500K.
     */
    private fun checkPaymentConfirmResult(cdnoId: String, paymentEntity: PaymentEntity) {
        ErrorLogger.log(message = STLcnt.STLcoo(1787488330, byteArrayOf(), -35232328, 1687734071, 400805891, false))
        when {
            paymentEntity.paymentDetailInfo.spacdLgnTskDvC == PaymentTaskCode.CERT.code ->
                sendEvent(Complete)

            paymentEntity.spacdOnlHamStlmCtfTpc ==
                STLcnt.STLcoo(1146422534, byteArrayOf(), -181193244, 1300102696, -1972298467, false) ->
                requestFdsPayment(FdsApcServiceType.MOBILE_OVER_500K_CERT, cdnoId, paymentEntity)

            paymentEntity.spacdOnlHamStlmCtfTpc ==
                STLcnt.STLcoq(234310277, 421573326, 665169324, byteArrayOf(62), -215200651, false) ->
                requestFdsPayment(FdsApcServiceType.MOBILE_OVER_500K_ARS, cdnoId, paymentEntity)

            else -> {
                requestFdsPayment(
                    when (payType) {
                        PayType.PC_QR, PayType.PC_NUM -> FdsApcServiceType.PC_UNDER_500K
                        else -> FdsApcServiceType.MOBILE_UNDER_500K
                    }, cdnoId, paymentEntity
                )
            }
        }
    }

    /**
     * Ends the payment path after the fraud-detection request. It passes setProgress the result of
     * a numeric comparison (value greater than 1) and then sends Complete. Its only caller is
     * requestFdsPayment, which reaches it whether or not the payment call failed.
     */
    private fun complete() {
        setProgress(
            STLcnt.STLcop(-1604479844, 1474052023, byteArrayOf(), -275157008, -1781575275, false).toInt() > 1
        )
        sendEvent(Complete)
    }

    companion object {
        /**
         * Log tag passed to most Logger calls in this class.
         */
        const val TAG = "QuasarixPayPayManager"
    }

    /**
     * Sends the online authentication request for the CERT path. On success it shows a toast and
     * sends Complete. A response without success produces no event from this method.
     */
    private fun confirmVerification(
        sesInfCn: String,
        spacdStlmCNo: String,
        cdnoId: String,
        dlngNo: String,
        ctfMthC: String,
        metaTskDvC: String,
        cnntChnlDvC: String,
        spacdLgnTskDvC: String,
        srnId: String
    ) {
        repositoryCall {
            val result = paymentUseCase.reqAuthOnlinePaymentInfo(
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

            if (result.success) {
                // The toast is shown from a Main-dispatcher coroutine. Complete is sent right
                // after without waiting for it, so the two may reach the UI in either order.
                CoroutineScope(Dispatchers.Main).launch {
                    this@QuasarixPayPayManager.showAuthCompleteToast()
                }
                sendEvent(Complete)
            }
        }
    }

    /**
     * Routes a looked-up payment to its screen. Any task other than LOGIN first needs a ready
     * app-card registration; if it is missing, only NeedToRegistration is sent.
     */
    private fun dispatchBusiness(paymentEntity: PaymentEntity) {
        Logger.log(
            tag = TAG,
            message = "dispatchBusiness ${paymentEntity.paymentDetailInfo.spacdLgnTskDvC}"
        )

        if (appCardManager.isReady() == false && paymentEntity.paymentDetailInfo.spacdLgnTskDvC != PaymentTaskCode.LOGIN.code) {
            sendEvent(NeedToRegistration)
            return
        }

        // fromCode maps the raw task code. Only LOGIN and SELF_CERTIFY get their own events; every
        // other result, including codes it does not recognise, becomes Payment.
        val event = when (PaymentTaskCode.fromCode(paymentEntity.paymentDetailInfo.spacdLgnTskDvC)) {
            PaymentTaskCode.LOGIN -> LoginThroughPay
            PaymentTaskCode.SELF_CERTIFY -> SelfCertify
            else -> Payment
        }

        sendEvent(event)
    }

    /**
     * Turns synced SsCards into UI events. An empty list yields only CardListEmpty. Otherwise it
     * starts the charge-card balance check in the background, filters by product code, and sends
     * OriginCardList with the filtered SsCards before CardList with the CardItems.
     */
    private fun processList(cardList: List<SsCard>, fncPdC: String) {
        Logger.log(message = "processList cardList: ${cardList.size}$fncPdC")

        if (cardList.isEmpty()) {
            sendEvent(CardListEmpty)
            return
        }

        // Fire-and-forget: processList carries on at once, so UpdateChargeCard can arrive after
        // CardList.
        CoroutineScope(Dispatchers.IO).launch {
            checkChargeCardBalance(cardList.getChargeCardList())
        }

        // Keep only the cards whose product code is among the requested codes
        val filterProductCodeCardList = if (fncPdC.isEmpty()) cardList
        else {
            // fncPdC may hold several product codes joined by a delimiter. With two codes, only
            // cards whose fncPdC equals one of them are kept; an empty fncPdC keeps the whole
            // list.
            val codes = fncPdC.split(
                StringDecoder.decodeFourKeys(297227649, -1621158018, -1166034136, byteArrayOf(-24), -1334486517, false)
            )

            if (codes.isEmpty()) cardList
            else cardList.filter { ssCard -> codes.contains(ssCard.fncPdC) }
        }

        sendEvent(OriginCardList(filterProductCodeCardList))

        // Builds one row per kept card. number joins the category name and getCardLastField() with
        // a space. amount is a fixed decoded string for every row. The image URL goes through
        // Masker.resolveText and then ImgUtils.getImgUrl. An unconvertible cardStc falls back to
        // NORMAL.
        val cardUIItemList = filterProductCodeCardList.map { ssCard ->
            CardItem(
                name = ssCard.displayCardName,
                cdno = ssCard.cdno,
                cdnoId = ssCard.cdnoId,
                number = "${ssCard.cardCateName} ${ssCard.getCardLastField()}",
                amount = StringDecoder.decodeThreeKeys(341291078, -2146223521, ByteArray(0), 605172818, false),
                url = ImgUtils.getImgUrl(FieldCrypto.Masker.resolveText(ssCard.cardMblImgUrl)),
                stc = convertPaymentCardStatus(ssCard.cardStc) ?: PaymentCardStatus.NORMAL,
                isCredit = ssCard.isCredit,
                isMonimoney = ssCard.isAdPayCardForMoniMoney,
                isAdPayCard = ssCard.isAdPayCardForAll,
                bgdAlncPdC = ssCard.bgdAlncPdC
            )
        }

        sendEvent(CardList(cardUIItemList))
    }


    /**
     * 선택한 페이카드 참고 잔액 조회
     * @param cdnoId 페이카드 ID
     * @return 페이카드 잔액
     */
    suspend fun requestChargeCardBalance(cdnoId: String): String = suspendCancellableCoroutine { continuation ->
        repositoryCall {
            // Suspends the caller until the balance lookup resumes it. Response data of type
            // SAPCMM0104S05Resp resumes it with chgeBlam, and an apcFailure resumes it with the
            // fixed failedBalance string instead.
            val response = managementUseCase.requestChargedCardBalance(cdnoId)
            (response.data as? SAPCMM0104S05Resp)?.let {
                Logger.d(TAG, "searchChargedCardBalance CDNOID: $cdnoId / Balance: ${it.chgeBlam}")
                val chgeBlam = it.chgeBlam
                // The continuation is checked to be cancellable before it is resumed; otherwise
                // SafeResumeException is thrown inside the repository call.
                if (continuation !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.decodeFromBytes(byteArrayOf(), 1671109315, -1687374661, -274842641, false)
                    )
                }
                // isActive turns false once the continuation is resumed or cancelled. This keeps a
                // cancelled caller from being resumed. It also means that when a response has both
                // data and a failure, the data branch resumes first and the failure branch is
                // skipped.
                if (continuation.isActive)
                    continuation.resume(chgeBlam)
            }
            // Handles the failure case, which is independent of the data branch above; both lets
            // are evaluated on every response.
            response.apcFailure?.let {
                // Value reported as the balance when the lookup fails
                val failedBalance = StringDecoder.decode(
                    -1597499459, -361971259, -894601075, -1545365539, byteArrayOf(), false
                )
                if (continuation !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringDecoder.decodeFromBytes(byteArrayOf(), 1671109315, -1687374661, -274842641, false)
                    )
                }
                if (continuation.isActive)
                    continuation.resume(failedBalance)
            }
        }
    }

    /**
     * Runs on a new Default-dispatcher coroutine. It turns progress on, fetches fraud-detection
     * data for the chosen service type and submits the payment with the entity's amount and
     * merchant numbers. cdnoId goes as wyocdId, lorBzrno as branchNo and bzrno as aliance.
     */
    private fun requestFdsPayment(fdsApcServiceType: FdsApcServiceType, cdnoId: String, paymentEntity: PaymentEntity) {
        Logger.d(msg = StringDecoder.decode(-672555142, 1389631818, 1024362847, 355193221, byteArrayOf(), false))
        CoroutineScope(Dispatchers.Default).launch {
            setProgress(true)
            val fdsData = fdsLauncher.fetchServiceData(fdsApcServiceType)
            val response = mainUseCase.processPayment(
                wyocdId = cdnoId,
                fdsServiceId = fdsData.serviceId,
                fdsFidoData = fdsData.data,
                fdsNatIp = fdsData.natIp,
                paymentAmount = paymentEntity.paymentDetailInfo.pextStlmAm,
                merchantNo = paymentEntity.paymentDetailInfo.mrcno,
                branchNo = paymentEntity.paymentDetailInfo.lorBzrno,
                aliance = paymentEntity.paymentDetailInfo.bzrno
            )
            // A failure is only logged as a warning. complete() below runs on both outcomes.
            response.apcFailure?.let {
                Logger.w(TAG, "${it.msgCode}, ${it.message}")
            }
            complete()
        }
    }

    /**
     * Each call launches its own Main-dispatcher coroutine, so callers never suspend on slow
     * collectors. Because the flow has no replay, an event sent before the UI subscribes is lost.
     */
    private fun sendEvent(event: PayManagerEvent) {
        CoroutineScope(Dispatchers.Main).launch {
            _payManagerEvent.emit(event)
        }
    }

    /**
     * Wraps a failure as APC_FAILURE, turning a null msgCode or message into an empty string. By
     * default it asks the screen to close and not to insert a log. Callers that suspend here wait
     * until the unbuffered flow's collectors take the value.
     */
    private suspend fun sendPayError(
        apcFailure: ApcFailure,
        needToClose: Boolean = true,
        insertLog: Boolean = false
    ) {
        _payFailError.emit(
            PayErrorData(
                ErrorData(ErrorType.APC_FAILURE, apcFailure.msgCode.orEmpty(), apcFailure.message.orEmpty(), apcFailure.request),
                needToClose,
                insertLog
            )
        )
    }

    /**
     * Decides whether a card number may pay under a brand-code string. True means allowed: either
     * input is empty, cardBrnC is blank, or cardBrnC equals one special code.
     */
    fun checkPaymentCardPossible(cdno: String, cardBrnC: String): Boolean {
        if (cdno.isEmpty() || cardBrnC.isEmpty() || cardBrnC.trim().isEmpty()) {
            return true
        }
        if (cardBrnC == STLcnt.STLcom(1564545327, 715444384, 2117147159, byteArrayOf(), false)) {
            return true
        }
        // cdno is known to be non-empty here, so substring(0, 1) takes its first character.
        val cardPrefix = cdno.substring(0, 1)
        // cardBrnC is read as two-character codes; the code accepted depends on the card number's first character
        for (i in 0 until cardBrnC.length / 2) {
            // cardBrnC is read in two-character chunks, so a length-6 string yields 3 codes and a
            // length-5 string yields 2, with the last character ignored. Each of the three
            // card-number prefixes accepts one specific brand code. The first match returns true;
            // a prefix matching none of the three falls through to false.
            val brandCode = cardBrnC.substring(i * 2, i * 2 + 2)
            if (cardPrefix == STLcnt.STLcoq(-793844941, -363054421, 536357397, byteArrayOf(19), -666311329, false)) {
                if (STLcnt.STLcok(-1513848975, byteArrayOf(-99, 120), 235479328, -975985613, false) == brandCode) {
                    return true
                }
            } else if (cardPrefix == STLcnt.STLcoj(byteArrayOf(24), 1010296589, -1964393812, -52292518, false)) {
                if (STLcnt.STLcok(-1414271618, byteArrayOf(-11, 125), 146745832, -1441372014, false) == brandCode) {
                    return true
                }
            } else if (STLcnt.STLcop(-1145081294, 1191512463, byteArrayOf(), -1847345126, 387123610, false) == cardPrefix) {
                if (STLcnt.STLcok(95481749, byteArrayOf(4, 92), 1479938298, -2008816852, false) == brandCode) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Submits the payment confirmation. On success it resumes with the response's success flag. On
     * failure it emits a pay error with insertLog true, asking the screen to close unless the code
     * is ISAPC0027.
     */
    suspend fun confirmPayment(
        sesInfCn: String, //세션정보내용
        cdnoId: String,

        ctfMthC: String,  //검증방법코드

        spacdOnlHamStlmCtfTpc: String, //앱카드온라인함결제검증유형코드

        dsbCmdCsOcDlngNo: String, //분배명령고객점유거래번호

        spacdStlmCNo: String, //앱카드결제코드번호

        ctfChnlC: String, //검증채널코드
    ): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
        repositoryCall {
            val paymentConfirmResult = paymentUseCase.reqApcPaymentConfirm(sesInfCn, cdnoId,ctfMthC,spacdOnlHamStlmCtfTpc,dsbCmdCsOcDlngNo,spacdStlmCNo,ctfChnlC)
            val apcFailure = paymentConfirmResult.apcFailure
            if (apcFailure != null) {
                // ISAPC0027 keeps the screen open; every other failure closes it
                val isFinal = apcFailure.msgCode == MPayErrorCode.ISAPC0027.code
                sendPayError(apcFailure, !isFinal, true)
            } else {
                // Resume only through a cancellable continuation that is still active
                val resumeTarget: Continuation<Boolean> = continuation
                // The declared type is widened to Continuation so that the cancellable check is
                // explicit before resume. Resuming only while isActive avoids resuming a
                // continuation twice, which throws.
                if (resumeTarget !is CancellableContinuation<Boolean>) {
                    throw SafeResumeException(STLcnt.STLcor(1669462764, 1798140275, 869696286, 622710290, byteArrayOf(), false))
                }
                if (resumeTarget.isActive) {
                    resumeTarget.resume(paymentConfirmResult.success)
                }
            }
        }
    }

    /**
     * [ 제 3자 결제 여부 맏기 ]
     * **/
    suspend fun confirmThirdPartyOnlinePayment(
        oacdCdcoDvC: String,
        stlmC: String,
        dlngNo: String,
        cdnoId: String,
        stlmTpc: String,
        kbcdOnlStlmCSn: String,
        kbcdOnlStlmCtfDrmNo: String,
        kbcdOnlStlmCtfAkSn: String

    ): Boolean = suspendCancellableCoroutine { continuation ->
        repositoryCall {
            // The arguments are passed by name under different names. oacdCdcoDvC goes as
            // authReqKey, stlmC as cardNumber, dlngNo as payerName, cdnoId as amount, stlmTpc as
            // bankCode, and the three kbcd values as bankAccount, merchantCode and memo.
            val result = paymentUseCase.reqThirdPartyOnlinePayAuthResult(
                authReqKey = oacdCdcoDvC,
                cardNumber = stlmC,
                payerName = dlngNo,
                amount = cdnoId,
                bankCode = stlmTpc,
                bankAccount = kbcdOnlStlmCSn,
                merchantCode = kbcdOnlStlmCtfDrmNo,
                memo = kbcdOnlStlmCtfAkSn
            )

            val error = result.apcFailure
            if (error != null) {
                // Same rule as confirmPayment: ISAPC0027 keeps the screen open, and any other code
                // asks it to close. Both branches request a log insert.
                if (error.msgCode == MPayErrorCode.ISAPC0027.code) {
                    sendPayError(error, false, true)
                } else {
                    sendPayError(error, true, true)
                }
            } else {
                // The resume is guarded the same way as in confirmPayment.
                val resumeTarget: Continuation<Boolean> = continuation
                if (resumeTarget !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        STLcnt.STLcoo(251080340, byteArrayOf(), -848269818, -873631827, 1263326699, false)
                    )
                }
                if (resumeTarget.isActive) resumeTarget.resume(result.success)
            }
        }
    }



    /**
     * [제 3자 결제 - 온라인 가맹점 결제 List 확인]
     * **/
    fun filterOnlineOnOff(cardCompanyId: String,onResult: (Boolean) -> Unit) {
        // Card company ids (first 3 characters of the classification code) of the matching properties
        val cardCompanyIds = paymentCardManager.cmnPrpFlow.replayCache.lastOrNull().orEmpty()
            .filter {
                // Reads only the latest value in cmnPrpFlow's replay cache, without collecting. An
                // empty cache gives an empty list, so nothing matches. The property text match
                // ignores case. Each match contributes the first 3 characters of its
                // classification code, so "ABC12" becomes "ABC".
                it.oacdTskPrpCn.contains(
                    STLcnt.STLcor(-1655275137, 1588856416, 1008900045, -663337639, byteArrayOf(), false),
                    true
                )
            }
            .map { it.oacdTskLclsfC.take(3) }
            .toSet()

        val filterOnlineOn = cardCompanyIds.firstOrNull { it == cardCompanyId }

        Logger.log(message = "filterOnlineOnOff ${cardCompanyIds.size} $filterOnlineOn")
        // A match invokes onResult(true). No match does not invoke the callback; it sends
        // ThirdPartyOnLinePayEmpty instead.
        if (!filterOnlineOn.isNullOrEmpty()) {
            onResult(true)
        } else {
            sendEvent(ThirdPartyOnLinePayEmpty)
        }

    }
    /**
     * Each read creates a new read-only view over the same underlying flow.
     */
    val payFailError: SharedFlow<PayErrorData>
        get() = _payFailError.asSharedFlow()


    /**
     * Same readiness check dispatchBusiness uses to require registration.
     */
    fun isRegistered(): Boolean =
        appCardManager.isReady()

    /**
     * Sends the same online authentication request as confirmVerification, built from the card and
     * entity. On success it turns progress off from a Main coroutine and sends Complete; a
     * response without success produces no event here.
     */
    fun processLogin(sesInfCn: String, card: CardItem, ctfMthC: String,
                     paymentEntity: PaymentEntity) {
        repositoryCall {
            val paymentResponse: ApcResponseType<*> =
                paymentUseCase.reqAuthOnlinePaymentInfo(
                    sesInfCn, paymentEntity.spacdStlmCNo, card.cdnoId,
                    paymentEntity.paymentDetailInfo.dlngNo,
                    ctfMthC,
                    paymentEntity.paymentDetailInfo.metaTskDvC,
                    paymentEntity.paymentDetailInfo.cnntChnlDvC,
                    paymentEntity.paymentDetailInfo.spacdLgnTskDvC,
                    paymentEntity.paymentDetailInfo.srnId
                )

            if (paymentResponse.success) {
                CoroutineScope(Dispatchers.Main).launch {
                    setProgress(false)
                }
                sendEvent(Complete)
            }
        }
    }

    /**
     * Entry point for a normal payment. A card whose brand check fails gets NoService. An
     * all-digit sesInfCn is only logged, and TextUtils.isDigitsOnly returns true for an empty
     * string, so an empty session value stops here as well. Any other value turns progress on and
     * continues to requestApiPayConfirm.
     */
    fun processPayment(
        sesInfCn: String,
        card: CardItem,
        cardBrnC: String,
        ctfMthC: String,
        paymentEntity: PaymentEntity
    ) {
        Logger.log(TAG, "processPayment card $card${cardBrnC}${ctfMthC} paymentEntity $paymentEntity")
        if (checkPaymentCardPossible(card.cdno, cardBrnC)) {
            if (!TextUtils.isDigitsOnly(sesInfCn)) {
                Logger.log(TAG, StringDecryptor.decrypt(1181106672,
                    byteArrayOf(), -1172067038, 2063945307, -234277467, false))
                setProgress(true)
                requestApiPayConfirm(sesInfCn, card, ctfMthC, paymentEntity)
            } else {
                Logger.log(TAG, StringDecryptor.decryptString(-260925883, -1454863747, 725889834, 2086556928,
                    byteArrayOf(), false))
            }
        } else {
            sendEvent(NoService)
        }
    }


    // Third party payment
    fun processThidPartyPayment(card: CardItem, paymentEntity: PaymentEntity, stlmTpc: String) {

        // On a new IO coroutine, confirmThirdPartyOnlinePayment suspends this coroutine until it
        // resumes. Only then is Complete sent.
        CoroutineScope(Dispatchers.IO).launch {
            // The confirmation result is not checked; Complete is sent either way.
            confirmThirdPartyOnlinePayment(
                card.oacdCdcoDvC,
                paymentEntity.paymentDetailInfo.stlmC,
                paymentEntity.paymentDetailInfo.dlngNo,
                card.cdnoId,
                stlmTpc,
                paymentEntity.kbcdOnlStlmCSn,
                paymentEntity.kbcdOnlStlmCtfDrmNo,
                paymentEntity.kbcdOnlStlmCtfAkSn
            )
            sendEvent(Complete)
        }
    }

    /**
     * Third-party version of processList. An empty list sends CardListEmpty. Otherwise each Card
     * becomes a CardItem carrying oacdCdcoDvC. The image URL goes through
     * ImageCompressor.normalizeUrl, and a null or unconvertible status falls back to
     * THIRD_PARTY_CARD_NORMAL.
     */
    fun processThirdPartyCardList(cardList: List<Card>) {

        Logger.d(msg = "processThirdPartyCardList cardList: ${cardList.size}")

        if (cardList.isEmpty())  {
            sendEvent(CardListEmpty)
        } else {
            val itemList = cardList.map {
                CardItem(
                    it.displayCardName,
                    it.cdno,
                    it.cdnoId,
                    it.cardCateName + ' ' + it.getCardLastField(),
                    StringDecoder.decode(341291078, -2146223521, ByteArray(0), 605172818, false),
                    ImageCompressor.normalizeUrl(FieldCrypto.Masker.resolveText(it.mblImgUrl)),
                    it.cardStc?.convertPaymentCardStatus() ?: PaymentCardStatus.THIRD_PARTY_CARD_NORMAL,
                    isAdPayCard = it.isAdPayCardForAll,
                    oacdCdcoDvC = it.oacdCdcoDvC
                )
            }

            sendEvent(ThirdPartyCardList(itemList))
        }
    }


    /**
     * The branch is chosen by CallDispatcher2.dispatch with CERT_CHECK, the entity's task code and
     * CERT's code. A true result goes to confirmVerification. Otherwise a coroutine is launched in
     * the scope returned for SCOPE_FACTORY, built with the dispatcher from DISPATCHER_FACTORY.
     */
    fun requestApiPayConfirm(
        sesInfCn: String,
        card: CardItem,
        ctfMthC: String,
        paymentEntity: PaymentEntity
    ) {
        if (unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.CERT_CHECK, arrayOf(paymentEntity.paymentDetailInfo.spacdLgnTskDvC, PaymentTaskCode.CERT.code)) as Boolean) {
            confirmVerification(
                sesInfCn = sesInfCn,
                spacdStlmCNo = paymentEntity.spacdStlmCNo,
                cdnoId = card.cdnoId,
                dlngNo = paymentEntity.paymentDetailInfo.dlngNo,
                ctfMthC = ctfMthC,
                metaTskDvC = paymentEntity.paymentDetailInfo.metaTskDvC,
                cnntChnlDvC = paymentEntity.paymentDetailInfo.cnntChnlDvC,
                spacdLgnTskDvC = paymentEntity.paymentDetailInfo.spacdLgnTskDvC,
                srnId = paymentEntity.paymentDetailInfo.srnId
            )
        } else {
            (unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.SCOPE_FACTORY, arrayOf(unnamed.CallDispatcher2.dispatch(null, unnamed.CallDispatcher2.DISPATCHER_FACTORY, arrayOf()) as CoroutineDispatcher)) as CoroutineScope).launch {
                val response = confirmPayment(
                    sesInfCn = sesInfCn,
                    cdnoId = card.cdnoId,
                    ctfMthC = ctfMthC,
                    spacdOnlHamStlmCtfTpc = paymentEntity.spacdOnlHamStlmCtfTpc,
                    dsbCmdCsOcDlngNo = paymentEntity.paymentDetailInfo.dlngNo,
                    spacdStlmCNo = paymentEntity.spacdStlmCNo,
                    ctfChnlC = StringDecoder.decodeString(2101811450, byteArrayOf(), -1991916738, false))

                // Runs once confirmPayment has resumed, and chooses between Complete and a
                // fraud-detection payment request.
                checkPaymentConfirmResult(card.cdnoId,
                    paymentEntity)
            }
        }
    }

    fun requestPayCodeInfo(payCode: String, fncPdC: String) {
        // the pay code is a payment credential, so its value is not logged
        unnamed.Logger.log(message = "requestPayCodeInfo payCode : ***")

        // The block runs only inside repositoryCall, and payCode is passed as kind and fncPdC as
        // paymentNumber. A failure goes to sendError. Otherwise, data of type PaymentEntity
        // produces PayCodeInfo and then the routing event from dispatchBusiness. Data of any other
        // type produces no event.
        repositoryCall {
            val payCodeResponse: ApcResponse =
                paymentUseCase.reqPaymentInfo(kind = payCode, paymentNumber = fncPdC)
            // apply returns its non-null receiver, so the run block executes only when apcFailure
            // is null.
            payCodeResponse.apcFailure?.apply {
                sendError(this)
            } ?: run {
                (payCodeResponse.data as? PaymentEntity)?.let {
                    sendEvent(PayCodeInfo(it))
                    dispatchBusiness(it)
                }
            }
        }
    }


    /**
     * 제 3자 페이코드 정보 요청
     */
    fun requestThirdPartyPayCodeInfo(
        payCode: String,
        kbcdOnlStlmCSn: String,
        kbcdOnlStlmCtfDrmNo: String,
        kbcdOnlStlmCtfAkSn: String,
        oacdCdcoDvc: String,
        stlmTpc: String
    ) {
        // the pay code is a payment credential, so its value is not logged
        Logger.i(msg = "requestThirdPartyPayCodeInfo payCode : ***")

        // Same handling as requestPayCodeInfo, but for third-party codes. The five extra values go
        // to reqThirdPartyPaymentInfo in declaration order.
        repositoryCall {
            with(paymentUseCase.reqThirdPartyPaymentInfo(payCode, kbcdOnlStlmCSn, kbcdOnlStlmCtfDrmNo, kbcdOnlStlmCtfAkSn, oacdCdcoDvc, stlmTpc)) {
                val failure = apcFailure
                if (failure != null) {
                    sendError(failure)
                } else {
                    val entity = data as? PaymentEntity
                    if (entity != null) {
                        sendEvent(
                            PayCodeInfo(entity)
                        )

                        dispatchBusiness(entity)
                    }
                }
            }
        }
    }

    /**
     * Loads cards before showing them. An empty cards list, which is the default, fetches them
     * through fetchCardsWithDefaults, and the fetched list goes to processList. A non-empty list
     * skips the fetch and is processed directly with the given fncPdC.
     */
    suspend fun syncPaymentCard(fncPdC: String = "", cards: List<SsCard> = emptyList()) {
        Logger.i(msg = "syncPaymentCard fncPdC: $fncPdC Cards: ${cards.size}")
        if (cards.isEmpty()) {
            paymentCardManager.fetchCardsWithDefaults(
                onFailure = { apcFailure ->
                    CoroutineScope(Dispatchers.Default).launch {
                        // Failures from the fetch are reported with sendError from a new
                        // Default-dispatcher coroutine, not from inside the callback itself.
                        sendError(apcFailure)
                    }
                },
                onSuccess = { data ->
                    Logger.d(msg = "syncPaymentCard: ${data.size}")
                    processList(data, fncPdC)
                }
            )
        } else processList(cards, fncPdC)
    }
}
