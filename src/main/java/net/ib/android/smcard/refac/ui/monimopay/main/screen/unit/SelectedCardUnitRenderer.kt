/*
 * Stores a view model, one card, three flags and two optional handlers, and passes them all
 * unchanged to OnSitePaymentSelectedCardUnit each time it is invoked. Every value is fixed at
 * construction. If the card, flags or handlers change, a new renderer must be built, because
 * invoking an old one draws its old values again.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable
import com.belrelor.appcard.data.model.Card
import net.ib.android.smcard.refac.ui.monimopay.main.QuasarixPayMainViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

// Re-runs OnSitePaymentSelectedCardUnit when its scope recomposes.
internal class SelectedCardUnitRenderer(
    private val viewModel: QuasarixPayMainViewModel,
    private val isInitialized: Boolean,
    private val data: Card,
    private val changeButtonEnabled: Boolean,
    private val isLogin: Boolean,
    private val onSelectedPaymentCard: (() -> Unit)?,
    private val onOption: ((PaymentCardOptionType) -> Unit)?,
) : @Composable () -> Unit {
    /**
     * invoke must be marked composable because it calls a composable function, and Compose only
     * allows that from a composable context.
     */
    @Composable
    override fun invoke() {
        // Both handlers can be null and are passed on as they are, without replacement defaults.
        OnSitePaymentSelectedCardUnit(
            viewModel = viewModel,
            isInitialized = isInitialized,
            data = data,
            changeButtonEnabled = changeButtonEnabled,
            isLogin = isLogin,
            onSelectedPaymentCard = onSelectedPaymentCard,
            onOption = onOption,
        )
    }
}
