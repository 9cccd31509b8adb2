package net.ib.android.smcard.refac.common.login.data

import net.ib.android.smcard.refac.data.cdn.EmergencyLinkData
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenWaitingData
import net.ib.android.smcard.refac.ui.splash.data.EmergencyViewData

/**
 * 본인인증 화면에서 넷퍼널, 긴급공지 dialog를 표출하기 위함 data
 * @property isVisible dialog 표출 여부
 * @property quavifenWaitingState [QuavifenWaitingData]
 * @property emergencyViewData [EmergencyViewData]
 * @property emergencyClick [EmergencyLinkData] 데이터를 넘김
 */
data class QuavifenViewData(
    val isVisible: Boolean = false,
    val quavifenWaitingState: QuavifenWaitingData? = null,
    val emergencyViewData: EmergencyViewData? =null,
    val emergencyClick: ((EmergencyLinkData)->Unit)? = null,
) {
    val isValid: Boolean
        get() = isVisible && quavifenWaitingState != null
}
