package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 현재 버전
 */
object MoveAppStore : SettingsEvent()
