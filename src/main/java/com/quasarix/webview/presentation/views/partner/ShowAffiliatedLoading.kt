/*
 * Shows the affiliated loading popup with a message for a fixed 2.5 seconds, then dismisses it.
 */
package com.quasarix.webview.presentation.views.partner

import com.quasarix.util.compose.data.AffiliatedLoadingState
import kotlinx.coroutines.delay

private suspend fun PartnerWebViewActivity.showAffiliatedLoading(message: String) {
    affiliatedLoadingPopupWindow.show(
        AffiliatedLoadingState(
            description = message,
        ),
    )

    // Cancellation during this delay throws before dismiss runs.
    delay(2500L)

    affiliatedLoadingPopupWindow.dismiss()
}
