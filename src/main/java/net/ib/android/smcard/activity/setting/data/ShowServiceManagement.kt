package net.ib.android.smcard.activity.setting.data

/**
 * 설정 - 설정 > 기기 및 서비스관리
 */
object ShowServiceManagement : SettingsEvent()
