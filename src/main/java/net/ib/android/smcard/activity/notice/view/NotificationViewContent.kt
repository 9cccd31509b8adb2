/*
 * Replays a NotificationView call for one AppNotificationData and its event handler when used as a
 * (Composer, Int) function. dispatchView picks the branch from the selector's remainder, modulo a
 * divisor read from ConstantProvider.seed() on each call.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composer
import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.NotificationEvent

class NotificationViewContent(
    private val notification: AppNotificationData,
    private val eventHandler: (NotificationEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Branch 1 renders the notification view again; branch 4838 forwards untyped arguments to invoke.
    private fun dispatchView(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                val composer = args[0] as Composer
                // This cast must succeed even though the value is then dropped; the stored changed
                // is used instead.
                args[1] as Int
                NotificationView(notification, eventHandler, composer, changed or 1)
                return null
            }
            4838 -> {
                val p1 = args[0]
                val p2 = args[1]
                // This branch re-enters through invoke, which calls dispatchView again with its
                // own fixed selector.
                invoke(
                    p1 as Composer,
                    (p2 as Number).toInt()
                )
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchView(selector, *args)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchView(718051, composer, changed)
    }
}
