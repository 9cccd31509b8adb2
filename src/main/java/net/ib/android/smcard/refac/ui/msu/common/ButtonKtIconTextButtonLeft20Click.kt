/*
 * Zero-argument click handler for IconTextButtonLeft20. invoke, perform and invokeInternal all go
 * through the class's own dispatch, which picks a branch from the id's remainder against
 * 0x67230008 xor ConstantProvider.value().
 */
package net.ib.android.smcard.refac.ui.msu.common

import guard.ConstantProvider

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ButtonKtIconTextButtonLeft20Click(@JvmField val enabled: Boolean, @JvmField val onClickEvent: () -> Unit) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
        return dispatch(751608);
    }

    // The remainder of the id picks the branch to run.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0x67230008 xor ConstantProvider.value())) {
            // Remainder 1 calls onClickEvent only while enabled is true, and it returns null
            // either way.
            1 -> {
                if (enabled) {
                    onClickEvent()
                }
            }
            // Remainder 4836 re-enters dispatch through invokeInternal and then returns Unit.
            4836 -> {
                invokeInternal()
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun perform(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    fun invokeInternal() {
        dispatch(516997);
    }
}
