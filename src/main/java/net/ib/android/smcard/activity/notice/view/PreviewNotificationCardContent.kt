/*
 * Replays a PreviewNotificationCard call with the captured flags when used as a (Composer, Int)
 * function, via dispatchPreview, which branches on the selector's remainder.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composer
import kh.ConstantProvider

class PreviewNotificationCardContent(
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Branch 1 renders the preview again; branch 4838 forwards untyped arguments to invoke.
    private fun dispatchPreview(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                val composer = args[0] as Composer
                args[1] as Int
                // The composer comes from args, but the flags come from the stored changed with
                // bit 0 set, so 4 becomes 5.
                PreviewNotificationCard(composer, changed or 1)
                return null
            }
            4838 -> {
                val p1 = args[0]
                val p2 = args[1]
                // This branch accepts a Long or Double as the second argument and narrows it with
                // toInt.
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
        return dispatchPreview(selector, *args)
    }

    override fun invoke(composer: Composer, changed: Int) {
        dispatchPreview(86167, composer, changed)
    }
}
