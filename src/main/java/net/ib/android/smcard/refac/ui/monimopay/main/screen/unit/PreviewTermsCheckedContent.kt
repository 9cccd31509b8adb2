/*
 * Composable function object that renders PreviewTermsCheckedUnit, with no parameters or captured
 * state.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import androidx.compose.runtime.Composable

class PreviewTermsCheckedContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewTermsCheckedUnit()
    }
}
