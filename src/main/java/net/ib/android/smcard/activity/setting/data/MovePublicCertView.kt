package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 공동 인증서 관리
 */
object MovePublicCertView : SettingsEvent()
