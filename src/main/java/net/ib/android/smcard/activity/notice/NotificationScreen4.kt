/*
 * A no-argument callback that sends the HideNotificationData object to the view model each time it
 * is called.
 */
package net.ib.android.smcard.activity.notice

import net.ib.android.smcard.activity.notice.data.HideNotificationData

class NotificationScreen4(private val viewModel: NotificationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(HideNotificationData)
    }
}
