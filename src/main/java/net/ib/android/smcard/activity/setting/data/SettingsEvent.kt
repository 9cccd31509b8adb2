package net.ib.android.smcard.activity.setting.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

/**
 * 설정 이벤트 처리
 */
sealed class SettingsEvent : BaseEvent
