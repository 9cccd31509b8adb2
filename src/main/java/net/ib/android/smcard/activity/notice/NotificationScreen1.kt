/*
 * Adapts the view model into a plain event callback, so each NotificationEvent goes to
 * handleEvent.
 */
package net.ib.android.smcard.activity.notice

import net.ib.android.smcard.activity.notice.data.NotificationEvent

class NotificationScreen1(private val viewModel: NotificationViewModel) : (NotificationEvent) -> Unit{
    override fun invoke(event: NotificationEvent) {
        viewModel.handleEvent(event)
    }
}
