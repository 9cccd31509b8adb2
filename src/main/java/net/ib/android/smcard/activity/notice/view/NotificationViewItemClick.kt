/*
 * Turns a clicked URL into a ClickNotificationData event for one notification and item when used
 * as a (String) -> Unit function. invoke forwards the URL to dispatchViewClick, and dispatch
 * exposes the same routing by selector remainder.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.ClickNotificationData
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationItem

class NotificationViewItemClick(
    private val eventHandler: (NotificationEvent) -> Unit,
    private val notification: AppNotificationData,
    private val item: NotificationItem
) : (String) -> Unit {

    // Branch 1 sends the click event; branch 4837 forwards an untyped argument to invoke.
    private fun dispatchViewClick(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                // args[0] must be a String. An empty args array throws
                // ArrayIndexOutOfBoundsException, and a null or non-String value throws on the
                // cast.
                val url = args[0] as String
                eventHandler.invoke(
                    ClickNotificationData(
                        notification.type,
                        item.groupCode,
                        url
                    )
                )
                return null
            }
            4837 -> {
                val p1 = args[0]
                // Only args[0] is read; any further arguments passed to dispatch are ignored.
                invoke(p1 as String)
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchViewClick(selector, *args)
    }

    override fun invoke(url: String) {
        dispatchViewClick(842513, url)
    }
}
