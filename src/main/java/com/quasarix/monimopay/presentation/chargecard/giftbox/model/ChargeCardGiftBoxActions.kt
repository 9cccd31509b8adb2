/*
 * Bundles callback functions for a charge card gift box UI: loading a first and next page of gift
 * lists, switching tabs, selecting gifts, answering or cancelling a gift, opening reject and
 * cancel popups, reading the user name, setting date range and filter states, and moving between
 * screens. It holds no logic or state itself; all behavior comes from the lambdas its creator
 * supplies.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.model

import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums.ChargeCardGiftBoxScreenType
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData

/**
 * Because every property is a function type, the generated equals compares lambda references, so
 * two instances are equal only when each callback is the same object.
 */
data class ChargeCardGiftBoxActions(
    val getGiftList: (type: String, size: String) -> Unit,
    val getNextGiftList: () -> Unit,
    val setCurrentTabIndex: (index: Int) -> Unit,
    val setSelectedGift: (giftData: ChargeCardHistoryItem) -> Unit,

    val reqPresentAnswer: (sendAnswer: Boolean, giftItemData: ChargeCardHistoryItem) -> Unit,
    val reqPresentCancel: (answer: Boolean, giftItemData: ChargeCardHistoryItem) -> Unit,
    val showRejectGiftPopup: (giftItemData: ChargeCardHistoryItem) -> Unit,
    val showCancelGiftPopup: (giftItemData: ChargeCardHistoryItem) -> Unit,
    val showCancelRegularGiftPopup: (giftItemData: ChargeCardHistoryItem) -> Unit,

    val getUserName: () -> String,
    val setStartDate: (startDate: String) -> Unit,
    val setEndDate: (endDate: String) -> Unit,
    val updateFilterStates: (data: UsageHistoryFilterStatesData) -> Unit,
    val updateFilterBottomSheetVisibility: (isVisible: Boolean) -> Unit,
    val moveScreen: (toScreen: ChargeCardGiftBoxScreenType) -> Unit
)
