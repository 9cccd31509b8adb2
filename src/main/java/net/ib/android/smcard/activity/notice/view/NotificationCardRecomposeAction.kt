/*
 * Captures every argument of NotificationCard, including its expand, delete and click listeners,
 * so the card can be redrawn later from a composable with nothing to pass. The values are fixed at
 * construction, so a change in didRead or any title needs a new instance.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.NotificationData

// Draws NotificationCard again with the captured arguments.
class NotificationCardRecomposeAction(
    private val title: String,
    private val imageUrl: String?,
    private val notificationData: NotificationData,
    private val didRead: Boolean,
    private val expandTitle: String,
    private val expandListener: () -> Unit,
    private val deleteListener: () -> Unit,
    private val clickListener: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        NotificationCard(
            title = title,
            imageUrl = imageUrl,
            notificationData = notificationData,
            didRead = didRead,
            expandTitle = expandTitle,
            expandListener = expandListener,
            deleteListener = deleteListener,
            clickListener = clickListener
        )
    }
}
