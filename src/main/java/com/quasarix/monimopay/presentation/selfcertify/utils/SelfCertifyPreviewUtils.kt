/*
 * Builds fixed sample state, callbacks and history rows for the self-certify screen, for use in
 * previews. provideSelfCertifyUiStateData assembles six history items from the item builder, which
 * combines the card and usage builders, and adds a date range from DateUtil. Default strings come
 * from STLcnt calls, and callers can override any builder parameter to vary one field. The object
 * holds no fields, so every call returns newly built objects.
 */
package com.quasarix.monimopay.presentation.selfcertify.utils

import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryCardData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryInqrData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryUsageData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.util.android.DateUtil

import unnamed.STLcnt

object SelfCertifyPreviewUtils {
    fun provideSelfCertifyUiStateData(): SelfCertifyUiState {
        // Six items built with all defaults; this count and the 6 passed to
        // SelfCertifyHistoryInqrData are separate literals, so changing one leaves the other as it
        // is.
        val list = listOf(
            provideSelfCertifyHistoryItemData(),
            provideSelfCertifyHistoryItemData(),
            provideSelfCertifyHistoryItemData(),
            provideSelfCertifyHistoryItemData(),
            provideSelfCertifyHistoryItemData(),
            provideSelfCertifyHistoryItemData()
        )
        // 2 is the calendar field index shifted by the offset
        val currentTimeWithIndex = DateUtil.getCurrentTimeWithIndex(
            STLcnt.STLcoo(366576560, byteArrayOf(), 494317308, 1471421723, -416399078, false), 2, -1
        )
        // Built from the same STLcnt.STLcoo arguments as the start date above and the default in
        // provideFilterStatesData, so both ends of the range use one format.
        val todayWithFormat = DateUtil.getTodayWithFormat(
            STLcnt.STLcoo(366576560, byteArrayOf(), 494317308, 1471421723, -416399078, false)
        )
        // Filter states come from ChargeCardPreviewUtils, not from this object's
        // provideFilterStatesData, so edits to the local builder do not reach this state.
        return SelfCertifyUiState(
            isRegisteredPayPassword = false,
            passwordType = SelfCertifyPasswordType.PAY_PASSWORD,
            verifySimplePasswordData = QuasarixPayVerifySimplePasswordData(),
            historyList = list,
            startDate = currentTimeWithIndex,
            endDate = todayWithFormat,
            filterStatesData = ChargeCardPreviewUtils.provideFilterStatesData(),
            isFirstLoad = true,
            historyInqrData = SelfCertifyHistoryInqrData(6)
        )
    }

    /**
     * Nineteen callbacks are passed by position, so their order must match the SelfCertifyActions
     * constructor. The three two-argument lambdas ignore both values, the final one returns false,
     * and the rest do nothing.
     */
    fun provideSelfCertifyActionsData(): SelfCertifyActions = SelfCertifyActions(
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {},
        { _, _ -> },
        {},
        {},
        { false }
    )

    /**
     * Kotlin evaluates default arguments on each call, so the six calls above build six separate
     * card and usage objects that hold equal values.
     */
    fun provideSelfCertifyHistoryItemData(
        cardData: SelfCertifyHistoryCardData = provideSelfCertifyHistoryCardData(),
        usageData: SelfCertifyHistoryUsageData = provideSelfCertifyHistoryUsageData(),
    ): SelfCertifyHistoryItemData = SelfCertifyHistoryItemData(
        cardData, usageData
    )

    /**
     * Name, number and image URL default to strings from STLcnt; pass explicit values to show a
     * specific card.
     */
    fun provideSelfCertifyHistoryCardData(
        name: String = STLcnt.STLcoi(-773221131, -1558769101, byteArrayOf(), false),
        num: String = STLcnt.STLcom(-525179885, -433469093, -456855843, byteArrayOf(), false),
        imgUrl: String = STLcnt.STLcoq(-570214420, 1504331508, -1299914338, ByteArray(0), -905138081, false),
    ): SelfCertifyHistoryCardData = SelfCertifyHistoryCardData(
        name, num, imgUrl
    )

    /**
     * All four fields are Strings passed by position, so swapping two arguments in the constructor
     * call would still compile and would silently mix up the fields.
     */
    fun provideSelfCertifyHistoryUsageData(
        dateTime: String = STLcnt.STLcoq(1716249286, 151839256, 1510823013, byteArrayOf(), -1935898778, false),
        place: String = STLcnt.STLcoj(byteArrayOf(), 932381562, 1842864860, 2004829779, false),
        placeUrl: String = STLcnt.STLcol(-101910336, -1172239529, byteArrayOf(), 1924337958, false),
        method: String = STLcnt.STLcop(-1565865452, 2044127466, byteArrayOf(), 183002269, -1675876431, false),
    ): SelfCertifyHistoryUsageData = SelfCertifyHistoryUsageData(
        dateTime, place, placeUrl, method
    )

    /**
     * Returns a start and end date built with dateFormat. Unlike provideSelfCertifyUiStateData, it
     * passes -12 rather than -1 as the last DateUtil argument, with the same index 2.
     */
    fun provideFilterStatesData(
        dateFormat: String = STLcnt.STLcoo(366576560, byteArrayOf(), 494317308, 1471421723, -416399078, false),
    ): UsageHistoryFilterStatesData {
        val currentTimeWithIndex = DateUtil.getCurrentTimeWithIndex(dateFormat, 2, -12)
        val todayWithFormat = DateUtil.getTodayWithFormat(dateFormat)
        return UsageHistoryFilterStatesData(
            startDate = currentTimeWithIndex,
            endDate = todayWithFormat
        )
    }
}
