/*
 * Calls PreviewPaymentCompleteScreen again with the flags captured at construction, with their
 * lowest bit set. The flags passed to invoke are ignored.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen

import androidx.compose.runtime.Composer

import kotlin.Unit

class PreviewCompleteScreenLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        PreviewPaymentCompleteScreen(
            composer,
            changed or 0x1
        )
    }
}
