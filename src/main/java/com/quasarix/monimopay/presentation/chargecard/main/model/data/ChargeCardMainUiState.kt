/*
 * Immutable state for the charge card main screen, holding the selected tab, the available tabs,
 * card data and usage-history lists for the two card kinds, a date range, filter settings and the
 * focused history item; as a data class, changes are made with copy().
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.util.android.DateUtil
import unnamed.StringDecoder

/**
 * Defaults are evaluated per construction: startDate and endDate share one decoded format string,
 * endDate is today's date, the history lists start empty and the other optional fields start null.
 */
data class ChargeCardMainUiState  (
    val selectedTab : ChargeCardMainTab? = null,
    val chargeCardTabs : List<ChargeCardMainTab>? = null,
    val ssChargeCardData : ChargeCardData? = null,
    val ssStoreCardData : ChargeCardData? = null,
    val ssChargeCardUseList : List<ChargeCardHistoryItem> = listOf(),
    val ssStoreCardUseList : List<ChargeCardHistoryItem> = listOf(),
    val startDate : String = DateUtil.getCurrentTimeWithIndex(StringDecoder.decodeString(2001798466, -1178659113, byteArrayOf(), false), 2, -1),
    val endDate : String = DateUtil.getTodayWithFormat(StringDecoder.decodeString(2001798466, -1178659113, byteArrayOf(), false)),
    val filterState : UsageHistoryFilterStatesData = UsageHistoryFilterStatesData(),
    val currentHistoryItem : ChargeCardHistoryItem? = null
)
