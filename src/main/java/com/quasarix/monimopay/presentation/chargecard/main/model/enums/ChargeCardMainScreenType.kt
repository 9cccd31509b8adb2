/*
 * Links each charge-card main screen (main, use-list detail, more, and regular-charge termination
 * done) to one QuasarixScreenInfo entry.
 */
package com.quasarix.monimopay.presentation.chargecard.main.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class ChargeCardMainScreenType(val screenInfo: QuasarixScreenInfo) {
    MAIN(QuasarixScreenInfo.CHARGECARD_MAIN),
    USE_LIST_DETAIL(QuasarixScreenInfo.CHARGECARD_MAIN_USELIST_DETAIL),
    MORE(QuasarixScreenInfo.CHARGECARD_MANAGE),
    REGULAR_CHARGE_TERMINATE_DONE(QuasarixScreenInfo.CHARGECARD_REGULAR_CHARGE_TERMINATE)
}
