/*
 * Builds the body lambda for a padded screen: before initialization it draws nothing, and
 * afterwards a white full-size box applies the given padding and shows either the empty screen or
 * the notification content.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationEvent

@Suppress("FunctionName")
fun NoticeMainScreenPadded(
    didInitialized: Boolean,
    isEmpty: Boolean,
    isNotificationEnable: Boolean,
    eventHandler: (NotificationEvent) -> Unit,
    categories: List<CategoryChipData>,
    notifications: List<AppNotificationData>
): @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    if (didInitialized) {
        // Background comes before padding, so white fills the whole area including the padded
        // edges while the children sit inside the insets.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues)
        ) {
            // Only isEmpty picks the branch; when it is true the category and notification lists
            // are ignored even if they hold items.
            if (isEmpty) {
                AppNoticeEmptyScreen(isNotificationEnable, eventHandler)
            } else {
                NotificationMainContent(
                    isNotificationEnable,
                    categories,
                    notifications,
                    eventHandler
                )
            }
        }
    }
}
