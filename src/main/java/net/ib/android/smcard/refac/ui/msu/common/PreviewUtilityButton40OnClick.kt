/*
 * A singleton no-argument lambda. invoke and dispatch both run runAction, where remainder 1 of the
 * call code against a runtime divisor is empty, remainder 4836 re-enters invoke, and other
 * remainders are ignored.
 */
package net.ib.android.smcard.refac.ui.msu.common

import protection.ConstantProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object PreviewUtilityButton40OnClick : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        runAction(
            536145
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
            }
            4836->{
                invoke()
                ret = Unit
            }
        }
        return ret
    }

    /**
     * Lets callers pick the branch directly. The result is null unless the forwarding branch runs.
     */
    fun dispatch(
        dsCall: Int,
        vararg dsParams: Any?
    ): Any? {
        return runAction(dsCall, *dsParams)
    }
}
