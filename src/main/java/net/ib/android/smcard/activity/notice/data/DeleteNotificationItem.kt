/*
 * Notification event deleting a group, named by type and group code.
 */
package net.ib.android.smcard.activity.notice.data

data class DeleteNotificationItem(val type: NotificationType, val groupCode: String) : NotificationEvent()
