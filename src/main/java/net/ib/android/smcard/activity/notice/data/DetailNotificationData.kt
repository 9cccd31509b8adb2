/*
 * Pairs a NotificationType with a notification group's code, image URL, title and entries, which
 * are usually copied from a NotificationItem.
 */
package net.ib.android.smcard.activity.notice.data

data class DetailNotificationData(
    val type: NotificationType,
    val groupCode: String,
    val imageUrl: String,
    val title: String,
    val data: List<NotificationData> = emptyList()
) {
    companion object {
        /**
         * Copies every field except the type from the item, replacing the empty data default.
         */
        fun from(type: NotificationType, notificationItem: NotificationItem): DetailNotificationData {
            return DetailNotificationData(
                type = type,
                groupCode = notificationItem.groupCode,
                imageUrl = notificationItem.imageUrl,
                title = notificationItem.title,
                data = notificationItem.data
            )
        }
    }
}
