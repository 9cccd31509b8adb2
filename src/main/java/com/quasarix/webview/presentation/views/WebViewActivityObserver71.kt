/*
 * Shows the activity's affiliated loading popup with the given state, suspends for 2500 ms, then
 * hides the popup. If the coroutine is cancelled during the delay, hideLoading is not reached.
 */
package com.quasarix.webview.presentation.views

import com.quasarix.util.compose.data.AffiliatedLoadingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import unnamed.showLoading

internal class WebViewActivityObserver71 (
    private val activity: WebViewActivity,
    private val state: AffiliatedLoadingState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.affiliatedLoadingPopupWindow.showLoading(state)
        delay(2500)
        val dialog = activity.affiliatedLoadingPopupWindow
        dialog.hideLoading()
    }
}
