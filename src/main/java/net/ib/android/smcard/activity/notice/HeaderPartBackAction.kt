/*
 * Produces a plain, non-composable callback that reports a back press by sending
 * NotificationBackPressed to the given handler.
 */
package net.ib.android.smcard.activity.notice

import net.ib.android.smcard.activity.notice.data.NotificationBackPressed
import net.ib.android.smcard.activity.notice.data.NotificationEvent

@Suppress("FunctionName")
private fun HeaderPartBackAction(
    eventHandler: (NotificationEvent) -> Unit
): () -> Unit = { eventHandler(NotificationBackPressed) }
