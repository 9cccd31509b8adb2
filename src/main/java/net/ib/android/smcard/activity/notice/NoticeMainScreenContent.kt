/*
 * Packs the notice screen's state and event handler into a composable lambda, so the main screen
 * can be passed as a slot and drawn later.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent

@Suppress("FunctionName")
private fun NoticeMainScreenContent(
    isEmpty:Boolean,
    didInitialized:Boolean,
    notifications: List<AppNotificationData>,
    categories: List<CategoryChipData>,
    isNotificationEnable:Boolean,
    eventHandler: (NotificationEvent) -> Unit
): @Composable () -> Unit {
    return {
        // The handler goes in as onEvent, and the values are fixed when the lambda is created, so
        // changed state needs a fresh call.
        NoticeMainScreenImpl(
            isEmpty = isEmpty,
            didInitialized = didInitialized,
            notifications = notifications,
            categories = categories,
            isNotificationEnable = isNotificationEnable,
            onEvent = eventHandler
        )
    }
}
