package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 알림
 */
object ShowNotification : SettingsEvent()
