/*
 * Restart callback for ProgressDialog: invoke routes through case 1, which recomposes
 * ProgressDialog with the flags captured at construction, their lowest bit set.
 */
package net.ib.android.smcard.component.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import protection.DispatchKey

class ProgressDialogUpdate(
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun renderProgressDialog(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x67230008 xor DispatchKey.value())) {
            1 -> {
                val first = os[0] as Composer
                val second = os[1] as Int
                // For example, captured flags 6 become 7, and odd flags stay as they are; this
                // branch returns null.
                ProgressDialog(first, changed or 1)
            }
            4838 -> {
                val first = os[0] as Composer
                // Converts any boxed Number to Int and re-enters via invoke, returning Unit rather
                // than null.
                val second = (os[1] as Number).toInt()
                invoke(first, second)
                result = kotlin.Unit
            }
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return renderProgressDialog(i, *os)
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderProgressDialog(1, composer, changed)
    }
}
