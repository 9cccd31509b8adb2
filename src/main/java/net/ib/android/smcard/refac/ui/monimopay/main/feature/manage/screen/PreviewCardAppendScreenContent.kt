/*
 * Renders PreviewCardAppendScreen with a stored flag when invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composer

class PreviewCardAppendScreenContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Uses the stored flag, not the argument, with its lowest bit set, so 4 becomes 5.
        PreviewCardAppendScreen(
            composer = composer,
            changed = this.changed or 1
        )
    }
}
