package net.ib.android.smcard.activity.notice.data

/**
 * 알림 이벤트
 */
sealed class NotificationEvent
