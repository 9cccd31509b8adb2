/*
 * Wraps a dismiss action as a function object that clears the payment-complete state held locally
 * and then in the view model, returning the view model's job.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel

class DismissLambda(
    private val viewModel: QuasarixPayMainViewModel,
    private val isShowPaymentComplete: MutableState<Boolean>
) : () -> Job {
    override fun invoke(): Job {
        isShowPaymentComplete.value = false
        return viewModel.showPaymentComplete(false)
    }
}
