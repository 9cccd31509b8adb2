/*
 * Turns a string callback into delete events for one notification detail, which are sent to the
 * view model.
 */
package net.ib.android.smcard.activity.notice

import net.ib.android.smcard.activity.notice.data.DeleteNotificationData
import net.ib.android.smcard.activity.notice.data.DetailNotificationData

class NotificationScreen3(private val viewModel: NotificationViewModel, private val detail: DetailNotificationData) : (String) -> Unit {
    override fun invoke(value: String) {
        // The type and group code are fixed when the object is built, so only the passed string
        // changes between calls.
        viewModel.handleEvent(DeleteNotificationData(detail.type, detail.groupCode, value))
    }
}
