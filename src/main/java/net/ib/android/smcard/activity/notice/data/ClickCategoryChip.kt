/*
 * Notification event carrying the code of a tapped category chip.
 */
package net.ib.android.smcard.activity.notice.data

data class ClickCategoryChip(val code: String) : NotificationEvent()
