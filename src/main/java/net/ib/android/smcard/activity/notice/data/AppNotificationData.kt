/*
 * Holds the items for one notification type and derives the screen flags from them.
 */
package net.ib.android.smcard.activity.notice.data

data class AppNotificationData(
    val type: NotificationType,
    val items: List<NotificationItem> = emptyList()
) {
    val isEmpty: Boolean = items.isEmpty()
    /**
     * Set once when the object is built: one item gives false and two give true; copy() recomputes
     * it.
     */
    val canShowDeleteAll: Boolean = items.size >= DELETE_ALL_BUTTON_SHOW_DATA_SIZE

    companion object {
        private const val DELETE_ALL_BUTTON_SHOW_DATA_SIZE: Int = 2
    }
}
