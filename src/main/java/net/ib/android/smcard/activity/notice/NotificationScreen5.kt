/*
 * Wraps the view model so that calling the instance from composable code draws NotificationScreen.
 */
package net.ib.android.smcard.activity.notice

import androidx.compose.runtime.Composable

class NotificationScreen5(private val viewModel: NotificationViewModel) {
    @Composable
    operator fun invoke() {
        NotificationScreen(viewModel = viewModel)
    }
}
