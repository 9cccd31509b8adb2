/*
 * Drives the charge-card refund flow. Screen state lives in a StateFlow seeded from the card data
 * passed through the saved state, and one-off navigation and card-authentication events go out
 * through shared flows. The UI reaches the logic through the actions bundle, whose lambdas forward
 * to private request and setter methods. Balances, refundable charges and refund destinations are
 * fetched through ChargeCardManager inside repositoryCall, and each callback writes its results
 * back with updateUiState. The chosen charge item and institution live in the UI state. The typed
 * account number, refund method and refund card id are plain fields read when a refund request
 * runs, so their setters must be called before onNext or doRefund.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppInfoUtil
import unnamed.FieldCrypto
import unnamed.STLcnt
import javax.inject.Inject

/**
 * Holds refund state for one charge card and turns user selections into refund requests; results
 * are reported only through uiState, moveScreen, startScreen and moveCardAuth.
 */
class ChargeCardRefundViewModel @Inject constructor(
    private val application: Application,
    val chargeCardManager: ChargeCardManager,
    savedStateHandle: SavedStateHandle
) : BaseQuasarixPayViewModel() {

    companion object {
        const val TAG = "ChargeCardRefundViewModel"
    }

    /**
     * Seeded once at construction with the ChargeCardData stored in savedStateHandle. If that
     * entry is absent, chargeCardData is null: every request below falls back to its default
     * cdnoId, and onNext does nothing.
     */
    private val _uiState =
        MutableStateFlow(
            ChargeCardRefundUiState(
                chargeCardData = savedStateHandle.get<ChargeCardData>(
                    STLcnt.STLcol(-1408655499, -1447974492, byteArrayOf(), 714211547, false)
                )
            )
        )
    val uiState: StateFlow<ChargeCardRefundUiState>
        get() = _uiState

    /**
     * With replay = 1, a collector that subscribes after setStartScreenData has emitted still
     * receives the chosen start screen.
     */
    private val _startScreen = MutableSharedFlow<ChargeCardRefundScreenType>(replay = 1)
    val startScreen: SharedFlow<ChargeCardRefundScreenType>
        get() = _startScreen.asSharedFlow()

    /**
     * Typed account number kept outside the UI state, so changing it emits nothing to collectors.
     * reqRefundAccount and reqRefundStoreCard read it when they run.
     */
    private var inputAccountNo = STLcnt.STLcok(4002941, ByteArray(0), 240321159, 1368178839, false)
    /**
     * Decides the branch in doRefund and the type code, bank code and card id sent by
     * reqRefundStoreCard.
     */
    private var selectedRefundMethod: ChargeCardRefundMethod = ChargeCardRefundMethod.ACCOUNT_DEPOSIT

    /**
     * Set by reqRefundCardList to the first returned card id. reqRefundStoreCard sends it only
     * when the refund method is not account deposit.
     */
    private var refundCdnoId: String = STLcnt.STLcok(4002941, ByteArray(0), 240321159, 1368178839, false)

    /**
     * Has no replay and no buffer, so a screen move emitted while nothing collects is dropped
     * rather than delivered later.
     */
    internal val _moveScreen = MutableSharedFlow<ChargeCardRefundScreenType>()
    val moveScreen = _moveScreen.asSharedFlow()

    /**
     * Same delivery rule as moveScreen: an emission with no active collector is lost.
     */
    private var _moveCardAuth = MutableSharedFlow<Unit>()
    val moveCardAuth: SharedFlow<Unit>
        get() = _moveCardAuth.asSharedFlow()

    /**
     * Loads the balance and holder name as soon as the base class initializes the ViewModel.
     */
    override fun initialize() {
        reqChargeCardBalance()
    }

    /**
     * Receives the card id coming back from payment verification. The id only matters when the
     * refund method is not account deposit, because doRefund passes it on to reqRefundCard alone.
     */
    fun setResultFromPayVerify(cdnoId: String) {
        doRefund(cdnoId)
    }

    /**
     * STEP1 is chosen only when isSsChargeCard is exactly true. Both false and a missing card
     * (null) lead to STEP2.
     */
    fun setStartScreenData() {
        viewModelScope.launch {
            _startScreen.emit(
                if (uiState.value.chargeCardData?.isSsChargeCard == true) {
                    ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1
                } else {
                    ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP2
                }
            )
        }
    }

    /**
     * With account deposit selected, the cdnoId argument is ignored, so the default value is never
     * sent.
     */
    private fun doRefund(cdnoId: String = STLcnt.STLcok(4002941, ByteArray(0), 240321159, 1368178839, false)) {
        if (selectedRefundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
            reqRefundAccount()
        } else {
            reqRefundCard(cdnoId)
        }
    }

    /**
     * Returns the launched Job, but onNext discards it, so the emission is not awaited.
     */
    private fun moveCardAuth(): Job {
        return viewModelScope.launch {
            _moveCardAuth.emit(Unit)
        }
    }

    /**
     * Branches on the nullable flag. True emits on moveCardAuth for the screen to handle. False
     * submits a store-card refund immediately with the current selections. Null, meaning no card
     * data, does nothing.
     */
    private fun onNext() {
        when (uiState.value.chargeCardData?.isSsChargeCard) {
            true -> moveCardAuth()
            false -> reqRefundStoreCard()
            null -> Unit
        }
    }

    /**
     * Writes the holder name and balance into the UI state and also copies the balance into the
     * card data object. reqRefundStoreCard later reads that object as the refund amount.
     */
    internal fun reqChargeCardBalance() {
        repositoryCall(call = {
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcok(-280631587, ByteArray(0), 1575705480, 247828024, false)

            chargeCardManager.requestChargedCardBalance(cdnoId = cdnoId) { svo ->
                updateUiState(name = svo.frnm, balance = svo.chgeBlam)
                // This assignment mutates an object already inside the state instead of going
                // through update, so collectors see it only when a later update emits a new state.
                uiState.value.chargeCardData?.chgeBlam = svo.chgeBlam
            }
        })
    }

    /**
     * Fetches the refund totals, the institutions that can receive a deposit, and the card that
     * can receive a card refund, all in one response.
     */
    fun reqRefundCardList() {
        repositoryCall(call = {
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcoq(902134937, 1033332581, -1919596680, ByteArray(0), -291229523, false)

            chargeCardManager.requestAdpayRefundCardList(cdnoId = cdnoId) { svo ->
                val totChgeAm = svo.ppymCardRfndAm.totChgeAm.ifEmpty {
                    // Each of the four amounts falls back to the same fixed value when the server
                    // sends an empty string, so the UI state never stores an empty total.
                    STLcnt.STLcon(byteArrayOf(), -42280200, -2013756138, 1490632846, 1864127090, false)
                }
                val totUseAm = svo.ppymCardRfndAm.totUseAm.ifEmpty {
                    STLcnt.STLcon(byteArrayOf(), -42280200, -2013756138, 1490632846, 1864127090, false)
                }
                val totRfndAm = svo.ppymCardRfndAm.totRfndAm.ifEmpty {
                    STLcnt.STLcon(byteArrayOf(), -42280200, -2013756138, 1490632846, 1864127090, false)
                }
                val balance = svo.ppymCardRfndAm.chgeBlam.ifEmpty {
                    STLcnt.STLcon(byteArrayOf(), -42280200, -2013756138, 1490632846, 1864127090, false)
                }
                // Totals are written first and the institution lists in a second update below, so
                // collectors may observe the new totals with the previous lists in between.
                updateUiState(
                    balance = balance,
                    totChgeAm = totChgeAm,
                    totUseAm = totUseAm, totRfndAm = totRfndAm
                )

                // Both lists start empty on every call, so each response fully replaces the
                // earlier lists.
                val refundableBankList = mutableListOf<RefundableFinancialItem>()
                val refundableBrokerList = mutableListOf<RefundableFinancialItem>()
                // Institution codes below 200 are banks, the rest are brokers
                svo.ppymCardRfnBnkList.forEach { item ->
                    if (item.itcIns.toInt() < 200) {
                        // For example, code "088" parses to 88 and goes to the bank list, while
                        // "240" parses to 240 and goes to the broker list.
                        refundableBankList.add(RefundableFinancialItem(item.itcIns, item.itcInsNm))
                    } else {
                        refundableBrokerList.add(
                            RefundableFinancialItem(
                                item.itcIns,
                                item.itcInsNm
                            )
                        )
                    }
                }

                updateUiState(
                    refundableBankList = refundableBankList,
                    refundableBrokerList = refundableBrokerList
                )

                // Only the first card is kept. An empty list resets the id to the default, so an
                // id from an earlier response cannot leak into the next refund.
                refundCdnoId = if (svo.ppymCardRfnCardList.isNotEmpty()) {
                    svo.ppymCardRfnCardList[0].cdnoId
                } else {
                    STLcnt.STLcoq(902134937, 1033332581, -1919596680, ByteArray(0), -291229523, false)
                }
            }
        })
    }

    /**
     * Both paging keys get the same fixed value, and no later page is requested here, so the list
     * holds only what this single call returns.
     */
    fun reqRefundableChargeList() {
        repositoryCall(call = {
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcom(461498778, 1957489457, 568101891, ByteArray(0), false)

            chargeCardManager.requestApcChrgCardChargeList(
                ppymCdnoId = cdnoId,
                no1NextKeyCn = STLcnt.STLcom(461498778, 1957489457, 568101891, ByteArray(0), false),
                no2NextKeyCn = STLcnt.STLcom(461498778, 1957489457, 568101891, ByteArray(0), false)
            ) { svo ->

                val items = svo.svo.map { item ->
                    RefundableChargeItem(
                        name = FieldCrypto.Masker.resolveText(item.getDisplayName()),
                        amount = item.balanceAmount,
                        date = item.getDate(),
                        isImmediately = item.isRefundImmediately(),
                        aprCdnoId = item.aprCdnoId,
                        chgeDt = item.chgeDt,
                        chgeT = item.chgeT,
                        rfndPsbAm = item.rfndPsbAm
                    )
                }

                // Replaces the whole refundable list; selectedRefundItem keeps its previous value
                // even if that item is no longer in the list.
                updateUiState(
                    refundableList = items
                )
            }
        })
    }

    /**
     * Refunds one charge at once, using that item's own card id, charge date, charge time and
     * refundable amount. The charge card's cdnoId is sent as the prepaid card id.
     */
    private fun reqImmediatelyRefund(item: RefundableChargeItem) {
        repositoryCall(call = {
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcoq(1242647, -519873541, 1208669161, ByteArray(0), 898311389, false)

            chargeCardManager.requestApcChrgCardRefundCard(
                cdnoId = item.aprCdnoId,
                ppymCdnoId = cdnoId,
                chgeDt = item.chgeDt,
                chgeT = item.chgeT,
                rfndAkAm = item.rfndPsbAm
            ) { resp ->
                if (resp.rsC == STLcnt.STLcop(1605372339, -1846003750, byteArrayOf(), -1483012292, -1826809557, false)) {
                    // Only a matching rsC counts as success; it shows the done toast first.
                    val msg = application.getString(R.string.charge_card_refund_done_toast)
                    showToast(msg)
                    viewModelScope.launch {
                        // The wait runs in viewModelScope, so if the ViewModel is cleared within
                        // 3000 ms the follow-up action below never runs.
                        delay(3000)
                        ChargeCardRefundReqImmediatelyRefundAction(this@ChargeCardRefundViewModel)(this)
                    }
                } else {
                    // Any other result code shows a single-button popup with a generic error
                    // message.
                    val errorMessage =
                        application.getString(R.string.charge_card_popup_refund_unknown_error)

                    val confirmText = application.getString(R.string.m_pay_confirm_text)
                    showPopup(
                        PopupData(
                            true,
                            bodyText = errorMessage,
                            positiveText = confirmText
                        )
                    )
                }
            }
        })
    }

    /**
     * Sends an account-deposit refund for the selected charge. The selected item, institution,
     * typed account number and holder name are all read at call time. A missing selection falls
     * back to the default string instead of stopping the request.
     */
    private fun reqRefundAccount() {
        repositoryCall(call = {
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcom(-362832405, -2001783266, -440896190, ByteArray(0), false)
            val amount = uiState.value.selectedRefundItem?.amount
                ?: STLcnt.STLcom(-362832405, -2001783266, -440896190, ByteArray(0), false)
            val name = uiState.value.name
            val itcInsCd = uiState.value.selectedFinancialItem?.code
                ?: STLcnt.STLcom(-362832405, -2001783266, -440896190, ByteArray(0), false)
            val chgeDt = uiState.value.selectedRefundItem?.chgeDt
                ?: STLcnt.STLcom(-362832405, -2001783266, -440896190, ByteArray(0), false)
            val chgeT = uiState.value.selectedRefundItem?.chgeT
                ?: STLcnt.STLcom(-362832405, -2001783266, -440896190, ByteArray(0), false)

            chargeCardManager.requestAdpayRefundByCase(
                ppymCdnoId = cdnoId,
                tskDv = STLcnt.STLcoj(byteArrayOf(), -1683483035, 95519244, 964988355, false),
                rfdam = amount,
                bnkC = itcInsCd,
                acno = inputAccountNo,
                achldrNm = name,
                chgeDt = chgeDt,
                chgeT = chgeT
            ) { resp ->
                if (resp.rspC == STLcnt.STLcon(byteArrayOf(), 732797625, 889392204, 1147750686, -737439484, false)) {
                    // Only the success code is handled; any other response code leaves the screen
                    // unchanged here.
                    val msg = application.getString(R.string.charge_card_refund_done_toast)
                    showToast(msg)

                    // After a successful refund the flow returns to STEP1.
                    moveScreen(ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1)
                }
            }
        })
    }

    /**
     * The cdnoId parameter is the card receiving the refund, while cardCdnoId is the charge card
     * being refunded. Both are sent together, along with the selected charge's amount, date and
     * time.
     */
    private fun reqRefundCard(cdnoId: String) {
        repositoryCall(call = {
            val cardCdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcoq(1152789607, 1362695869, -967067184, ByteArray(0), -496578677, false)
            val amount = uiState.value.selectedRefundItem?.amount
                ?: STLcnt.STLcoq(1152789607, 1362695869, -967067184, ByteArray(0), -496578677, false)
            val chgeDt = uiState.value.selectedRefundItem?.chgeDt
                ?: STLcnt.STLcoq(1152789607, 1362695869, -967067184, ByteArray(0), -496578677, false)
            val chgeT = uiState.value.selectedRefundItem?.chgeT
                ?: STLcnt.STLcoq(1152789607, 1362695869, -967067184, ByteArray(0), -496578677, false)

            chargeCardManager.requestAdpayRefundByCase(
                ppymCdnoId = cardCdnoId,
                tskDv = STLcnt.STLcom(-894356909, -649610293, 73601434, byteArrayOf(), false),
                rfdam = amount,
                cdnoId = cdnoId,
                chgeDt = chgeDt,
                chgeT = chgeT
            ) { resp ->
                if (resp.rspC == STLcnt.STLcop(-1946135175, -709107444, byteArrayOf(), -573321451, -973054723, false)) {
                    // Same success handling as the account refund: a toast, then a move back to
                    // STEP1.
                    val msg = application.getString(R.string.charge_card_refund_done_toast)
                    showToast(msg)

                    moveScreen(ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1)
                }
            }
        })
    }

    /**
     * Refunds the card's whole stored balance rather than a selected charge. Fields that do not
     * apply to the chosen method are filled with the default value.
     */
    private fun reqRefundStoreCard() {
        repositoryCall(call = {
            val refundTypeCode = if (selectedRefundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                STLcnt.STLcom(-514814913, 1584737106, 940653196, byteArrayOf(), false)
            } else {
                STLcnt.STLcoo(1434698639, byteArrayOf(), -985567901, -811894476, 614718194, false)
            }
            val refundAmount = (uiState.value.chargeCardData?.chgeBlam
                ?: STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false))
                .replace(
                    STLcnt.STLcon(byteArrayOf(), -88382499, 793014116, 1460496595, 1487985706, false),
                    STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false)
                )
            val bankCode = if (selectedRefundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                // A bank code is sent only for account deposit; the card refund path leaves it at
                // the default.
                uiState.value.selectedFinancialItem?.code
                    ?: STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false)
            } else {
                STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false)
            }
            val name = uiState.value.name
            val refundCardId = if (selectedRefundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                // The refund card id from reqRefundCardList is sent only for a card refund.
                STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false)
            } else {
                refundCdnoId
            }
            val cdnoId = uiState.value.chargeCardData?.cdnoId
                ?: STLcnt.STLcom(1850900493, 2102608312, -450231108, ByteArray(0), false)

            chargeCardManager.requestAdpayRefund(
                refundTypeCode,
                refundAmount,
                bankCode,
                inputAccountNo,
                name,
                refundCardId,
                cdnoId
            ) { rspC ->
                if (rspC == STLcnt.STLcok(1677250237, byteArrayOf(), -554949069, 1634020274, false)) {
                    // Arguments are passed by position, so their order must match
                    // requestAdpayRefund's parameter order. Success moves to STEP3, and any other
                    // code does nothing.
                    moveScreen(ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP3)
                }
            }
        })
    }

    /**
     * Stored only; no request is sent until a refund method is invoked.
     */
    private fun setInputAccountNo(accountNo: String) {
        inputAccountNo = accountNo
    }

    /**
     * Goes into the UI state so the screen can show the chosen institution; reqRefundAccount and
     * reqRefundStoreCard read its code.
     */
    private fun setSelectedFinancialItem(item: RefundableFinancialItem) {
        updateUiState(selectedFinancialItem = item)
    }

    /**
     * Goes into the UI state; the account and card refunds take the amount, date and time from
     * this item.
     */
    private fun setSelectedRefundItem(item: RefundableChargeItem) {
        updateUiState(selectedRefundItem = item)
    }

    /**
     * Held outside the UI state, so collectors are not notified of the change.
     */
    private fun setSelectedRefundMethod(refundMethod: ChargeCardRefundMethod) {
        selectedRefundMethod = refundMethod
    }

    /**
     * Asks for confirmation before an immediate refund. Only the positive button sends the
     * request; the negative button just closes the popup.
     */
    private fun showImmediatelyRefundPopup(item: RefundableChargeItem) {
        val bodyText = application.getString(R.string.charge_card_popup_refund_immediately_body)
        val positiveText = application.getString(R.string.charge_card_popup_refund_positive_btn)
        val negativeText = application.getString(R.string.btn_cancel)
        showPopup(
            PopupData(
                true,
                bodyText = bodyText,
                positiveText = positiveText,
                negativeText = negativeText,
                negativeInvoker = {},
                positiveInvoker = {
                    reqImmediatelyRefund(item)
                }
            )
        )
    }

    /**
     * Every parameter defaults to the current value, so callers pass only the fields they change.
     * Those defaults are read when the call is made, outside the update lambda, and copy then
     * writes all ten fields back together.
     */
    private fun updateUiState(
        refundableList: List<RefundableChargeItem>? = uiState.value.refundableList,
        selectedRefundItem: RefundableChargeItem? = uiState.value.selectedRefundItem,
        refundableBankList: List<RefundableFinancialItem> = uiState.value.refundableBankList,
        refundableBrokerList: List<RefundableFinancialItem> = uiState.value.refundableBrokerList,
        name: String = uiState.value.name,
        balance: String = uiState.value.balance,
        totChgeAm: String = uiState.value.totChgeAm,
        totUseAm: String = uiState.value.totUseAm,
        totRfndAm: String = uiState.value.totRfndAm,
        selectedFinancialItem: RefundableFinancialItem? = uiState.value.selectedFinancialItem
    ) {
        _uiState.update {
            it.copy(
                refundableList = refundableList,
                selectedRefundItem = selectedRefundItem,
                refundableBankList = refundableBankList,
                refundableBrokerList = refundableBrokerList,
                name = name,
                balance = balance,
                totChgeAm = totChgeAm,
                totUseAm = totUseAm,
                totRfndAm = totRfndAm,
                selectedFinancialItem = selectedFinancialItem
            )
        }
    }

    /**
     * Public so screens can navigate directly; the refund callbacks and the actions bundle use it
     * too.
     */
    fun moveScreen(screen: ChargeCardRefundScreenType): Job {
        return viewModelScope.launch {
            _moveScreen.emit(screen)
        }
    }

    /**
     * The getter builds a new ChargeCardRefundActions on every read, so each access returns a
     * separate instance whose lambdas all call back into this ViewModel.
     */
    val actions: ChargeCardRefundActions
        get() = ChargeCardRefundActions(
            getRefundableChargeList = {
                reqRefundableChargeList()
            },
            reqImmediatelyRefund = { item ->
                reqImmediatelyRefund(item)
            },
            reqChargeCardBalance = {
                reqChargeCardBalance()
            },
            reqRefundCardList = {
                reqRefundCardList()
            },
            reqRefundAccount = {
                reqRefundAccount()
            },
            setSelectedRefundItem = { item ->
                setSelectedRefundItem(item)
            },
            setSelectedFinancialItem = { item ->
                setSelectedFinancialItem(item)
            },
            setInputAccountNo = { accountNo ->
                setInputAccountNo(accountNo)
            },
            showImmediatelyRefundPopup = { item ->
                showImmediatelyRefundPopup(item)
            },
            setSelectedRefundMethod = { refundMethod ->
                setSelectedRefundMethod(refundMethod)
            },
            moveScreen = { screen ->
                moveScreen(screen)
            },
            onNext = {
                onNext()
            }
        )
}
