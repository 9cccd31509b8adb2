/*
 * A callback that hides the number code: invoke sends a fixed code to the dispatcher, and the
 * matching branch calls showNumberCode(false) on the view model.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import kh.ConstantProvider
import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel

internal class QuasarixPayPcPaymentScreen2(
    private val viewModel: QuasarixPayMainViewModel
) : Function0<Unit> {

    private fun hideNumberCode(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        1 -> {
            // This call's result becomes the branch value, but invoke discards it.
            viewModel.showNumberCode(false)
        }
        // This branch re-enters through invoke and ignores args.
        4836 -> {
            invoke()
            Unit
        }
        else -> null
    }

    fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = hideNumberCode(code, *args)

    override fun invoke() {
        hideNumberCode(
            code = 268073
        )
    }
}
