/*
 * Adapts a navigation destination to the apply-check screen by passing the current popup and
 * progress values to SelfCertifyApplyCheckScreen.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.quasarix.util.compose.component.PopupData

/** Navigation destination content showing the apply-check screen. */
internal class SelfCertifyApplyCheckContent(
    val showPopup: State<PopupData>,
    val showProgress: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Reading each State's value here ties recomposition to changes in popup or progress
        // state.
        SelfCertifyApplyCheckScreen(
            showPopup.value,
            showProgress.value
        )
    }
}
