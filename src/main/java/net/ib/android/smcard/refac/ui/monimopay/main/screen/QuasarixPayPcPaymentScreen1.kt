/*
 * Runs as a coroutine block that ties the view model's showPaymentComplete flow to the screen's
 * completion state. It suspends in collectLatest until the flow ends or the coroutine is
 * cancelled. Each emitted value goes to a PaymentCompleteCollector built around the shared state.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.MutableState
import kh.ConstantProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel

internal class QuasarixPayPcPaymentScreen1(
    private val viewModel: QuasarixPayMainViewModel,
    private val isShowPaymentCompleteState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    private suspend fun runCollectPaymentFlow(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x67230008 xor ConstantProvider.value())) {
        6 -> {
            val flow = viewModel.showPaymentComplete
            val collector = PaymentCompleteCollector(isShowPaymentCompleteState)
            // collectLatest cancels an action that is still running when a newer value arrives.
            flow.collectLatest(collector)
            Unit
        }
        else -> null
    }

    suspend fun dispatchCall(
        code: Int,
        vararg args: Any?
    ): Any? = runCollectPaymentFlow(code, *args)

    /**
     * The received scope is not used; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCollectPaymentFlow(
            code = 842518
        )
    }
}
