/*
 * Holds one immutable snapshot of notice-screen state; its id defaults to System.nanoTime(), so
 * separately constructed states differ even with equal contents.
 */
package net.ib.android.smcard.activity.notice.data

data class NotificationState(
    val id: Long = System.nanoTime(),
    val notifications: List<AppNotificationData> = emptyList(),
    val categoryState: List<CategoryChipData> = emptyList(),
    val isNotificationEnable: Boolean = false,
    val onShowProgressEvent: Boolean = false,
    val didInitialized: Boolean = false,
    val detailNotificationData: DetailNotificationData? = null
) {
    /**
     * Computed once per instance; true when the list is empty, since all() returns true on no
     * elements.
     */
    val isEmpty = notifications.all { it.isEmpty }
}
