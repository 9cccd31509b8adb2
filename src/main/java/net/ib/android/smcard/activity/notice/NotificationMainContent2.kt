/*
 * Bundles the values that NotificationMainContent needs into one object, so that content can be
 * passed around and drawn later just by calling the instance.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent

class NotificationMainContent2(
    private val isNotificationEnable: Boolean,
    private val categories: List<CategoryChipData>,
    private val notifications: List<AppNotificationData>,
    private val eventHandler: (NotificationEvent) -> Unit
) {
    /**
     * Because invoke is composable, the instance can only be called from composable code, and each
     * call passes the stored values through unchanged.
     */
    @Composable
    operator fun invoke() {
        NotificationMainContent(
            isNotificationEnable = isNotificationEnable,
            categories = categories,
            notifications = notifications,
            eventHandler
        )
    }
}
