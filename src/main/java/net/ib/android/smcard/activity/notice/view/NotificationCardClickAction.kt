/*
 * Ties one notification to a click listener as a no-argument function that, when invoked, passes
 * the notification's uniqueId to that listener.
 */
package net.ib.android.smcard.activity.notice.view

import net.ib.android.smcard.activity.notice.data.NotificationData

class NotificationCardClickAction(
    private val clickListener: (String) -> Unit,
    private val notificationData: NotificationData
) : Function0<Unit> {
    override fun invoke() = onClick()

    private fun onClick() {
        clickListener(notificationData.uniqueId)
    }
}
