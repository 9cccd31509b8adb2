/*
 * Returns a file-private composable lambda that draws HeaderPart with the captured event handler.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.runtime.Composable
import net.ib.android.smcard.activity.notice.data.NotificationEvent

@Suppress("FunctionName")
private fun NoticeMainScreenHeader(
    eventHandler: (NotificationEvent) -> Unit
): @Composable () -> Unit = { HeaderPart(eventHandler) }
