/*
 * Supplies the column content of a payment-request view. When the composer allows skipping
 * unchanged content, it keeps the previous output. Otherwise it draws PaymentRequestUnit with a
 * dismiss handler that wraps the view model and the given dismiss action.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import kotlinx.coroutines.Job

import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.screen.unit.PaymentRequestUnit

class PaymentRequestContentLambda(
    private val viewModel: QuasarixPayMainViewModel,
    private val dismiss: () -> Job
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changedFlags: Int) {
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            // The early return must follow skipToGroupEnd, so that the composer keeps this group's
            // earlier output.
            composer.skipToGroupEnd()
            return
        }
        // A new PaymentRequestDismissLambda is built on each run that is not skipped.
        PaymentRequestUnit(
            null,
            PaymentRequestDismissLambda(viewModel, dismiss),
            composer,
            0,
            1
        )
    }
}
