/*
 * Holds the state of a charge screen with a card path and an account path, and derives from the
 * entered fields whether each path's input is complete.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.model.data

import com.quasarix.monimopay.data.model.chargecard.AccountData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import unnamed.STLcnt

/**
 * The two amount-button indexes default to -1, which no list position uses, and
 * selectedRegularDateIndex starts at 2.
 */
data class ChargeCardChargeUiState(
    val selectedTabIndex: Int = 0,
    val inputCardAmount: String = STLcnt.STLcop(-1872686970, -1019162621, ByteArray(0), 1956210433, -1825340429, false),
    val inputAccountAmount: String = STLcnt.STLcop(-1872686970, -1019162621, ByteArray(0), 1956210433, -1825340429, false),
    val selectedCardAmountBtnIndex: Int = -1,
    val selectedAccountAmountBtnIndex: Int = -1,
    val isBonusChecked: Boolean = false,
    val isRegularChecked: Boolean = false,
    val selectedRegularDateIndex: Int = 2,
    val bonusPoint: String = STLcnt.STLcop(-1872686970, -1019162621, ByteArray(0), 1956210433, -1825340429, false),
    val inputAccountNo: String = STLcnt.STLcop(-1872686970, -1019162621, ByteArray(0), 1956210433, -1825340429, false),
    val selectedBank: BankItem? = null,
    val recentAccountList: List<AccountData>? = null,
    val inputRrn: RrnNfilterData = RrnNfilterData(),
    val isRegularCharge: Boolean = false,
    val showGuidePopup: Boolean = false
) {
    val isAccountInputValid: Boolean
        get() {
            // All four checks must pass: a null selectedBank or an empty itcIns fails, blank
            // strings fail, and inputRrn.plain must hold exactly six characters, so five fails.
            return inputAccountAmount.isNotBlank()
                    && !selectedBank?.itcIns.isNullOrEmpty()
                    && inputAccountNo.isNotBlank()
                    && inputRrn.plain.length == 6
        }

    /**
     * A whitespace-only amount counts as blank and fails.
     */
    val isCardInputValid: Boolean
        get() = inputCardAmount.isNotBlank()
}
