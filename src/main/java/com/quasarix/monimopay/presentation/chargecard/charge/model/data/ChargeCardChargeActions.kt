/*
 * Gathers the twenty callbacks of the charge-card charge screen into one immutable value, so input
 * setters, navigation, popup and validation triggers travel together as a single parameter.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.model.data

import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.mover.TargetType

/**
 * Holds only function values and no state of its own. getUserName is the only member that returns
 * a result, and setInputRrn takes two strings. The generated equals and hashCode rely on each
 * function value's own equality.
 */
data class ChargeCardChargeActions(
    val requestBonusPoint: () -> Unit,
    val showNoRecentWithdrawAccountPopup: () -> Unit,
    val setInputCardAmount: (String) -> Unit,
    val setSelectedCardAmountBtnIndex: (Int) -> Unit,
    val setIsBonusChecked: (Boolean) -> Unit,
    val setIsRegularChecked: (Boolean) -> Unit,
    val setSelectedRegularDateIndex: (Int) -> Unit,
    val setRegularChargeDate: (String) -> Unit,
    val setInputAccountAmount: (String) -> Unit,
    val setSelectedAccountAmountBtnIndex: (Int) -> Unit,
    val setSelectedBank: (BankItem) -> Unit,
    val setInputAccountNo: (String) -> Unit,
    val setInputRrn: (String, String) -> Unit,
    val moveToSelectPayCard: () -> Unit,
    val moveTarget: (TargetType) -> Unit,
    val getUserName: () -> String,
    val onTabChange: (Int) -> Unit,
    val onNext: () -> Unit,
    val onCloseGuidePopup: () -> Unit,
    val checkChargeAmountValid: () -> Unit
   )
