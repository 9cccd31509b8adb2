/*
 * Bridges a navigation destination to the main self-certification screen. It unwraps the popup,
 * progress and UI state holders into their current values, and forwards the actions object and
 * finish callback unchanged.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.util.compose.component.PopupData

/** Navigation destination content showing the main self-certification screen. */
internal class SelfCertifyMainContent(
    val actions: SelfCertifyActions,
    val onFinish: () -> Unit,
    val showPopup: State<PopupData?>,
    val showProgress: State<Boolean>,
    val uiState: State<SelfCertifyUiState>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The three State values are read inside this composable, so it recomposes when any of
        // them changes; the popup value may be null and is passed through as is.
        SelfCertifyMainScreen(showPopup.value, showProgress.value, uiState.value, actions, onFinish)
    }
}
