/*
 * Stateless singleton NotificationEvent, so every use shares one instance and compares by
 * identity.
 */
package net.ib.android.smcard.activity.notice.data

object CheckNotificationPermission: NotificationEvent()
