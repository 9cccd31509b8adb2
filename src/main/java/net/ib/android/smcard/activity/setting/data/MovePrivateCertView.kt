package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 개인 인증서 관리
 */
object MovePrivateCertView : SettingsEvent()
