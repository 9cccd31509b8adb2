/*
 * Runnable that hands its BaseWebClient to BaseWebClientTimeoutTask.lambdaBody. run passes a fixed
 * opcode to runOnClient. Only the remainder 7829, by a divisor derived from
 * ConstantProvider.value(), reaches that call, and every other code returns null.
 */
package net.ib.android.smcard.web.smartweb.base

import kh.ConstantProvider

public class BaseWebClientTimeoutCallback(val client: BaseWebClient) : Runnable {
    private fun runOnClient(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x67230008 xor ConstantProvider.value())) {
            7829 -> {
                BaseWebClientTimeoutTask.lambdaBody(client)
                return null
            }

            else -> return null
        }
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = runOnClient(opcode, *args)
    override fun run() {
        runOnClient(658861)
    }
}
