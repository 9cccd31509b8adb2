package net.ib.android.smcard.refac.appoption.data

import net.ib.android.smcard.refac.data.cdn.EmergencyLinkData

/**
 * 계좌정보
 */
data class AccountInfoData (
    val scssn:String = "",
    val encst:String = "",
    val ssoToken: String = "", // SSO Token
    val loginInfo: LoginInfo = LoginInfo(), // 로그인 정보
    val quickLinkInfo: QuickLickInfo = QuickLickInfo(), // 퀵링크 정보
    val emergencyLink: EmergencyLinkData = EmergencyLinkData() // 비상링크 정보
)
