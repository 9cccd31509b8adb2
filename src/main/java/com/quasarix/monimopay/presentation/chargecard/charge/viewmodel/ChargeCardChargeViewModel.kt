/*
 * Backs a charge-card charge form. It reads ChargeCardData and a bank list from the
 * SavedStateHandle and keeps all editable form fields in one MutableStateFlow, which changes only
 * through updateUiState. One-shot events for screen moves, back navigation, targets and the
 * biz-card popup go out through separate shared flows. The UI drives it through the lambdas
 * bundled by getActions, and initialize starts the bonus-point and recent-account loads. Each
 * server request runs inside repositoryCall through chargeCardManager and emits
 * CHARGE_CARD_CHARGE_STEP2 from its callback; requestManageCharge and requestAdpayRegularCharge
 * first compare the result against a fixed code.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.monimopay.data.model.chargecard.AccountData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeActions
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeUiState
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.RrnNfilterData
import com.quasarix.monimopay.presentation.chargecard.charge.model.enums.ChargeCardChargeScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardBank
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppSession
import unnamed.AuthStateStore2
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

/**
 * application supplies string resources for popups, mPayConfigValue supplies userName, and
 * jobInfoManager receives the certAuth data written by moveTarget.
 */
class ChargeCardChargeViewModel @Inject constructor(
    private val application: Application,
    private val mPayConfigValue: AppSession,
    private val jobInfoManager: AuthStateStore2,
    val chargeCardManager: ChargeCardManager,
    handle: SavedStateHandle
) : BaseQuasarixPayViewModel() {

    companion object {
        const val TAG = "ChargeCardChargeViewModel"
    }

    /**
     * Read once at construction; a missing entry falls back to a default ChargeCardData(), so the
     * property is never null.
     */
    val chargeCardData = handle.get<ChargeCardData>(STLcnt.STLcoj(byteArrayOf(), 1124953999, -949772696, -1058999892, false)) ?: ChargeCardData()
    /**
     * takeIf turns an empty list into null, so a missing or empty argument both fall back to the
     * fixed three-bank list of KB, WOORI and SHINHAN.
     */
    val bankList: List<BankItem> = handle.get<ArrayList<BankItem>>(STLcnt.STLcop(-548801769, 1085678869, byteArrayOf(), -1324333973, -1915331102, false))?.takeIf { it.isNotEmpty() } ?: listOf(BankItem(ChargeCardBank.KB.code, ChargeCardBank.KB.displayName), BankItem(ChargeCardBank.WOORI.code, ChargeCardBank.WOORI.displayName), BankItem(ChargeCardBank.SHINHAN.code, ChargeCardBank.SHINHAN.displayName))

    /**
     * Holds the whole form; writers copy the current value through updateUiState instead of
     * building a new state.
     */
    private var _uiState = MutableStateFlow(ChargeCardChargeUiState())
    val uiState: StateFlow<ChargeCardChargeUiState>
        get() = _uiState

    /**
     * replay = 1 keeps the latest popup, so one emitted before the UI starts collecting is still
     * delivered to the next collector.
     */
    private val _bizCardPopupData = MutableSharedFlow<PopupData>(replay = 1)
    val bizCardPopupData = _bizCardPopupData.asSharedFlow()

    /**
     * With no replay and no buffer, emit does not wait when nothing collects, so an event sent
     * then is dropped; the same holds for the next two flows.
     */
    private val _moveScreen = MutableSharedFlow<ChargeCardChargeScreenType>()
    val moveScreen = _moveScreen.asSharedFlow()

    private val _popBackStack = MutableSharedFlow<Unit>()
    val popBackStack = _popBackStack.asSharedFlow()

    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    /**
     * Kept outside uiState, so setting it emits nothing to the UI; it is written by the
     * setRegularChargeDate action and setter, and cleared when switching to tab 1.
     */
    private var regularChargeDate: String? = null

    /**
     * Taken from the session's encodedPhone on every read; moveTarget and the getUserName action
     * both use it.
     */
    val userName: String
        get() = mPayConfigValue.encodedPhone

    /**
     * The two loads are independent, and each result writes only its own field (bonusPoint or
     * recentAccountList).
     */
    override fun initialize() {
        requestBonusPoint()
        requestRecentAccountList()
    }

    /**
     * Strips the amount by replacing one STLcnt value with another, then parses it with
     * toIntOrNull; a non-numeric or out-of-Int-range input gives null and counts as invalid.
     */
    private fun checkChargeAmountValid(): Boolean {
        var amountValid = false
        var errMsg = ""
        when {
            // The card rule applies only to an SS charge card on tab 0; every other combination,
            // including tab 0 on another card, checks inputAccountAmount.
            chargeCardData.isSsChargeCard && _uiState.value.selectedTabIndex == 0 -> {
                val amount = _uiState.value.inputCardAmount.replace(STLcnt.STLcon(byteArrayOf(), -2056512012, 1916197688, 1513816409, -1556878673, false), STLcnt.STLcor(924327462, -1771109102, -2020179974, -2075209572, byteArrayOf(), false)).toIntOrNull()
                if(amount != null) {
                    // Card charges need at least 10000 in steps of 1000: 15000 passes, while 10500
                    // fails because 10500 % 1000 is 500.
                    amountValid = (amount >= 10000 && amount%1000 == 0)
                }
                // The message is picked for the branch taken but shown only if the amount fails.
                errMsg = application.getString(R.string.charge_card_popup_card_charge_amount_invalid)
            }
            else -> {
                val amount = _uiState.value.inputAccountAmount.replace(STLcnt.STLcon(byteArrayOf(), -2056512012, 1916197688, 1513816409, -1556878673, false), STLcnt.STLcor(924327462, -1771109102, -2020179974, -2075209572, byteArrayOf(), false)).toIntOrNull()
                if(amount != null) {
                    // Account charges need at least 30000 in steps of 1000, so 15000 fails here
                    // even though it passes the card rule.
                    amountValid = (amount >= 30000 && amount%1000 == 0)
                }
                errMsg = application.getString(R.string.charge_card_popup_account_charge_amount_invalid)
            }

        }
        // Shows a confirm-only popup and returns false, so onNext never opens the guide popup for
        // an invalid amount.
        if(amountValid.not()) {
            showPopup(data = PopupData(
                true,
                titleText = errMsg,
                negativeText = null,
                positiveText = application.getString(R.string.m_pay_confirm_text)
            ))
            return false
        }
        return true
    }

    private fun moveTarget(target: TargetType) = viewModelScope.launch {
        // Joins the stored registration number, or an STLcnt fallback when it is null, with the
        // plain part of the entered number; the encrypted part is not used here.
        val rrn = (chargeCardData.cstRsdtRgNo ?: STLcnt.STLcoh(-760151929, byteArrayOf(), 2029345994, false)) + _uiState.value.inputRrn.plain
        // Builds five slash-separated fields: number, bank itcIns (or the same fallback), account
        // number, userName, and a final single space.
        val param = "${rrn}/${_uiState.value.selectedBank?.itcIns ?: STLcnt.STLcoh(-760151929, byteArrayOf(), 2029345994, false)}/${_uiState.value.inputAccountNo}/${userName}/ "

        // Written before the emit below, so certAuth is already set when the target event goes
        // out.
        jobInfoManager.certAuth = CertAuthData(
            certAuthType = CertAuthType.CERT_CHARGE_CARD,
            regNo = chargeCardData.cstRsdtRgNo ?: STLcnt.STLcoh(-760151929, byteArrayOf(), 2029345994, false),
            actionData = param,
        )

        _moveTarget.emit(ViewModelMoveTarget(target))
    }

    /**
     * Returns the launched Job at once; the emit runs in viewModelScope.
     */
    fun moveScreen(screen: ChargeCardChargeScreenType) = viewModelScope.launch {
        _moveScreen.emit(screen)
    }

    fun popBackStack() = viewModelScope.launch {
        _popBackStack.emit(Unit)
    }

    /**
     * Passes every argument through unchanged and, unlike the other two requests, moves to step 2
     * on any callback without checking its value.
     */
    fun requestApcPaymentConfirm(
        sesInfCn: String,
        cdnoId: String,
        ctfMthC: String,
        spacdOnlHamStlmCtfTpc: String,
        stlmAm: String,
        ppymCardChgeYn: String,
        bnsPUseYn: String,
        ppymCdnoId: String
    ) {
        repositoryCall {
            chargeCardManager.requestApcPaymentConfirm(
                sesInfCn, cdnoId, ctfMthC, spacdOnlHamStlmCtfTpc, stlmAm,
                ppymCardChgeYn, bnsPUseYn, ppymCdnoId
            ) {
                moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP2)
            }
        }
    }

    /**
     * The callback's result is compared to a fixed STLcnt value; any other result leaves the
     * screen where it is and raises nothing here.
     */
    fun requestManageCharge(
        cdnoId: String,
        akAm: String,
        signCn: String,
        vidMsg: String
    ) {
        repositoryCall {
            chargeCardManager.requestManageCharge(cdnoId, akAm, signCn, vidMsg){
                // move on only when the result code matches
                if(it == STLcnt.STLcoj(byteArrayOf(), 169668588, 234368480, 751834219, false)) {
                    moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP2)
                }
            }
        }
    }

    /**
     * avlP goes straight into bonusPoint; updateUiState stores a null as an empty string.
     */
    private fun requestBonusPoint() {
        repositoryCall {
            chargeCardManager.requestHaveBonusSingle {
                updateUiState(bonusPoint = it.avlP)
            }
        }
    }

    /**
     * 나의 충전뱅크 > 충전뱅크 선택
     */
    private fun onTabChange(tabIndex: Int) {
        // Choosing tab 0 clears the account-side fields: amount, amount button, account number,
        // bank and the entered number.
        if (tabIndex == 0) {
            updateUiState(
                selectedTabIndex = tabIndex,
                inputAccountAmount = STLcnt.STLcor(924327462, -1771109102, -2020179974, -2075209572, byteArrayOf(), false),
                selectedAccountAmountBtnIndex = -1,
                inputAccountNo = STLcnt.STLcor(924327462, -1771109102, -2020179974, -2075209572, byteArrayOf(), false),
                selectedBank = null,
                inputRrn = RrnNfilterData()
            )
        } else {
            // Any index other than 0 becomes tab 1, so 2 also selects tab 1; this clears the
            // card-side amount, bonus and regular flags, and resets the date index to 2.
            updateUiState(
                selectedTabIndex = 1,
                inputCardAmount = STLcnt.STLcor(924327462, -1771109102, -2020179974, -2075209572, byteArrayOf(), false),
                selectedCardAmountBtnIndex = -1,
                isBonusChecked = false,
                isRegularChecked = false,
                selectedRegularDateIndex = 2
            )
            // Also cleared, because the regular charge date lives outside uiState and the reset
            // above does not reach it.
            regularChargeDate = null
        }
    }

    /**
     * 나의 충전뱅크 > 최근 거래하신 계좌 조회
     */
    private fun requestRecentAccountList() {
        // The list is stored as delivered, and it may be null.
        repositoryCall {
            chargeCardManager.requestRecentAccountList {
                updateUiState(recentAccountList = it)
            }
        }
    }

    /**
     * 나의 충전뱅크 > 다음 버튼
     */
    private fun onNext() {
        // The guide popup opens only after the amount passes; closing it goes through the
        // onCloseGuidePopup action.
        if (checkChargeAmountValid()) {
            updateUiState(showGuidePopup = true)
        }
    }

    /**
     * Uses its own replayed flow instead of showPopup, and its confirm button moves to step 2
     * rather than just closing.
     */
    fun showBizCardErrorPopup() = viewModelScope.launch {
        _bizCardPopupData.emit(PopupData(
            true,
            titleText = application.getString(R.string.charge_card_popup_regular_charge_bizcard_unavailable_body),
            negativeText = null,
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                viewModelScope.launch {
                    moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP2)
                }
            }
        ))
    }

    /**
     * A plain notice with only a confirm button; nothing else changes.
     */
    private fun showNoRecentWithdrawAccountPopup() {
        showPopup(data = PopupData(
            true,
            titleText = application.getString(R.string.charge_card_popup_no_recent_withdraw_account),
            negativeText = null,
            positiveText = application.getString(R.string.m_pay_confirm_text)
        ))
    }

    /**
     * Every parameter defaults to the current field, so a caller names only what changes; for
     * example, updateUiState(showGuidePopup = true) copies every other field as it is.
     */
    private fun updateUiState(
        selectedTabIndex: Int = _uiState.value.selectedTabIndex,
        inputCardAmount: String = _uiState.value.inputCardAmount,
        inputAccountAmount: String = _uiState.value.inputAccountAmount,
        selectedCardAmountBtnIndex: Int = _uiState.value.selectedCardAmountBtnIndex,
        selectedAccountAmountBtnIndex: Int = _uiState.value.selectedAccountAmountBtnIndex,
        isBonusChecked: Boolean = _uiState.value.isBonusChecked,
        isRegularChecked: Boolean = _uiState.value.isRegularChecked,
        selectedRegularDateIndex: Int = _uiState.value.selectedRegularDateIndex,
        bonusPoint: String? = _uiState.value.bonusPoint,
        inputAccountNo: String? = _uiState.value.inputAccountNo,
        selectedBank: BankItem? = _uiState.value.selectedBank,
        recentAccountList: List<AccountData>? = _uiState.value.recentAccountList,
        inputRrn: RrnNfilterData = _uiState.value.inputRrn,
        isRegularCharge: Boolean = _uiState.value.isRegularCharge,
        showGuidePopup: Boolean = _uiState.value.showGuidePopup
    ) {
        // The defaults are read when the call starts, and copy then writes all fields; bonusPoint
        // and inputAccountNo turn null into an empty string.
        _uiState.update { uiState ->
            uiState.copy(
                selectedTabIndex = selectedTabIndex,
                inputCardAmount = inputCardAmount,
                inputAccountAmount = inputAccountAmount,
                selectedCardAmountBtnIndex = selectedCardAmountBtnIndex,
                selectedAccountAmountBtnIndex = selectedAccountAmountBtnIndex,
                isBonusChecked = isBonusChecked,
                isRegularChecked = isRegularChecked,
                isRegularCharge = isRegularCharge,
                selectedRegularDateIndex = selectedRegularDateIndex,
                bonusPoint = bonusPoint.orEmpty(),
                inputAccountNo = inputAccountNo.orEmpty(),
                selectedBank = selectedBank,
                recentAccountList = recentAccountList,
                inputRrn = inputRrn,
                showGuidePopup = showGuidePopup
            )
        }
    }


    /**
     * Compose actions
     */

    fun getActions() = ChargeCardChargeActions(
        requestBonusPoint = {
            requestBonusPoint()
        },
        showNoRecentWithdrawAccountPopup = {
            showNoRecentWithdrawAccountPopup()
        },
        setInputCardAmount = {
            updateUiState(inputCardAmount = it)
        },
        setSelectedCardAmountBtnIndex = {
            updateUiState(selectedCardAmountBtnIndex = it)
        },
        setIsBonusChecked = {
            updateUiState(isBonusChecked = it)
        },
        setIsRegularChecked = {
            updateUiState(isRegularChecked = it)
        },
        setSelectedRegularDateIndex = {
            updateUiState(selectedRegularDateIndex = it)
        },
        setRegularChargeDate = {
            regularChargeDate = it
        },
        setInputAccountAmount = {
            updateUiState(inputAccountAmount = it)
        },
        setSelectedAccountAmountBtnIndex = {
            updateUiState(selectedAccountAmountBtnIndex = it)
        },
        setSelectedBank = {
            updateUiState(selectedBank = it)
        },
        setInputAccountNo = {
            updateUiState(inputAccountNo = it)
        },
        setInputRrn = { plain, encrypted ->
            updateUiState(inputRrn = RrnNfilterData(plain, encrypted))
        },
        moveToSelectPayCard = {
            moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_SELECT_PAY_CARD)
        },
        moveTarget = {
            moveTarget(it)
        },
        getUserName = {
            userName
        },
        onTabChange = {
            onTabChange(it)
        },
        onNext = {
            onNext()
        },
        onCloseGuidePopup = {
            updateUiState(showGuidePopup = false)
        },
        checkChargeAmountValid = {
            checkChargeAmountValid()
        }
    )

    /**
     * Reads the same field the setRegularChargeDate action writes.
     */
    fun getRegularChargeDate() = regularChargeDate

    fun setRegularChargeDate(regularChargeDate: String?) {
        this.regularChargeDate = regularChargeDate
    }

    /**
     * Inserts a fixed STLcnt value as the second request argument, before cstMpno; the other
     * arguments pass through in order.
     */
    fun requestAdpayRegularCharge(
        cdnoId: String, cstMpno: String, aprCdnoId: String,
        pUseYn: String, rglrGiftChgeDt: String, chgeAm: String,
        sesInfCn: String
    ) {
        repositoryCall {
            chargeCardManager.requestAdpayRegularCharge(
                cdnoId, STLcnt.STLcok(1890251492, byteArrayOf(), 1165834360, -1833520281, false), cstMpno, aprCdnoId, pUseYn,
                rglrGiftChgeDt, chgeAm, sesInfCn) { result ->
                // move on only when the result code matches
                if (result == STLcnt.STLcor(-71539309, -1792331959, 1860343769, -215832835, byteArrayOf(), false)) {
                    moveScreen(ChargeCardChargeScreenType.CHARGE_CARD_CHARGE_STEP2)
                    // Set only on a matching result, right after the step-2 move is launched,
                    // marking the charge as regular in the UI state.
                    updateUiState(isRegularCharge = true)
                }
            }
        }
    }
}
