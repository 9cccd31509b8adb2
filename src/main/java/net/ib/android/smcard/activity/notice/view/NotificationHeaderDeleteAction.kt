/*
 * When called as a no-argument function, sends a DeleteAppNotification for the captured type to
 * the captured handler. The call goes through dispatchHeaderAction, which branches on the
 * selector's remainder.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.DeleteAppNotification
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationType

class NotificationHeaderDeleteAction(
    private val eventHandler: (NotificationEvent) -> Unit,
    private val type: NotificationType
) : () -> Unit {

    // Branch 1 sends the delete event; branch 4836 forwards to invoke.
    private fun dispatchHeaderAction(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                // Each call builds and sends a new event, so two calls send two deletes.
                eventHandler.invoke(DeleteAppNotification(type))
                return null
            }
            // Returns Unit, so callers of dispatch can tell this branch from the ones that return
            // null.
            4836 -> return invoke()
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchHeaderAction(selector, *args)
    }

    override fun invoke() {
        dispatchHeaderAction(315943)
    }
}
