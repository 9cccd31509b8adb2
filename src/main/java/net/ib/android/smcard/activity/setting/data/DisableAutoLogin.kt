package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 자동로그인 비활성화 클릭 시
 */
object DisableAutoLogin : SettingsEvent()
