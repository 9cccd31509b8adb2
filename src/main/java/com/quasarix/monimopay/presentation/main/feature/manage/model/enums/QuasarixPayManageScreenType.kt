/*
 * Maps each manage-flow destination to its QuasarixScreenInfo; screens navigate by
 * screenInfo.screenId and compare entries to tell which destination opened the flow.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class QuasarixPayManageScreenType(val screenInfo: QuasarixScreenInfo) {
    PAY_MANAGE(QuasarixScreenInfo.PAY_MANAGE_INDEX),
    SELECT_CARD(QuasarixScreenInfo.PAY_MANAGE_SELECT_CARD),
    ADD_CARD(QuasarixScreenInfo.PAY_MANAGE_ADD_CARD),
    REGISTERABLE_THIRD_PARTY_CARD(QuasarixScreenInfo.PAY_MANAGE_OPEN_APP_CARD_INFORMATION),
    PC_CONNECT(QuasarixScreenInfo.PAY_MANAGE_PC_CONNECT)
}
