package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable

// Re-runs the preview when its scope recomposes.
internal class PreviewCardUnitRenderer :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes no arguments, and the renderer holds no state of its own.
        PreviewOnSitePaymentSelectedCardUnit()
    }
}
