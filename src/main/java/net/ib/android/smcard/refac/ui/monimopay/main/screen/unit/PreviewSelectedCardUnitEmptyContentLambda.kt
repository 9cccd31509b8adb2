/*
 * Wraps the empty-card preview composable as a two-argument function that runs it again with the
 * flags captured at creation.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composer

class PreviewSelectedCardUnitEmptyContentLambda(
    private val callerChanged: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The changed value passed in is not used; callerChanged from construction is sent instead.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 marks the call as forced.
        OnSitePaymentSelectedCardUnitKt.PreviewOnSitePaymentSelectedCardUnitEmpty(composer, callerChanged or 1)
    }
}
