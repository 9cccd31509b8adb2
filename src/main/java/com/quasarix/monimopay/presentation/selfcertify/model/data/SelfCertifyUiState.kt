/*
 * Holds the immutable state of the self-certification flow: current screen, term agreement,
 * password type and input, history list, date range, filter state and inquiry key. As a data
 * class, it is changed by copying with new field values.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.util.android.DateUtil
import unnamed.StringDecoder

/**
 * Nullable fields start null, which keeps "not yet set" apart from false or a chosen value.
 * startDate, endDate and filterState's selected dates come from the same DateUtil calls with the
 * same decoded format, so a new instance starts with the filter matching the shown range. Kotlin
 * runs these defaults on each construction that leaves them out, while copy keeps existing values.
 */
data class SelfCertifyUiState(
    val currentScreen: SelfCertifyScreeenType = SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK,
    val isTermAgreed: Boolean? = null,
    val selfCertifyPasswordType: SelfCertifyPasswordType? = null,
    val passwordData: QuasarixPayVerifySimplePasswordData = QuasarixPayVerifySimplePasswordData(),
    val useList: List<SelfCertifyHistoryItemData> = emptyList(),
    val startDate: String = DateUtil.getCurrentTimeWithIndex(
        StringDecoder.decode(
            byteArrayOf(),
            2073053378,
            -417106383,
            false
        ), 2, -1
    ),
    val endDate: String = DateUtil.getTodayWithFormat(
        StringDecoder.decode(
            byteArrayOf(),
            2073053378,
            -417106383,
            false
        )
    ),
    val filterState: UsageHistoryFilterStatesData = UsageHistoryFilterStatesData(
        selectedStartDate = DateUtil.getCurrentTimeWithIndex(
            StringDecoder.decode(
                byteArrayOf(),
                2073053378,
                -417106383,
                false
            ), 2, -1
        ),
        selectedEndDate = DateUtil.getTodayWithFormat(
            StringDecoder.decode(
                byteArrayOf(),
                2073053378,
                -417106383,
                false
            )
        )
    ),
    val isFilterOptionVisible: Boolean = false,
    val inqrKey: SelfCertifyHistoryInqrData? = null
)
