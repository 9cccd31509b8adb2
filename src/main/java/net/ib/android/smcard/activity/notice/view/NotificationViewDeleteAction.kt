/*
 * When called as a no-argument function, sends a DeleteNotificationItem event naming the
 * notification's type and the item's groupCode. The call goes through dispatchViewDelete, which
 * branches on the selector's remainder.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.DeleteNotificationItem
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationItem

class NotificationViewDeleteAction(
    private val eventHandler: (NotificationEvent) -> Unit,
    private val notification: AppNotificationData,
    private val item: NotificationItem
) : () -> Unit {

    // Branch 1 sends the item delete event; branch 4836 forwards to invoke.
    private fun dispatchViewDelete(selector: Int, vararg args: Any?): Any? {
        // Branches 1 and 4836 read no args, so dispatch may be called with none; unmatched
        // remainders return null.
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                // The handler runs synchronously inside this call, before null is returned.
                eventHandler.invoke(
                    DeleteNotificationItem(
                        notification.type,
                        item.groupCode
                    )
                )
                return null
            }
            // Returns whatever invoke returns, which is Unit.
            4836 -> return invoke()
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchViewDelete(selector, *args)
    }

    override fun invoke() {
        dispatchViewDelete(363813)
    }
}
