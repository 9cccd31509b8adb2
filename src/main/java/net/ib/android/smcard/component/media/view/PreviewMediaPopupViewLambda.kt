/*
 * Exposes PreviewMediaPopupView as an object of composable lambda type that takes no arguments.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.Composable

class PreviewMediaPopupViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewMediaPopupView()
    }
}
