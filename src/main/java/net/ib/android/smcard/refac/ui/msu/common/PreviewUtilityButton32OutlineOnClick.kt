/*
 * A singleton Boolean-taking lambda whose invoke and dispatch both run runAction. Remainder 1 of
 * the code against the runtime divisor only casts the argument, remainder 4837 forwards to invoke,
 * and other remainders do nothing.
 */
package net.ib.android.smcard.refac.ui.msu.common

import protection.ConstantProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object PreviewUtilityButton32OutlineOnClick : Lambda<Unit>(
    1
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        runAction(
            1,
            p1
        )
    }

    private fun runAction(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        var ret: Any? = null;
        // Call codes are reduced modulo a runtime-supplied constant.
        when (dsCall % (0x67230008 xor ConstantProvider.value())) {
            1->{
                // Throws if the first argument is null or not a Boolean. Otherwise the value is
                // unused.
                val p1 = dsParams[0] as Boolean

            }
            4837->{
                invoke(dsParams[0] as Boolean)
                ret = Unit
            }
        }
        return ret
    }

    fun dispatch(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        return runAction(dsCall, *dsParams)
    }
}
