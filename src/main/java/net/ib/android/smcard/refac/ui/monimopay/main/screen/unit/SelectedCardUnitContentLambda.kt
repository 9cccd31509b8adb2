/*
 * Holds every argument of the selected-card composable so the whole call can run again later with
 * only a Composer supplied.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.belrelor.appcard.data.model.Card

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

/**
 * Nullable data and defaults are passed through unchanged.
 */
class SelectedCardUnitContentLambda(
    private val modifier: Modifier,
    private val data: Card?,
    private val balance: String,
    private val changeButtonEnabled: Boolean,
    private val isButtonEnabled: Boolean,
    private val onSelectedCard: () -> Unit,
    private val onOption: (PaymentCardOptionType) -> Unit,
    private val callerChanged: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The arguments go back in their original order, with the Composer placed before the flags;
     * the changed parameter here is ignored.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 marks the call as forced.
        OnSitePaymentSelectedCardUnitKt.SelectedCardUnit(
            modifier,
            data,
            balance,
            changeButtonEnabled,
            isButtonEnabled,
            onSelectedCard,
            onOption,
            composer,
            callerChanged or 1,
            defaults
        )
    }
}
