/*
 * Drives a payment card-authentication screen. On start it makes sure an E2E server certificate is
 * registered, then runs device checks in parallel and turns any failure into a popup or a
 * navigation event. If nothing ends the flow early, it loads the stored cards and syncs them
 * through the pay manager. The screen reads selectCardData and popupData as StateFlows and treats
 * the goRegistration, goRemoteLock and goPasswordLock shared flows as one-shot signals, while
 * results leave through setCommand. initialize must run before start or onButton, because
 * payManager is lateinit and both observe and the card sync read it.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quasarix.base.R as base_R
import com.quasarix.common.model.apc.ApcE2EServerCertResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.CardAuthDone
import com.quasarix.monimopay.presentation.base.Close
import com.quasarix.monimopay.presentation.base.GoAuthPayPassword
import com.quasarix.monimopay.presentation.base.PayCancel
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.cardauth.data.CertifyMethodCode
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyResponseData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo
import com.quasarix.monimopay.presentation.pay.data.SelectCardData
import com.quasarix.monimopay.presentation.pay.manager.QuasarixPayPayManager
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AmountFormatter
import unnamed.AppPreferenceStore
import unnamed.ApcCardStore
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.CrashReporter
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SessionTimer
import unnamed.UiEventSink

class QuasarixPayCardAuthViewModel @Inject constructor(
    internal val application: Application,
    private val paymentCardManager: ApcCardStore,
    private val mPayConfigValue: AppPreferenceStore,
    private val authManager: AuthManager,
    private val appCardManager: ApcPreferences,
    internal val deviceCheckUseCase: ApcDeviceApi,
    private val e2eValidManager: SessionTimer,
    private val zenrerixManager: UiEventSink
) : BaseQuasarixPayViewModel() {

    /**
     * Set only by initialize. Any read before that throws UninitializedPropertyAccessException,
     * which includes observe, requestCardList and the error collectors.
     */
    internal lateinit var payManager: QuasarixPayPayManager

    /**
     * Screen state is replaced as a whole through updateData's copy, so collectors receive a new
     * value on every change.
     */
    private val _selectCardData = MutableStateFlow(SelectCardData())
    val selectCardData: StateFlow<SelectCardData> get() = _selectCardData

    var isOnlyCreditCard = false
    internal var noCreditCard = false
    internal var paymentEntity: PaymentEntity? = null

    /**
     * Null means no popup is shown. Each popup's button handlers write null back to dismiss it.
     */
    internal val _popupData = MutableStateFlow<PopupData?>(null)
    val popupData: StateFlow<PopupData?> get() = _popupData

    /**
     * Starts as null so the screen can tell "not decided yet" apart from an explicit false.
     */
    private val _complete = MutableStateFlow<Boolean?>(null)
    val complete: StateFlow<Boolean?> = _complete
    /**
     * The write runs inside a launched coroutine, and the returned Job is handed back to the
     * caller.
     */
    internal fun setComplete(isComplete: Boolean) = viewModelScope.launch {
        _complete.value = isComplete
    }

    /**
     * With the default replay of 0, an emit made while no collector is active is dropped.
     * Navigation signals fired before the screen subscribes are therefore lost.
     */
    private var _goRegistration = MutableSharedFlow<Unit>()
    val goRegistration: SharedFlow<Unit> get() = _goRegistration.asSharedFlow()
    private fun goRegistration() {
        viewModelScope.launch {
            _goRegistration.emit(Unit)
        }
    }

    private var _goRemoteLock = MutableSharedFlow<Unit>()
    val goRemoteLock: SharedFlow<Unit> get() = _goRemoteLock.asSharedFlow()
    private fun goRemoteLock() {
        viewModelScope.launch {
            _goRemoteLock.emit(Unit)
        }
    }

    private var _goPasswordLock = MutableSharedFlow<Unit>()
    val goPasswordLock: SharedFlow<Unit> get() = _goPasswordLock.asSharedFlow()
    private fun goPasswordLock() {
        viewModelScope.launch {
            _goPasswordLock.emit(Unit)
        }
    }

    /**
     * cardList returns this same list instance as a read-only List. Changes made through
     * originCardList are visible to anyone already holding cardList.
     */
    internal val originCardList = mutableListOf<SsCard>()
    val cardList: List<SsCard> get() = originCardList

    internal var shouldMoveTaskToBack = false
    var filteredCdnoIdStr: String =
        STLcnt.STLcon(byteArrayOf(), -162126519, 1383167425, -647202327, -1896644095, false)

    /**
     * payManager is stored before observe is called, because observe starts collecting
     * payManager's flows at once.
     */
    fun initialize(lifecycleOwner: LifecycleOwner, payManager: QuasarixPayPayManager) {
        this.payManager = payManager
        observe(lifecycleOwner)
    }

    /**
     * Starts four independent collectors in viewModelScope. With collectLatest, a new value
     * cancels the handler still running for the previous one.
     */
    fun observe(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            // Each error is shown in a popup, using its toString() as the body text.
            payManager.error.collectLatest { error ->
                showPopup(
                    PopupData(
                        true,
                        bodyText = error.toString()
                    )
                )
            }
        }

        viewModelScope.launch {
            payManager.payFailError.collectLatest { error ->
                showPopup(
                    PopupData(
                        true,
                        bodyText = error.toString()
                    )
                )
            }
        }

        viewModelScope.launch {
            payManager.payManagerEvent.collectLatest { event ->
                Logger.log(TAG, "payManagerEvent: $event")
            }
        }

        viewModelScope.launch {
            paymentCardManager.messageFlow.collectLatest { message ->
                Logger.log(TAG, "cardMessage: $message")
            }
        }
    }

    /**
     * Only selectIndex changes. onButton and setResultFromAuthPayPassword later index cardList
     * with this value, so it must stay within the list's bounds.
     */
    fun onSelectCard(index: Int) {
        updateData(selectIndex = index)
    }

    fun onButton(context: Context, cardItem: CardItem) {
        Logger.log(TAG, STLcnt.STLcoo(-511699278, byteArrayOf(), 241611454, 118307760, 1641174306, false))
        viewModelScope.launch {
            // Biometric authentication comes first. The callback decides between the fingerprint
            // result, a popup supplied by authManager, or the payment-password fallback.
            authManager.authBio(context) { success, result, popupData ->
                if (success.not() || result.isNullOrEmpty()) {
                    if (popupData != null) {
                        showPopup(popupData)
                    } else {
                        authPayPassword(cardItem, regBio = result.isNullOrEmpty().not())
                    }
                } else {
                    // If no card list is loaded, the callback returns and no command is sent.
                    val cardList = selectCardData.value.cardList ?: return@authBio
                    // The biometric result becomes the session value of AuthCardData, paired with
                    // the fingerprint method code and the cdnoId and cdno of the card at
                    // selectIndex.
                    setCommand(
                        CardAuthDone(
                            false,
                            AuthCardData(
                                result,
                                CertifyMethodCode.FINGERPRINT.code,
                                cardList[selectCardData.value.selectIndex].cdnoId,
                                cardList[selectCardData.value.selectIndex].cdno
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Shown when no card is registered. Confirming closes the flow with moveTaskToBack=true and
     * then clears the popup.
     */
    fun registerFail() {
        _popupData.value = PopupData(
            isShow = true,
            bodyText = application.getString(R.string.m_pay_error_reg_card_nothing),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                closeSchemeProcessor(true)
                _popupData.value = null
            }
        )
    }

    private fun authPayPassword(
        cardItem: CardItem,
        code: String = STLcnt.STLcon(byteArrayOf(), -162126519, 1383167425, -647202327, -1896644095, false),
        regBio: Boolean = false
    ) {
        Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), 1955324540, 239963130, false))
        // Hands off to the payment-password screen. Its outcome returns through
        // setResultFromAuthPayPassword.
        setCommand(GoAuthPayPassword(cardItem, code, regBio))
    }

    /**
     * Does nothing when success is false. On success, a card is reported only when data, cardItem
     * and the loaded card list are all non-null, and every other success case ends in the
     * unknown-error popup. The card sent is taken from selectIndex, not from cardItem, which is
     * only checked for null.
     */
    fun setResultFromAuthPayPassword(
        success: Boolean,
        sesInfCn: String,
        ctfMthC: String,
        entity: PaymentEntity? = null,
        data: QuasarixPayVerifyResponseData? = null,
        cardItem: CardItem? = null,
        isLogin: Boolean = false,
        isNeedAuthCard: Boolean = true
    ) {
        Logger.log(
            message = "setResultFromAuthPayPassword result $success, data : $data, isNeedAuthCard: $isNeedAuthCard, cardItem: $cardItem"
        )
        if (success) {
            if (data != null) {
                if (cardItem == null) {
                    Logger.log(TAG, STLcnt.STLcoq(-924510009, -72448396, 604824885, byteArrayOf(), -1967139768, false))
                } else {
                    selectCardData.value.cardList?.let { list ->
                        setCommand(
                            CardAuthDone(
                                false,
                                AuthCardData(
                                    sesInfCn,
                                    CertifyMethodCode.PAYMENT_PASSWORD.code,
                                    list[selectCardData.value.selectIndex].cdnoId,
                                    list[selectCardData.value.selectIndex].cdno
                                )
                            )
                        )
                        // Returning here skips the error popup below.
                        return
                    }
                }
            }

            // Reached on success when data is null, when cardItem is null, or when the card list
            // is null.
            _popupData.value = PopupData(
                isShow = true,
                type = PopupType.TEXT,
                bodyText = application.getString(R.string.m_pay_error_unknown),
                positiveText = application.getString(R.string.m_pay_confirm_text),
                positiveInvoker = {
                    _popupData.value = null
                }
            )
        }
    }

    /**
     * Wraps the code and result in a SendLog command for whoever handles commands.
     */
    private fun sendLog(code: String, result: String) {
        setCommand(SendLog(code, result))
    }

    /**
     * Every parameter defaults to the current field value, so callers name only what changes. For
     * example, updateData(selectIndex = 2) keeps the titles, list, flags and amount and moves only
     * the selection.
     */
    internal fun updateData(
        headerTitle: String = _selectCardData.value.headerTitle,
        title: String = _selectCardData.value.title,
        btnText: String = _selectCardData.value.btnText,
        cardList: List<CardItem>? = _selectCardData.value.cardList,
        isOnGoingPayment: Boolean = _selectCardData.value.isOnGoingPayment,
        isNeedAuthCard: Boolean = _selectCardData.value.isNeedAuthCard,
        isAuth: Boolean = _selectCardData.value.isAuth,
        showSkeleton: Boolean = _selectCardData.value.showSkeleton,
        selectIndex: Int = _selectCardData.value.selectIndex,
        amount: Int = _selectCardData.value.amount
    ) {
        _selectCardData.value = selectCardData.value.copy(
            headerTitle = headerTitle,
            title = title,
            btnText = btnText,
            cardList = cardList,
            isOnGoingPayment = isOnGoingPayment,
            isNeedAuthCard = isNeedAuthCard,
            isAuth = isAuth,
            showSkeleton = showSkeleton,
            selectIndex = selectIndex,
            amount = amount
        )
    }

    /**
     * deviceChecked chooses which set of device checks initCheck runs.
     */
    fun start(deviceChecked: Boolean = false) {
        initCheck(deviceChecked)
    }

    /**
     * Runs inside the base class's repositoryCall. Stored cards are applied before the pay-manager
     * sync, and the sync runs whether or not any cards were stored.
     */
    private fun requestCardList() {
        repositoryCall {
            Logger.log(TAG, STLcnt.STLcor(-1496345426, 1158404416, 401336011, 1074339669, byteArrayOf(), false))
            val context = application.applicationContext
            // first() takes the data store's current snapshot and stops collecting, so later store
            // changes are not followed here.
            val cards = context.mpayDataStore.data.first().cards
            if (cards.isEmpty().not()) {
                val list = cards.map { it.toCard() }
                Logger.logI(TAG, "QuasarixPay.Sync: ${list.size}")
                // append = true adds the stored cards to those the card store already holds,
                // rather than replacing them.
                paymentCardManager.applyCards(list, append = true)
            }
            payManager.syncPaymentCard()
        }
    }

    /**
     * Forwards the UI tag unchanged to the injected UiEventSink.
     */
    fun uiTag(type: UITagType) {
        zenrerixManager.setTag(type)
    }

    /**
     * Setting the flag to true here also affects any later
     * closeSchemeProcessor(shouldMoveTaskToBack) call, such as the one in showPayCancelPopup.
     */
    fun cancel() {
        shouldMoveTaskToBack = true
        setCommand(PayCancel(shouldMoveTaskToBack))
    }

    internal fun closeSchemeProcessor(moveTaskToBack: Boolean) {
        // This logs the flag's previous value, because the assignment below happens after it.
        Logger.log(TAG, "closeSchemeProcessor shouldMoveTaskToBack : $shouldMoveTaskToBack")

        shouldMoveTaskToBack = moveTaskToBack
        setCommand(Close(shouldMoveTaskToBack))
    }

    /**
     * Updates balances from a charge result. A card whose cdnoId matches scCdnoId, dpCdnoId or
     * mmCdnoId gets that formatted amount and its parsed number. Each copy starts from the
     * original item, so a card matching several ids keeps the last match (mm over dp over sc). A
     * null card list stays null, and the skeleton is hidden either way.
     */
    internal fun updateChargeCardBalance(chrgAmtVo: ChrgAmtVo) {
        val mutableCardList = selectCardData.value.cardList?.toMutableList()
        // Assigning by index only replaces elements and does not change the list's size during the
        // iteration.
        mutableCardList?.forEachIndexed { index, item ->
            if (item.cdnoId == chrgAmtVo.scCdnoId) {
                mutableCardList[index] = item.copy(
                    amount = AmountFormatter.formatNumber(chrgAmtVo.scChgeBlam, withCurrencyUnit = false)
                        ?: STLcnt.STLcon(byteArrayOf(), -162126519, 1383167425, -647202327, -1896644095, false),
                    amountNumber = AmountFormatter.parseIntWithComma(chrgAmtVo.scChgeBlam)
                )
            }
            if (item.cdnoId == chrgAmtVo.dpCdnoId) {
                mutableCardList[index] = item.copy(
                    amount = AmountFormatter.formatNumber(chrgAmtVo.dpChgeBlam, withCurrencyUnit = false)
                        ?: STLcnt.STLcon(byteArrayOf(), -162126519, 1383167425, -647202327, -1896644095, false),
                    amountNumber = AmountFormatter.parseIntWithComma(chrgAmtVo.dpChgeBlam)
                )
            }
            if (item.cdnoId == chrgAmtVo.mmCdnoId) {
                mutableCardList[index] = item.copy(
                    amount = AmountFormatter.formatNumber(chrgAmtVo.mmChgeBlam, withCurrencyUnit = false)
                        ?: STLcnt.STLcon(byteArrayOf(), -162126519, 1383167425, -647202327, -1896644095, false),
                    amountNumber = AmountFormatter.parseIntWithComma(chrgAmtVo.mmChgeBlam)
                )
            }
        }
        updateData(
            cardList = mutableCardList,
            showSkeleton = false
        )
    }

    /**
     * Works in order: certificate check, readiness gate, parallel device checks, reporting of the
     * first failure, lock flags, then the card list. Several branches return early and skip
     * everything after them, including requestCardList.
     */
    private fun initCheck(deviceChecked: Boolean = false) {
        Logger.log(message = "initCheck deviceChecked : $deviceChecked")
        viewModelScope.launch {
            if (appCardManager.isCertRegistered().not()) {
                // The server certificate is fetched only when none is registered yet.
                val e2e = appCardManager.fetchServerCert()

                // Null data stays null here, and the session timer is started only for a non-empty
                // svrCert that is not already running.
                val data = e2e.data as ApcE2EServerCertResponse?
                if (data != null) {
                    Logger.log(message = "appCardManager.getE2E() data : $data")
                    if (data.svrCert.isNotEmpty() && e2eValidManager.isRunning().not()) {
                        e2eValidManager.start()
                    }
                }

                val e2eFailure = e2e.apcFailure
                if (e2eFailure != null) {
                    _popupData.value = PopupData(
                        true,
                        bodyText = (if (e2eFailure.msgCode.isNullOrBlank()) {
                            application.getString(R.string.m_pay_error_unknown)
                        } else {
                            e2eFailure.message
                        })!!,
                        positiveText = application.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            _popupData.value = null
                            cancel()
                        }
                    )
                    // After logging the code, the flow stops. Confirming the popup then cancels
                    // the payment.
                    Logger.log(message = "e2e error : code [${e2eFailure.msgCode}]")
                    return@launch
                }
            }

            // If the store is not ready or has no stored code, the flow stops without a progress
            // dialog or popup.
            if (appCardManager.isReady().not() || appCardManager.getStoredCode()
                    .isNotEmpty().not()
            ) {
                return@launch
            }

            showProgressDialog()

            // With deviceChecked, two checks run; without it, three. Each runs on Dispatchers.IO,
            // and awaitAll returns their results in the order they are listed.
            val responses = if (deviceChecked) {
                awaitAll(
                    async { withContext(Dispatchers.IO) { resultDeviceCheck4() } },
                    async { withContext(Dispatchers.IO) { deviceCheckUseCase.checkFdsDeviceData() } }
                )
            } else {
                awaitAll(
                    async { withContext(Dispatchers.IO) { resultDeviceCheck1() } },
                    async { withContext(Dispatchers.IO) { resultDeviceCheck2() } },
                    async { withContext(Dispatchers.IO) { resultDeviceCheck3() } }
                )
            }

            hideProgressDialog()

            // Only the first failed check is reported; some error codes end the flow here
            responses.find { it.success.not() }?.let {
                // Exception failures are sent to the crash reporter together with the part of the
                // request string after the last occurrence of an STLcnt.STLcog separator, plus the
                // error code.
                it.apcFailure?.let { apcFailure ->
                    (apcFailure as? com.quasarix.common.model.apc.ApcFailure.Exception)?.throwable?.let { exception ->
                        CrashReporter.logMessage(
                            "request[" + apcFailure.request.orEmpty().substringAfterLast(
                                STLcnt.STLcog(byteArrayOf(), -98949265, 467369950, false)
                            ) + "], code[" + apcFailure.error + "]"
                        )
                        CrashReporter.recordException(exception)
                    }

                    // On WSAPC0017, confirming turns biometrics on, turns the certificate flag off
                    // and asks for registration. The return skips the lock checks and the card
                    // list.
                    if (apcFailure.msgCode == MPayErrorCode.WSAPC0017.code) {
                        _popupData.value = PopupData(
                            true,
                            bodyText = application.getString(R.string.m_pay_error_clear),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                appCardManager.setBiometricEnabled(true)
                                appCardManager.setCertEnabled(false)

                                goRegistration()
                                _popupData.value = null
                            }
                        )
                        return@launch
                    } else if (apcFailure.msgCode == MPayErrorCode.WSAPC0032.code) {
                        // On WSAPC0032, confirming also turns biometrics on and asks for
                        // registration, but it leaves the certificate flag as it is.
                        _popupData.value = PopupData(
                            true,
                            bodyText = application.getString(R.string.m_pay_error_duplicate_device),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                appCardManager.setBiometricEnabled(true)

                                goRegistration()
                                _popupData.value = null
                            }
                        )
                        return@launch
                    } else if (apcFailure.msgCode == MPayErrorCode.ISAPC0030.code || apcFailure.msgCode == MPayErrorCode.ISAPC0021.code) {
                        // Either of these two codes sends the screen straight to the remote-lock
                        // flow, with no popup.
                        goRemoteLock()
                        return@launch
                    } else {
                        // For any other failure the popup is shown but the flow continues to the
                        // lock checks and the card list. Confirming cancels the payment only when
                        // msgCode is blank or null.
                        _popupData.value = PopupData(
                            true,
                            bodyText = apcFailure.message.orEmpty(),
                            positiveText = application.getString(R.string.m_pay_confirm_text),
                            positiveInvoker = {
                                _popupData.value = null

                                if (apcFailure.msgCode.isNullOrBlank()) {
                                    cancel()
                                }
                            }
                        )
                    }
                }
            }

            // Every response carrying CheckDeviceLock data is checked. Both flags can be set, and
            // then both lock events are emitted, remote lock first.
            responses.filterIsInstance<ApcResponseType<*>>()
                .forEach { busiCInf10ResData ->
                    busiCInf10ResData.data?.let { data ->
                        if (data is CheckDeviceLock) {
                            Logger.log(TAG, "initScreenType lockData: $data")
                            if (data.spacdLockYn) {
                                goRemoteLock()
                            }

                            if (data.stlmPswdLockYn) {
                                goPasswordLock()
                            }
                        }
                    }
                }

            // Reached only when no branch above returned early. This happens after a generic
            // failure popup too.
            requestCardList()
        }
    }

    /**
     * The text and buttons depend on isAuth. Confirming closes with the current
     * shouldMoveTaskToBack, which is false unless cancel or closeSchemeProcessor has set it
     * before.
     */
    fun showPayCancelPopup() {
        _popupData.value = PopupData(
            isShow = true,
            type = PopupType.TEXT,
            bodyText = application.getString(
                if (selectCardData.value.isAuth) R.string.m_pay_auth_message_cancel_confirm
                else R.string.m_pay_message_cancel_confirm
            ),
            positiveText = application.getString(
                if (selectCardData.value.isAuth) R.string.m_pay_btn_yes_stop
                else R.string.m_pay_btn_stop
            ),
            negativeText = application.getString(
                if (selectCardData.value.isAuth) base_R.string.common_no
                else R.string.btn_cancel
            ),
            negativeInvoker = {
                _popupData.value = null
            },
            positiveInvoker = {
                closeSchemeProcessor(shouldMoveTaskToBack)
                _popupData.value = null
            }
        )
    }

    companion object {
        /**
         * Tag passed to Logger calls throughout this view model.
         */
        const val TAG = "QuasarixPayCardAuthViewModel"
    }
}
