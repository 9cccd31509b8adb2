/*
 * Renders one notification row through NotificationScreenItem, passing the item at index, the
 * event state and the click callback, with the last-row flag taken from a decoded number.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.runtime.Composable
import com.quasarix.notification.presentation.model.NotificationClickEvent
import com.quasarix.notification.presentation.model.NotificationEventState
import com.quasarix.notification.presentation.model.NotificationItem
import unnamed.StringDecoder

class NotificationItemContent(
    private val notificationList: List<NotificationItem>,
    private val index: Int,
    private val eventState: NotificationEventState,
    private val onClick: (NotificationClickEvent) -> Unit,
) {

    @Composable
    fun Content() {
        // Only a decoded integer of 2 or more marks the row as last.
        val isLast = StringDecoder.decode(174514787, byteArrayOf(-8), -1343803189, 1436953691, false).toInt() > 1
        // index must lie within notificationList, or the lookup throws.
        NotificationScreenItem(
            modifier = null,
            isLast = isLast,
            item = notificationList[index],
            eventState = eventState,
            onClick = onClick,
        )
    }
}
