/*
 * Groups callbacks for the charge card main screen as function-typed properties, so one value can
 * hand every handler to a consumer without it holding a reference to whatever implements them.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.mover.TargetType

/**
 * As a data class, equals and hashCode compare these lambda references, so a new instance built
 * with new lambdas is never equal to the old one. checkRefundable is the only callback that
 * returns a value, a Boolean; all the others return Unit.
 */
data class ChargeCardMainActions(
    val setSelectedTab: (ChargeCardMainTab) -> Unit,
    val setStartDate: (String) -> Unit,
    val setEndDate: (String) -> Unit,
    val moveUseListDetail: (ChargeCardHistoryItem) -> Unit,
    val updateFilterStates: (UsageHistoryFilterStatesData) -> Unit,
    val updateFilterBottomSheetVisibility: (Boolean) -> Unit,
    val onFilterRequest: (String, String) -> Unit,
    val checkRefundable: () -> Boolean,
    val processBeforeRefund: () -> Unit,
    val requestExtendCards: () -> Unit,
    val requestBalance: (Boolean) -> Unit,
    val requestDefaultHistory: () -> Unit,
    val getNextHistory: () -> Unit,
    val samsungPayStatusCheck: () -> Unit,
    val showTerminatePopup: () -> Unit,
    val showRegularChargeTerminatePopup: () -> Unit,
    val moveTarget: (TargetType) -> Unit,
)
