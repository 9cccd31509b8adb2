/*
 * Builds a no-argument composable lambda that shows AppNoticeEmptyScreen with the captured enable
 * flag and event handler.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.NotificationEvent

@Suppress("FunctionName")
private fun AppNoticeEmptyScreenContent(
    isNoticeEnable: Boolean,
    eventHandler: (NotificationEvent) -> Unit
): @Composable () -> Unit = { AppNoticeEmptyScreen(isNoticeEnable, eventHandler) }
