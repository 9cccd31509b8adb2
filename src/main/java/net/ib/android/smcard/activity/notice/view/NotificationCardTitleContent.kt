/*
 * Holds the arguments of one NotificationCardTitle call and replays that call when used as a
 * (Composer, Int) function. Both invoke and dispatch go through dispatchCardTitle, which picks a
 * branch from the selector's remainder.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composer
import kh.ConstantProvider

class NotificationCardTitleContent(
    private val imageUrl: String,
    private val title: String,
    private val didRead: Boolean,
    private val deleteListener: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Branch 1 renders the card title again; branch 4838 forwards untyped arguments to invoke.
    private fun dispatchCardTitle(selector: Int, vararg args: Any?): Any? {
        // The divisor is computed from ConstantProvider.seed() on every call. If it is zero, the
        // modulo throws ArithmeticException, and any remainder other than 1 or 4838 returns null.
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                val composer = args[0] as Composer
                args[1] as Int
                // The int passed in is ignored. The stored flags are used with bit 0 set, so 6
                // becomes 7.
                NotificationCardTitle(
                    imageUrl,
                    title,
                    didRead,
                    deleteListener,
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
        return dispatchCardTitle(selector, *args)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchCardTitle(899957, composer, changed)
    }
}
