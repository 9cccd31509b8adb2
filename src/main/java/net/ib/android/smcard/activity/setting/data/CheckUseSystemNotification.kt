package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 시스템 알림 허용 여부 클릭 시
 */
object CheckUseSystemNotification : SettingsEvent()
