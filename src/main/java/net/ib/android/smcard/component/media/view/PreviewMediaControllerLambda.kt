/*
 * Wraps PreviewMediaControllerView, with no state or handler, as a composable lambda instance.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.Composable

class PreviewMediaControllerLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewMediaControllerView()
    }
}
