/*
 * Wraps the NotificationEmptyScreen composable as a function of Composer and Int, keeping the
 * composer flags captured when the wrapper was created so the screen can be called again later.
 * Every call to invoke goes through dispatchCase, which picks a branch from the remainder of an
 * opcode against a divisor computed at runtime.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import shared.ConstantProvider

class NotificationEmptyScreenLambda(
    @JvmField val `$$changed`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The divisor depends on ConstantProvider.value() at call time; any remainder other than 1 or
     * 4838 returns null and runs nothing.
     */
    private fun dispatchCase(
        inst: Int,
        vararg args: Any?
    ): Any? = when (inst % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            // invoke(Composer, Int) -> NotificationEmptyScreen(composer, $$changed or 0x1)
            val _composer = args[0] as Composer
            val _changed = args[1] as Int

            (@Composable { NotificationEmptyScreen() } as (Composer, Int) -> Unit)(_composer, `$$changed` or 0x1)
            null
        }
        4838 -> {
            invoke(args[0] as Composer, (args[1] as Number).toInt())
            Unit
        }
        else -> null
    }

    public fun dispatch(inst: Int, vararg args: Any?): Any? = dispatchCase(inst, *args)
    override fun invoke(p1: Composer, p2: Int): Unit {
        dispatchCase(OP_GO_INVOKE, p1, p2)
    }

    private companion object {
        private const val OP_GO_INVOKE: Int = 86167
    }
}
