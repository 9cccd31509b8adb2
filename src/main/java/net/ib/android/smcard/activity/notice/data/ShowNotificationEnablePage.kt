/*
 * A data-free NotificationEvent singleton, so every reference points to one shared instance.
 */
package net.ib.android.smcard.activity.notice.data

object ShowNotificationEnablePage: NotificationEvent()
