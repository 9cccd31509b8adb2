/*
 * Adapts a BaseWebView into a JsCommand consumer with the same switch as the first bridge, but
 * invoke uses its own fixed opcode. Branch 1 executes the command through jsExecuteManager, and
 * other remainders do nothing.
 */
package net.ib.android.smcard.web.smartweb.ui

import kh.ConstantProvider
import net.ib.android.smcard.refac.web.data.JsCommand

public class BaseWebViewAddActionBridge3(val view: BaseWebView) : Function1<JsCommand, Unit> {
    private fun executeCommand(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            1 -> {
                view.jsExecuteManager.execute(args[0] as JsCommand)
                return null
            }

            // Branch 4837 re-enters invoke and returns Unit, matching the Function1 result type.
            4837 -> {
                invoke(args[0] as JsCommand)
                return Unit
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = executeCommand(opcode, *args)
    override fun invoke(command: JsCommand) {
        executeCommand(134037, command)
    }
}
