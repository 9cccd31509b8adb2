/*
 * Renders PreviewCardAppendScreenEmptyByInitialize with a stored flag when invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composer

class PreviewInitializedCardAppendScreenContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Forwards the stored flag with its lowest bit forced on, so 2 becomes 3, rather than the
        // flag passed to invoke.
        PreviewCardAppendScreenEmptyByInitialize(
            composer = composer,
            changed = this.changed or 1
        )
    }
}
