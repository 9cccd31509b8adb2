/*
 * Holds LoadingView as an instance of a composable lambda type.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.Composable

class LoadingViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingView()
    }
}
