/*
 * Builds fixed sample states and no-op action bundles for the charge card main, present and refund
 * screens, composing larger states from the smaller provider functions. The main UI state derives
 * its tabs and per-tab use lists from which card data is non-null and from the chosen tab. The
 * refund state reuses the charge card, bank and broker providers, so the samples agree with each
 * other.
 */
package com.quasarix.monimopay.presentation.chargecard.utils

import com.quasarix.monimopay.data.model.chargecard.AccountData
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardUseListDetailUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.PaymentCancelBarcodeData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardBank
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus

/**
 * Sample data for the charge card @Preview functions.
 */
object ChargeCardPreviewUtils {

    /**
     * chargeCardTabs keeps a tab only when its card data is non-null, so passing ssStoreCardData =
     * null leaves only the charge card tab. ssCashLogs fills only the selected tab's list:
     * selecting the store tab gives ssStoreCardUseList the logs and ssChargeCardUseList an empty
     * list.
     */
    fun provideMainUiStateData(
        selectedTab: ChargeCardMainTab = ChargeCardMainTab.SAMSUNG_CHARGE_CARD,
        ssCashLogs: List<ChargeCardHistoryItem> = listOf(provideChargeCardHistoryItemData()),
        ssChargeCardData: ChargeCardData? = provideSsChargeCardData(),
        ssStoreCardData: ChargeCardData? = provideSsStoreCardData()
    ): ChargeCardMainUiState = ChargeCardMainUiState(
        selectedTab = selectedTab,
        chargeCardTabs = listOfNotNull(
            ssChargeCardData?.let { ChargeCardMainTab.SAMSUNG_CHARGE_CARD },
            ssStoreCardData?.let { ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD }
        ),
        ssChargeCardData = ssChargeCardData,
        ssStoreCardData = ssStoreCardData,
        ssChargeCardUseList = if (selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) ssCashLogs else listOf(),
        ssStoreCardUseList = if (selectedTab == ChargeCardMainTab.SAMSUNG_STORE_SAMSUNG_CHARGE_CARD) ssCashLogs else listOf(),
        filterState = provideFilterStatesData()
    )

    /**
     * Every action does nothing, and checkRefundable always returns false.
     */
    fun provideMainActionsData(): ChargeCardMainActions = ChargeCardMainActions(
        setSelectedTab = {},
        setStartDate = {},
        setEndDate = {},
        moveUseListDetail = {},
        updateFilterStates = {},
        updateFilterBottomSheetVisibility = {},
        onFilterRequest = { _, _ -> },
        checkRefundable = { false },
        processBeforeRefund = {},
        requestExtendCards = {},
        requestBalance = {},
        requestDefaultHistory = {},
        getNextHistory = {},
        samsungPayStatusCheck = {},
        showTerminatePopup = {},
        showRegularChargeTerminatePopup = {},
        moveTarget = {}
    )

    /**
     * isTerminated only changes rsgAplcYn, to "Y" when true and "N" otherwise; the regular charge
     * flag stays "Y", with an amount of 100000 and a balance of 50000.
     */
    fun provideSsChargeCardData(isTerminated: Boolean = false): ChargeCardData = ChargeCardData(
        chgeBlam = "50000",
        rglrChgeYn = "Y",
        rglrChgeAm = "100000",
        isSsChargeCard = true,
        rsgAplcYn = if (isTerminated) "Y" else "N"
    )

    /**
     * The store card sample sets only a 30000 balance and isSsChargeCard false, leaving every
     * other field at its default.
     */
    fun provideSsStoreCardData(): ChargeCardData = ChargeCardData(
        chgeBlam = "30000",
        isSsChargeCard = false
    )

    /**
     * Every field can be overridden; the kind codes are passed in, and the date and time default
     * to an eight-digit and a six-digit string.
     */
    fun provideChargeCardHistoryItemData(
        itgIzFprntAm: String = "10000",
        dvC: String = "",
        itgIzDvC: String = "",
        itgIzDt: String = "20240101",
        itgIzT: String = "120000"
    ): ChargeCardHistoryItem = ChargeCardHistoryItem(
        dvC = dvC,
        itgIzDvC = itgIzDvC,
        itgIzDt = itgIzDt,
        itgIzT = itgIzT,
        itgIzFprntAm = itgIzFprntAm
    )

    fun providePaymentCancelBarcodeData(): PaymentCancelBarcodeData =
        PaymentCancelBarcodeData(painter = null, otcNo = "")

    /**
     * Pairs the default history item with the barcode data that has no painter.
     */
    fun provideUseListDetailUiStateData(): ChargeCardUseListDetailUiState = ChargeCardUseListDetailUiState(
        currentHistoryItem = provideChargeCardHistoryItemData(),
        barcodeData = providePaymentCancelBarcodeData()
    )

    /**
     * Uses all the defaults of UsageHistoryFilterStatesData.
     */
    fun provideFilterStatesData(): UsageHistoryFilterStatesData = UsageHistoryFilterStatesData()

    /**
     * Builds one bank item per ChargeCardBank entry from the entry's code and displayName.
     */
    fun provideBankListData(): List<BankItem> =
        ChargeCardBank.entries.map { BankItem(itcIns = it.code, itcInsNm = it.displayName) }

    /**
     * Each bank entry gets a recent account with the same account number, so the list has one
     * entry per bank.
     */
    fun provideRecentAccountListData(): List<AccountData> =
        ChargeCardBank.entries.map { AccountData(bnkC = it.code, acno = "1234567890") }

    /**
     * A single card in NORMAL status with a masked number whose last four digits match number.
     */
    fun provideCardItemList(): List<CardItem> = listOf(
        CardItem(
            name = "",
            cdno = "1234-****-****-5678",
            cdnoId = "",
            number = "5678",
            amount = "",
            url = "",
            stc = PaymentCardStatus.NORMAL
        )
    )

    /**
     * Built from ChargeCardBank like provideBankListData, but as RefundableFinancialItem for the
     * refund bank choice.
     */
    fun provideRefundableBankList(): List<RefundableFinancialItem> =
        ChargeCardBank.entries.map { RefundableFinancialItem(code = it.code, name = it.displayName) }

    /**
     * The broker list is empty, so the broker side of the refund sample offers no choices.
     */
    fun provideRefundableBrokerList(): List<RefundableFinancialItem> = listOf()

    /**
     * The sample charge is marked as refundable immediately.
     */
    fun provideRefundableChargeItemData(): RefundableChargeItem = RefundableChargeItem(
        name = "",
        amount = "10000",
        date = "20240101",
        isImmediately = true
    )

    /**
     * isRegularChecked defaults to true, so the regular present option is on unless a preview
     * passes false.
     */
    fun provideChargeCardPresentUiStateData(isRegularChecked: Boolean = true): ChargeCardPresentUiState =
        ChargeCardPresentUiState(
            bonusPoint = "1000",
            inputAmount = "10000",
            isRegularChecked = isRegularChecked
        )

    /**
     * All present actions are no-ops, and getUserName returns a constant.
     */
    fun provideChargeCardPresentActionsData(): ChargeCardPresentActions = ChargeCardPresentActions(
        setSelectedContactInfo = {},
        reqCheckMemberPhone = {},
        reqBonusPoint = {},
        showPresentCancelPopup = {},
        setInputAmount = {},
        setSelectedAmountBtnIndex = {},
        setIsBonusChecked = {},
        setSelectedRegularDateIndex = {},
        setIsRegularChecked = {},
        setRegularPresentDate = {},
        setPresentImgIndex = {},
        setPresentMessage = {},
        onNext = {},
        moveScreen = {},
        getUserName = { "" }
    )

    /**
     * The balance of 50000 equals the chgeBlam from provideSsChargeCardData, which also supplies
     * chargeCardData here, so the two agree.
     */
    fun provideChargeCardRefundUiStateData(): ChargeCardRefundUiState = ChargeCardRefundUiState(
        chargeCardData = provideSsChargeCardData(),
        refundableList = listOf(provideRefundableChargeItemData()),
        refundableBankList = provideRefundableBankList(),
        refundableBrokerList = provideRefundableBrokerList(),
        balance = "50000"
    )

    /**
     * All refund actions are no-ops.
     */
    fun provideChargeCardRefundActionsData(): ChargeCardRefundActions = ChargeCardRefundActions(
        getRefundableChargeList = {},
        reqImmediatelyRefund = {},
        reqChargeCardBalance = {},
        reqRefundCardList = {},
        reqRefundAccount = {},
        setSelectedRefundItem = {},
        setSelectedFinancialItem = {},
        setInputAccountNo = {},
        showImmediatelyRefundPopup = {},
        setSelectedRefundMethod = {},
        moveScreen = {},
        onNext = {}
    )
}
