/*
 * Holds the immutable state of a charge card gift box screen: received and sent gift counts and
 * lists, the chosen tab and gift, and a date range whose defaults are built from one shared
 * format.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.model

import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.util.android.DateUtil
import unnamed.StringDecoder

/**
 * Decoded once when the file loads and passed to every DateUtil call below, so all default dates
 * share one format.
 */
private val DEFAULT_FORMAT = StringDecoder.decode(1495399784, 1336551952, 1718612051, -1183051081, byteArrayOf(), false)

/**
 * Date defaults are evaluated anew on each construction that omits them, and filterState makes its
 * own DateUtil calls rather than reusing startDate and endDate.
 */
data class ChargeCardGiftBoxUiState(
    val receivedGiftCnt: Int = 0,
    val sentGiftCnt: Int = 0,
    val receivedGiftList: List<ChargeCardHistoryItem> = listOf(),
    val sentGiftList: List<ChargeCardHistoryItem> = listOf(),
    val currentTabIndex: Int = 0,
    val selectedGift: ChargeCardHistoryItem? = null,
    val startDate: String = DateUtil.getCurrentTimeWithIndex(DEFAULT_FORMAT, 2, -1),
    val endDate: String = DateUtil.getTodayWithFormat(DEFAULT_FORMAT),
    val filterState: UsageHistoryFilterStatesData = UsageHistoryFilterStatesData(
        selectedStartDate = DateUtil.getCurrentTimeWithIndex(DEFAULT_FORMAT, 2, -1),
        selectedEndDate = DateUtil.getTodayWithFormat(DEFAULT_FORMAT)
    )
)
