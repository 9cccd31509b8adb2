/*
 * When called as a no-argument function, sends a ShowNotificationData event that pairs the
 * notification's type with the item's groupCode. Both invoke and dispatch go through
 * dispatchViewAction.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationItem
import net.ib.android.smcard.activity.notice.data.ShowNotificationData

class NotificationViewClickAction(
    private val eventHandler: (NotificationEvent) -> Unit,
    private val notification: AppNotificationData,
    private val item: NotificationItem
) : () -> Unit {

    // Branch 1 sends the show event; branch 4836 forwards to invoke.
    private fun dispatchViewAction(selector: Int, vararg args: Any?): Any? {
        // Neither live branch reads args, so any extra arguments given to dispatch are ignored.
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                // The type comes from the notification field and the group code from the separate
                // item field.
                eventHandler.invoke(
                    ShowNotificationData(
                        notification.type,
                        item.groupCode
                    )
                )
                return null
            }
            4836 -> return invoke()
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchViewAction(selector, *args)
    }

    override fun invoke() {
        dispatchViewAction(277647)
    }
}
