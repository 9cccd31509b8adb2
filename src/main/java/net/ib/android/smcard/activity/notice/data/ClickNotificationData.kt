/*
 * Notification event for a tapped item, keyed by type, group code and unique id.
 */
package net.ib.android.smcard.activity.notice.data

data class ClickNotificationData(val type: NotificationType, val groupCode: String, val uniqueId: String) : NotificationEvent()
