/*
 * Replays a NotificationEmptyCard call for the captured type when used as a (Composer, Int)
 * function. Both invoke and dispatch go through dispatchEmptyCard, which chooses a branch from the
 * selector's remainder.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composer
import kh.ConstantProvider
import net.ib.android.smcard.activity.notice.data.NotificationType

class NotificationEmptyCardContent(
    private val type: NotificationType,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Branch 1 renders the empty card again; branch 4838 forwards untyped arguments to invoke.
    private fun dispatchEmptyCard(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                val composer = args[0] as Composer
                // The value is only cast, so a non-Int throws ClassCastException before anything
                // is drawn.
                args[1] as Int
                NotificationEmptyCard(type, composer, changed or 1)
                return null
            }
            4838 -> {
                val p1 = args[0]
                val p2 = args[1]
                // This branch accepts any Number for the flags and narrows it with toInt, unlike
                // branch 1, which requires an Int.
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
        return dispatchEmptyCard(selector, *args)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchEmptyCard(67019, composer, changed)
    }
}
