/*
 * Notification event asking to show one group, named by type and group code.
 */
package net.ib.android.smcard.activity.notice.data

data class ShowNotificationData(val type: NotificationType, val groupCode: String) : NotificationEvent()
