package net.ib.android.smcard.refac.common.base.data

/**
 * Activity 내부에서 사용되는 Event 모델을 위한 클래스
 */
sealed class BaseActivityEvent : BaseEvent
