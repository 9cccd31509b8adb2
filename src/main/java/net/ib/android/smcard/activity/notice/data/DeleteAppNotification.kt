/*
 * Notification event asking to delete the notifications of one type.
 */
package net.ib.android.smcard.activity.notice.data

data class DeleteAppNotification(val type: NotificationType) : NotificationEvent()
