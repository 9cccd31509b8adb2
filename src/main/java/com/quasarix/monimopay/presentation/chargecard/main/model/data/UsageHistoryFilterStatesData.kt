/*
 * Holds a usage-history filter state as one immutable value: the chosen period, the date range,
 * which picker, dropdown or sheet is open, and optional popup text.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.data

import unnamed.StringDecoder

/**
 * With all defaults, period index 0 is chosen, the start date is being edited, this year is
 * selected, every overlay is closed and there is no popup text; update the state through copy().
 */
data class UsageHistoryFilterStatesData(
    val selectedPeriodIndex: Int = 0,
    val selectedStartDate: String = StringDecoder.decode(1099968351, ByteArray(0), 106858409, false),
    val selectedEndDate: String = StringDecoder.decode(1099968351, ByteArray(0), 106858409, false),
    val isCalendarVisible: Boolean = false,
    val isStartDate: Boolean = true,
    val isThisYearSelected: Boolean = true,
    val isPeriodRollingPickerShow: Boolean = false,
    val isDropdownExpanded: Boolean = false,
    val showBottomSheet: Boolean = false,
    val popupBodyText: String? = null,
)
