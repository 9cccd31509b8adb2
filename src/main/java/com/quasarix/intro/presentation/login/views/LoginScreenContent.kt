/*
 * Builds a composable lambda that forwards the login UI state, three flags, quick-link, view,
 * popup and snackbar data, and eight callbacks unchanged to LoginScreen.
 */
package com.quasarix.intro.presentation.login.views

import androidx.compose.runtime.Composable
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.intro.presentation.login.model.LoginUiState
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData

// Re-invokes LoginScreen with the captured arguments when its scope recomposes.
internal fun loginScreenContent(
    uiState: LoginUiState,
    firstFlag: Boolean, secondFlag: Boolean, quickLinkData: QuickLinkData, thirdFlag: Boolean,
    quaviFenViewData: QuaviFenViewData, popupData: PopupData, snackbarData: QuasarixSnackbarData,
    firstCallback: () -> Unit, secondCallback: () -> Unit, thirdCallback: () -> Unit, fourthCallback: () -> Unit,
    valueCallback: (QuickLinkData) -> Unit, fifthCallback: () -> Unit, sixthCallback: () -> Unit, seventhCallback: () -> Unit
): @Composable () -> Unit {
    // The lambda keeps the values from this call, so LoginScreen sees new values only when
    // loginScreenContent is called again.
    return {
        // Arguments are passed by position, so reordering either parameter list changes which
        // value each LoginScreen parameter receives.
        LoginScreen(
            uiState,
            firstFlag, secondFlag, quickLinkData, thirdFlag, quaviFenViewData, popupData, snackbarData,
            firstCallback, secondCallback, thirdCallback, fourthCallback, valueCallback, fifthCallback, sixthCallback,
            seventhCallback
        )
    }
}
