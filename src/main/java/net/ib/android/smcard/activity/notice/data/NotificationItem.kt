/*
 * Groups notification entries, deriving their newest time and combined read state.
 */
package net.ib.android.smcard.activity.notice.data

import java.time.LocalDateTime

data class NotificationItem(
    val category: String,
    val groupCode: String,
    val imageUrl: String,
    val title: String,
    val data: List<NotificationData> = emptyList(),
) {
    fun getFirstTime(): LocalDateTime {
        // Picks the newest entry time; with no data, it falls back to the current time.
        return data.sortedByDescending { it.time }.firstOrNull()?.time ?: LocalDateTime.now()
    }

    fun didRead(): Boolean {
        // No data counts as unread, because all() alone returns true on an empty list.
        return data.isNotEmpty() && data.all { it.didRead }
    }
}
