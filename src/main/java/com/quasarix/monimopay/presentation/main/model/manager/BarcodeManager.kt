/*
 * Manages the one-time payment code for a selected card, shown as a barcode or another CodeType.
 * It works out a display status from the card and its fast-payment agreement, requests the code,
 * and looks up the payment outcome. refreshStatus turns the card and agreement into a
 * BarcodeStatus and pushes it into barcodeData. runBarcode reads that last replayed status to
 * choose between requesting a code, asking for agreement or password verification, or doing
 * nothing. requestBarcode publishes an issued code as BARCODE_ACTIVE and starts
 * BarcodeValidManager's timer, and that manager's checkPayment and finished flows, collected from
 * construction, trigger result lookups and reissuance. The cached agreement, card, security flag
 * and session are shared mutable state, and finishBarcode resets most of them.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import android.content.Context

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.common.model.apc.SsCard
import com.quasarix.core_libs.fds.model.FdsApcServiceType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.register.terms.data.TermsValueCode
import com.quasarix.util.android.DateUtil

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.AppPreferenceStore
import unnamed.StringDecoder
import unnamed.BarcodeFastPaymentAgreementData
import unnamed.FdsLauncher
import unnamed.MainUseCase
import unnamed.PaymentRepository
import unnamed.Logger
import unnamed.ApprovedData
import unnamed.PaymentResultData
import unnamed.requestPaymentResult
import unnamed.requestThirdPartyPaymentResult

class BarcodeManager @Inject constructor(
    val context: Context,
    val mPayConfigValue: AppPreferenceStore,
    val validManager: BarcodeValidManager,
    val mainUseCase: MainUseCase,
    val barcodeUseCase: PaymentRepository,
    val fdsLauncher: FdsLauncher
) : BaseManager() {
    companion object {
        internal val TAG = BarcodeManager::class.simpleName
    }

    /**
     * Cached agreement, where null means the next checkAgreeFastPayment call fetches it again. It
     * is dropped on a refresh or session request, in setRegistFastPayment and in finishBarcode.
     */
    private var _agreeFastPayment: BarcodeFastPaymentAgreementData? = null
    /**
     * Holds the approved payment from completeBarcode until clearApproved or finishBarcode sets it
     * back to null.
     */
    private val _approved = MutableStateFlow<ApprovedData?>(null)
    /**
     * Only changeType writes this, and only ever sets it to true.
     */
    private var _autoRun: Boolean = false

    /**
     * Card that observeCardResult uses for result lookups. refreshStatus and requestBarcode set
     * it, and deletedCard and finishBarcode clear it.
     */
    internal var _card: Card? = null
    /**
     * Set true when a code is issued, and cleared when either validManager flow emits or 500 ms
     * after playLottie.
     */
    private var _isPlayLottie = false
    /**
     * Seeded from the stored showGuide preference, which checkAgreeFastPayment, securityLevel and
     * setRegistFastPayment also write.
     */
    private val _registFastPayment = MutableStateFlow<Boolean>(mPayConfigValue.showGuide)
    private val _signImage = MutableStateFlow<String>(StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false))
    /**
     * replay = 1 keeps the latest status readable through barcodeDataCache, which runBarcode and
     * observeCardResult depend on.
     */
    private val _barcodeData = MutableSharedFlow<BarcodeData>(replay = 1)
    /**
     * Has no replay, so a result emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _result = MutableSharedFlow<BarcodeResult>()
    private val _type = MutableStateFlow<CodeType>(CodeType.BARCODE)

    /**
     * Null means the level has not been reported yet, and isSecurity reads that as false.
     */
    private var _isSecurity: Boolean? = null

    /**
     * Remembered session, used by the BARCODE_READY branch when the agreement returns a blank
     * session. Any non-empty session passed to runBarcode replaces it, and failed requests reset
     * it.
     */
    internal var lastSession = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false)

    /**
     * Collectors start at construction, so validManager events are handled before any other method
     * runs.
     */
    init {
        observe()
    }

    /**
     * Returns the cached agreement unless isRefresh or isCreateSession forces a new request. For
     * example, two calls in a row with both flags false reach the repository only once. A failed
     * request caches null, so the following call tries again.
     */
    private suspend fun checkAgreeFastPayment(isRefresh: Boolean = false, isCreateSession: Boolean = false): BarcodeFastPaymentAgreementData? {
        Logger.logInfo(
            TAG,
            "checkAgreeFastPayment isRefresh: $isRefresh / isCreateSession: $isCreateSession"
        )
        if (isRefresh || isCreateSession) {
            _agreeFastPayment = null
        }

        _agreeFastPayment?.let {
            Logger.logInfo(TAG, "checkAgreeFastPayment Agree: $_agreeFastPayment")
            return it
        }
        var result: BarcodeFastPaymentAgreementData? = null

        // isCreateSession is passed through, and runBarcode uses that to get a fresh session
        // inside the agreement response.
        val response = barcodeUseCase.checkTermsAgreement(TermsValueCode.QUASARIX_PAY_FAST_PAYMENT, isCreateSession)
        Logger.logInfo(TAG, StringDecoder.STLcoq(226506617, 261541315, 198722801, byteArrayOf(), -1054941412, false))
        response.data?.let {
            result = it
            // Stores the agreement answer in showGuide, the same preference _registFastPayment is
            // seeded from.
            mPayConfigValue.showGuide = it.isAgree
        }
        response.apcFailure?.let { sendError(it) }

        _agreeFastPayment = result
        Logger.logInfo(TAG, "checkAgreeFastPayment Agree: $_agreeFastPayment")
        return result
    }

    /**
     * Suspends the caller until a background coroutine resumes it with true when the FDS
     * submission returns data, or false when it fails. requestBarcode goes on only on true.
     */
    private suspend fun checkFds(cdnoId: String): Boolean = suspendCancellableCoroutine { continuation ->
        Logger.log(TAG, "" + cdnoId)

        // The request runs in its own scope, so it is not tied to the caller's job.
        CoroutineScope(Dispatchers.Default).launch {
            val data = fdsLauncher.fetchServiceData(FdsApcServiceType.OFFLINE_BARCODE_PAY)

            val response = mainUseCase.requestSendFdsInfo(cdnoId, data.serviceId, data.data, data.natIp)

            response.data?.let {
                Logger.log(TAG, "requestSendFdsInfo Data: $it")
                // Resume the waiting caller only while it is still active
                val waiting: Continuation<Boolean> = continuation
                // The type check lets isActive be read, and resuming only while active avoids
                // resuming a continuation the caller has already cancelled.
                if (waiting !is CancellableContinuation) {
                    throw IllegalStateException(StringDecoder.STLcop(2071784481, -2042679996, byteArrayOf(), 487316771, -834325808, false))
                }
                if (waiting.isActive) {
                    waiting.resume(true)
                }
            }
            response.apcFailure?.let {
                Logger.logError(TAG, "requestSendFdsInfo Error: $it")
                val waiting: Continuation<Boolean> = continuation
                if (waiting !is CancellableContinuation) {
                    throw IllegalStateException(StringDecoder.STLcop(2071784481, -2042679996, byteArrayOf(), 487316771, -834325808, false))
                }
                if (waiting.isActive) {
                    waiting.resume(false)
                }
                // The error is reported after resuming with false, so requestBarcode has already
                // been told to stop.
                sendError(it)
            }
        }
    }

    /**
     * Only stops the validity timer, and leaves the emitted status and cached data as they are.
     */
    fun closeBarcode() {
        Logger.log(TAG, StringDecoder.STLcon(byteArrayOf(), -1967414781, -1265231494, -1248564009, 1520132812, false))
        validManager.stopTimer()
    }

    /**
     * Stopping the timer first means an approved code no longer expires into REISSUANCE. The emit
     * runs on a new coroutine because this function does not suspend.
     */
    fun completeBarcode(lirf: ApprovedData) {
        Logger.log(TAG, "completeBarcode: $lirf")
        validManager.stopTimer()
        CoroutineScope(Dispatchers.Default).launch {
            _approved.emit(lirf)
        }
    }

    /**
     * The new status keeps the current code type. isAuth picks AUTH over REISSUANCE, and
     * runBarcode treats both the same way.
     */
    suspend fun finishedValidTime(isAuth: Boolean) {
        Logger.log(TAG, StringDecoder.STLcoh(-1331425071, byteArrayOf(), 1380411793, false))

        val type = codeType.value
        val status = if (isAuth) BarcodeStatus.AUTH else BarcodeStatus.REISSUANCE

        _barcodeData.emit(BarcodeData(type, status))
    }

    /**
     * Each event first clears the animation flag, then hands off to the matching handler.
     */
    private fun observe() {
        Logger.log(TAG, StringDecoder.STLcon(byteArrayOf(), -1966725634, 1945049914, 1366080095, 1974321502, false))

        CoroutineScope(Dispatchers.Default).launch {
            validManager.checkPayment.collect {
                _isPlayLottie = false
                observeCardResult(it)
            }
        }

        CoroutineScope(Dispatchers.Default).launch {
            validManager.finished.collect {
                _isPlayLottie = false
                observeFinished(Unit)
            }
        }
    }

    /**
     * Switching to the type already shown does nothing unless autoRun is set. Otherwise the timer
     * stops, the status is recomputed for the current card, and then the new type is published.
     */
    suspend fun changeType(type: CodeType, autoRun: Boolean = false) {
        Logger.logDebug(TAG, "changeType : $type / AutoRun: $autoRun")
        if (codeType.value == type && autoRun.not()) return
        closeBarcode()
        validManager.stopTimer()
        refreshStatus(_card)
        // Auto-run is recorded only when fast payment is registered.
        if (autoRun && registFastPayment.value) {
            _autoRun = true
        }

        _type.emit(type)
    }

    /**
     * Unlike checkAgreeFastPayment, this neither caches the answer nor updates showGuide, and it
     * takes the terms id from the caller.
     */
    suspend fun checkThirdPartyCardTerms(isRefresh: Boolean = false, isCreateSession: Boolean = false, termsId: String?): BarcodeFastPaymentAgreementData? {
        Logger.logInfo(TAG, "checkThirdPartyCardTerms isRefresh: $isRefresh / isCreateSession: $isCreateSession")
        var result: BarcodeFastPaymentAgreementData? = null

        val response = barcodeUseCase.checkTermsAgreement(termsId, isCreateSession)
        response.data?.let {
            Logger.logInfo(TAG, "checkThirdPartyCardTerms response: $it")
            result = it
        }
        response.apcFailure?.let { sendError(it) }

        Logger.logInfo(TAG, "checkThirdPartyCardTerms Agree: $_agreeFastPayment")
        return result
    }

    suspend fun clearApproved() {
        Logger.log(TAG, StringDecoder.STLcoj(byteArrayOf(), 934836294, -1123180036, -87520339, false))
        _approved.emit(null)
    }

    /**
     * Clears the selection only when the deleted card is the one in use, so deleting another card
     * has no effect here.
     */
    fun deletedCard(cdnoId: String) {
        Logger.log(TAG, "deletedCard Old: ${_card?.cdnoId} / New: $cdnoId")
        if (_card?.cdnoId == cdnoId) {
            _card = null
        }
    }

    /**
     * Clearing the barcodeData replay makes barcodeDataCache fall back to NONE. After that,
     * runBarcode does nothing unless isForceRefresh is set.
     */
    fun finishBarcode() {
        Logger.log(TAG, StringDecoder.STLcop(-689318063, 53958707, byteArrayOf(), -858169082, 204730110, false))

        _agreeFastPayment = null
        _isSecurity = null
        _card = null
        _approved.value = null
        // Resynchronises the registration flow with the stored preference, which securityLevel may
        // have changed without emitting.
        _registFastPayment.value = mPayConfigValue.showGuide
        _barcodeData.resetReplayCache()
        _result.resetReplayCache()
    }

    val approved: StateFlow<ApprovedData?>
        get() = _approved.asStateFlow()

    val autoRun: Boolean
        get() = _autoRun

    val barcodeData: SharedFlow<BarcodeData>
        get() = _barcodeData.asSharedFlow()

    /**
     * last() throws on an empty replay cache, for example before the first status or after
     * finishBarcode. The catch turns that into NONE with the current type.
     */
    val barcodeDataCache: BarcodeData get() = try {
        barcodeData.replayCache.last()
    } catch (e: Exception) {
        BarcodeData(codeType.value, BarcodeStatus.NONE)
    }

    val isPlayLottie: Boolean
        get() = _isPlayLottie

    val isSecurity: Boolean
        get() = _isSecurity ?: false

    val registFastPayment: StateFlow<Boolean>
        get() = _registFastPayment.asStateFlow()

    val result: SharedFlow<BarcodeResult>
        get() = _result.asSharedFlow()

    val signImage: StateFlow<String>
        get() = _signImage.asStateFlow()

    val codeType: StateFlow<CodeType>
        get() = _type.asStateFlow()

    /**
     * Does not set the flag itself; it only clears it 500 ms later on a background coroutine.
     */
    fun playLottie() {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            delay(500)
            _isPlayLottie = false
        }
    }

    /**
     * Status precedence runs third-party unavailable, then badge shown, then ready, then AUTH.
     * Example: a card without a badge, with security high, agreed and registered, gives
     * BARCODE_READY. The same card with security low is ready only when isWidgetUseCase is set and
     * it is registered, after a 500 ms delay, and is AUTH otherwise. A null card or card status
     * emits NONE.
     */
    suspend fun refreshStatus(card: Card?, isWidgetUseCase: Boolean = false) {
        _card = card
        val cardStatus = card?.cardStc?.convertPaymentCardStatus()
        Logger.log(TAG, "refreshStatus Card status: $cardStatus")

        val agreeFastPayment = checkAgreeFastPayment()
        // If the agreement cannot be fetched, an error is sent and no status is emitted, so the
        // previous cached status stays.
        if (agreeFastPayment == null) {
            sendError(ErrorData(code = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false), message = StringDecoder.STLcoo(1568966163, byteArrayOf(), -1857760084, -2033442454, 1614494067, false)))
            return
        }

        Logger.log(TAG, "refreshStatus Security:${isSecurity} / Agree:${agreeFastPayment.isAgree} / registFastPayment:${registFastPayment.value}")

        cardStatus?.let { status ->
            val type = when {
                status.code == PaymentCardStatus.THIRD_PARTY_PAYMENT_UNAVAILABLE.code -> {
                    BarcodeStatus.THIRD_PARTY_PAY_UNAVAILABLE
                }
                status.isShowBadge -> {
                    BarcodeStatus.IMPOSSIBLE_PAY
                }
                isSecurity && agreeFastPayment.isAgree && registFastPayment.value -> {
                    BarcodeStatus.BARCODE_READY
                }
                isWidgetUseCase && registFastPayment.value -> {
                    delay(500)
                    BarcodeStatus.BARCODE_READY
                }
                else -> {
                    BarcodeStatus.AUTH
                }
            }

            _barcodeData.emit(BarcodeData(codeType.value, type))
        } ?: run {
            _barcodeData.emit(BarcodeData(codeType.value, BarcodeStatus.NONE))
        }
    }

    /**
     * Acts on the last emitted status, unless isForceRefresh treats it as BARCODE_READY. Only
     * user-facing outcomes end up in _result, while issued codes and errors go out through other
     * paths.
     */
    suspend fun runBarcode(card: Card, session: String, isRefreshAgree: Boolean, isBioCert: Boolean?, isForceRefresh: Boolean) {
        val status = barcodeDataCache.status
        Logger.log(TAG, "runBarcode status: $status / verified: ${session.isNotEmpty()}${card.cdnoId} / isForceRefresh: $isForceRefresh / last: $lastSession")

        // A supplied session replaces lastSession before any branch runs, so the BARCODE_READY
        // fallback can use it.
        if (session.isNotEmpty()) lastSession = session

        val type = if (isForceRefresh) BarcodeStatus.BARCODE_READY else status
        var result = BarcodeResult.NONE

        when (type) {
            BarcodeStatus.REISSUANCE, BarcodeStatus.AUTH -> {
                // With a session from the caller, the code is requested right away. Without one,
                // high security with agreement and registration asks for a new session first. High
                // security without them asks for agreement, and low security asks for password
                // verification.
                checkAgreeFastPayment(isRefreshAgree, false)?.let { agree ->
                    if (session.isNotEmpty()) {
                        requestBarcode(card, session, isBioCert)
                    } else {
                        if (isSecurity) {
                            if (agree.isAgree && registFastPayment.value) {
                                // isCreateSession true clears the cache and requests a new
                                // session, which is then used for the code request.
                                checkAgreeFastPayment(false, true)?.let { newAgree ->
                                    requestBarcode(card, newAgree.session, isBioCert)
                                } ?: run { sendError(ErrorData(code = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false), message = StringDecoder.STLcoq(-1350744040, -1722233097, -2029947903, byteArrayOf(), 1839192075, false))) }
                            } else {
                                val date = mPayConfigValue.disagreeDate
                                val nowDate = DateUtil.getCurrentDate()
                                val limitDate = DateUtil.getBeforeDate(7)
                                Logger.logDebug(TAG, "Fast Payment - Disagree Date: $date / Current Date: $nowDate / Last Date: $limitDate")

                                // An empty stored date asks for agreement again. An 8-character
                                // date is compared as a string with the limit from
                                // DateUtil.getBeforeDate(7), and a stored date of any other length
                                // always gives FAST_AGREEMENT_DISAGREE.
                                result = if (date.isEmpty() || (date.length == 8 && date <= limitDate)) {
                                    BarcodeResult.FAST_AGREEMENT_REQUEST
                                } else {
                                    BarcodeResult.FAST_AGREEMENT_DISAGREE
                                }
                            }
                        } else {
                            result = BarcodeResult.PASSWORD_VERIFICATION_REQUEST
                        }
                    }
                } ?: run { sendError(ErrorData(code = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false), message = StringDecoder.STLcoq(-1350744040, -1722233097, -2029947903, byteArrayOf(), 1839192075, false))) }
            }
            // Always requests a new session through the agreement call, falling back to
            // lastSession when the returned session is blank. The timer is paused before the
            // request.
            BarcodeStatus.BARCODE_READY -> {
                checkAgreeFastPayment(false, true)?.let { agree ->
                    val sessionId = if (agree.session.isBlank()) lastSession else agree.session
                    Logger.log(TAG, "runBarcode: BarcodeType.BARCODE_READY / session: $sessionId")

                    validManager.setPauseTimerForTemp()
                    requestBarcode(card, sessionId, isBioCert)
                } ?: run { sendError(ErrorData(code = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false), message = StringDecoder.STLcoq(-1350744040, -1722233097, -2029947903, byteArrayOf(), 1839192075, false))) }
            }

            // These statuses issue no code, so result stays NONE.
            BarcodeStatus.BARCODE_ACTIVE,
            BarcodeStatus.IMPOSSIBLE_PAY,
            BarcodeStatus.THIRD_PARTY_PAY_UNAVAILABLE, BarcodeStatus.NONE -> {
                // none
            }
        }

        // NONE means nothing needs the user, so nothing is emitted.
        if (result == BarcodeResult.NONE) return
        _result.emit(result)
    }

    /**
     * A low level turns off the stored guide preference, but _registFastPayment keeps its value
     * until setRegistFastPayment or finishBarcode.
     */
    fun securityLevel(isHigh: Boolean) {
        Logger.log(TAG, "securityLevel isHigh:$isHigh")

        _isSecurity = isHigh
        if (!isHigh) {
            mPayConfigValue.showGuide = false
        }
    }

    /**
     * Writes the preference and the flow, and drops the cached agreement so the next status check
     * fetches it again. refreshStatus runs only when isRefreshStatus is true.
     */
    suspend fun setRegistFastPayment(isRegist: Boolean, isRefreshStatus: Boolean) {
        Logger.log(TAG, "setRegistFastPayment isRegist: $isRegist")

        mPayConfigValue.showGuide = isRegist
        _registFastPayment.emit(isRegist)
        _agreeFastPayment = null

        if (isRefreshStatus.not()) return
        refreshStatus(_card)
    }

    suspend fun setSignImage(data: String) {
        _signImage.emit(data)
    }

    /**
     * Issues a code for an SsCard, after the FDS check passes, or for an HvCard. Success publishes
     * BARCODE_ACTIVE with the response data and starts the timer for the current type. Failure
     * resets the session, stops the timer and recomputes the status.
     */
    private suspend fun requestBarcode(card: Card, session: String, isBioCert: Boolean?) {
        Logger.log(TAG, "requestBarcode Card: $card")

        if (card is SsCard) {
            if (!checkFds(card.cdnoId)) return
        }

        val certCode: String
        // A known biometric choice picks the cert code and stores it in pushToken, so later calls
        // with null reuse it.
        if (isBioCert != null) {
            certCode = if (isBioCert) {
                StringDecoder.STLcop(1537383490, 1221769873, byteArrayOf(), -1938823560, -1407480179, false)
            } else {
                StringDecoder.STLcoi(674540781, -251160093, byteArrayOf(), false)
            }
            mPayConfigValue.pushToken = certCode
        } else {
            // Without a stored cert code, cards with a company code fall back to the default one
            certCode = if (card.oacdCdcoDvC.isNotBlank() && mPayConfigValue.pushToken.isBlank()) StringDecoder.STLcoi(674540781, -251160093, byteArrayOf(), false) else mPayConfigValue.pushToken
        }

        Logger.log(TAG, "requestBarcode CertCode: $certCode")

        // Set before the request, so observeCardResult looks up results for this card. Other card
        // types still replace the selection, then return without a request.
        _card = card

        val response = when (card) {
            is SsCard -> {
                // The final flag tells the repository whether the current type is BARCODE.
                barcodeUseCase.requestOtc(card.cdnoId, session, certCode, StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false), codeType.value == CodeType.BARCODE)
            }
            is HvCard -> {
                barcodeUseCase.requestThirdPayOtc(card.oacdCdcoDvC, card.oacdCnfmCardId, session, certCode, codeType.value == CodeType.BARCODE)
            }
            else -> {
                return
            }
        }

        val isThirdPay = card !is SsCard
        Logger.logInfo(TAG, if (isThirdPay) "requestThirdPayOTC TYPE: ${codeType.value}" else "requestOTC TYPE: ${codeType.value}")
        response.data?.let {
            Logger.log(TAG, if (isThirdPay) "requestThirdPayOTC Barcode [${codeType.value}] : ${it.otcNumberValue}" else "Barcode [${codeType.value}] : ${it.otcNumberValue}")
            _isPlayLottie = true
            _barcodeData.emit(BarcodeData(codeType.value, BarcodeStatus.BARCODE_ACTIVE, it))
            validManager.startTimer(codeType.value)
        }

        // The status is recomputed before the error is sent, so collectors see the reset status
        // first.
        response.apcFailure?.let {
            lastSession = StringDecoder.STLcoo(-1738656486, byteArrayOf(), -1718234915, -666166713, 342004482, false)
            closeBarcode()
            refreshStatus(card)
        }

        // A WSAPC0002 failure still resets the state but is not passed to sendError.
        response.apcFailure?.let { if (it.msgCode != MPayErrorCode.WSAPC0002.code) sendError(it) }
    }

    /**
     * Runs on every checkPayment event. It needs both the selected card and the issued code from
     * the barcodeData replay, and if either is missing it stops the timer and reports an error.
     * The lookup uses the code number and issue time, and the SsCard path also sends the inquiry
     * window.
     */
    private suspend fun observeCardResult(it: Unit) {
        Logger.debug(TAG, StringDecoder.decodeWithSeed(1860076419, byteArrayOf(), 1557895540, false))

        val sourceCard = _card ?: run {
            closeBarcode()
            sendError(
                ErrorData(
                message = StringDecoder.decode(byteArrayOf(), 535875584, -1341379396, false),
                code = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false),
            )
            )
            return
        }
        val paymentData = barcodeDataCache.data ?: run {
            closeBarcode()
            sendError(
                ErrorData(
                    message = StringDecoder.decodeWithKeys(-692311922, 620380203, 1431886678, byteArrayOf(), 2029001723, false),
                    code = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false)
                )
            )
            return
        }
        val result = when (sourceCard) {
            is SsCard -> {

                barcodeUseCase.requestPaymentResult(
                    cdnoId = sourceCard.cdnoId,
                    otcNumber = paymentData.otcNumberValue,
                    otcIssueDateTime = paymentData.otcIssueDateTime,
                    startDate = paymentData.approvalResultInquiryStartDate,
                    endDate = paymentData.approvalResultInquiryEndDate,
                    oacoCvC = codeType.value == CodeType.BARCODE

                ).also {
                    Logger.info(TAG, "requestPaymentResult: ${sourceCard.cdnoId}")
                }
            }

            is HvCard -> {
                Logger.info(TAG, "requestThirdPartyPaymentResult: ${sourceCard.cdnoId}")
                barcodeUseCase.requestThirdPartyPaymentResult(
                    oacdCdcoDvC = sourceCard.oacdCdcoDvC,
                    oacdCnfmCardId = sourceCard.oacdCnfmCardId,
                    otcNumber =  paymentData.otcNumberValue,
                    otcIssueDateTime = paymentData.otcIssueDateTime,
                    dealingId = paymentData.oacdDealingId,
                )
            }

            else -> return
        }
        handleResult(sourceCard, result)
    }

    /**
     * Approval completes only when the message code equals one specific value. Other data is
     * ignored and the timer keeps running. A failure resets the session and status only when its
     * msgCode is non-empty.
     */
    private suspend fun handleResult(sourceCard: Card, result: ApcResponseType<PaymentResultData>) {
        result.data?.let {
            Logger.debug(TAG, "Check Result :" +it.oacoMsgGenrIzaCd + " / " +it)
            if(it.oacoMsgGenrIzaCd == StringDecoder.decodeWithMask(115190966, byteArrayOf(), 1002487762, -544610610, false)) {

                completeBarcode(it)
            }
        }

        val error = result.apcFailure
        if (error != null) {

            Logger.error(TAG, "Check Result :" +error.msgCode + " / " +error)


            if (!error.msgCode.isNullOrEmpty()) {
                lastSession = StringDecoder.decode(byteArrayOf(), -1683021996, -841391453, false)
                closeBarcode()
                refreshStatus(sourceCard)
                sendError(error)
            }
        }
    }

    /**
     * Timer expiry always leads to REISSUANCE, because isAuth is false.
     */
    private suspend fun observeFinished(it: Unit) {
        finishedValidTime(false)
    }
}
