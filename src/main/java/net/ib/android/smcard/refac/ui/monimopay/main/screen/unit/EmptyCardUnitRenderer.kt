/*
 * Wraps an option handler in a composable lambda object that draws EmptyCardUnit with that handler
 * each time it is invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

// Re-runs EmptyCardUnit when its scope recomposes.
internal class EmptyCardUnitRenderer(
    private val onOption: (PaymentCardOptionType) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onOption goes through unchanged as onClick, so the unit's click reports reach the
        // caller's handler directly.
        EmptyCardUnit(
            onClick = onOption,
        )
    }
}
