/*
 * A zero-argument callback that does no work: invoke dispatches code 4836, whose branch calls
 * invokeAction, which dispatches code 1, a branch that does nothing.
 */
package net.ib.android.smcard.component.compose

import kotlin.jvm.internal.Lambda
import protection.DispatchKey

object ContentOnlyDialogDismiss : Lambda<Unit>(0), Function0<Unit> {

    private fun runEmptyAction(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // The branch comes from the remainder of i against a divisor derived from
        // DispatchKey.value(); a remainder matching neither case returns null.
        when (i % (0x67230008 xor DispatchKey.value())) {
            1 -> Unit
            4836 -> {
                invokeAction()
                result = kotlin.Unit
            }
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return runEmptyAction(i, *os)
    }

    override fun invoke() {
        runEmptyAction(4836)
    }

    fun invokeAction() {
        runEmptyAction(1)
    }
}
