package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 약관 및 개인정보 취급 방침
 */
object ShowTermAndSecurity : SettingsEvent()
