/*
 * Handles confirmation of a payment request. It logs, records the PAY_MAIN_PAY_REQUEST_OK UI tag
 * through the view model, and then runs the supplied dismiss action, discarding the job it
 * returns.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import com.quasarix.util.log.MLog

import kotlinx.coroutines.Job

import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

class PaymentRequestDismissLambda(
    private val viewModel: QuasarixPayMainViewModel,
    private val dismiss: () -> Job
) : () -> Unit {
    override fun invoke() {
        MLog.d(msg = "")

        viewModel.uiTag(AdobeUITagType.PAY_MAIN_PAY_REQUEST_OK)
        dismiss.invoke()
    }
}
