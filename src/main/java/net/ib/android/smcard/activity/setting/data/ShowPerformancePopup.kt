package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 성능보기
 */
object ShowPerformancePopup : SettingsEvent()
