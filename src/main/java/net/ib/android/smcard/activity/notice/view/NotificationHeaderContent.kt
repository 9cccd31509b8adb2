/*
 * Replays a NotificationHeader call with the captured type, delete-all flag and event handler when
 * used as a (Composer, Int) function. invoke passes a fixed selector to dispatchHeader, while
 * dispatch lets callers pass any selector. Remainders other than 1 and 4838 return null.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composer
import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationType

class NotificationHeaderContent(
    private val type: NotificationType,
    private val canShowDeleteAll: Boolean,
    private val eventHandler: (NotificationEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Branch 1 renders the header again; branch 4838 forwards untyped arguments to invoke.
    private fun dispatchHeader(selector: Int, vararg args: Any?): Any? {
        // A negative selector gives a negative remainder here, which falls through to the else
        // branch.
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                val composer = args[0] as Composer
                args[1] as Int
                // eventHandler is passed on unchanged, so header events reach whoever built this
                // object; the flags become changed or 1.
                NotificationHeader(
                    type,
                    canShowDeleteAll,
                    eventHandler,
                    composer,
                    changed or 1
                )
                return null
            }
            4838 -> {
                val p1 = args[0]
                val p2 = args[1]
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
        return dispatchHeader(selector, *args)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchHeader(871235, composer, changed)
    }
}
