/*
 * Provides the body of the password screen's navigation destination. invoke reads the current
 * value of each State holder and passes those values to SelfCertifyPwScreen, along with
 * verifyNFilterViewModel, the actions and the finish callback.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.util.compose.component.PopupData

/**
 * Holds State objects rather than plain values, so each recomposition of invoke reads the latest
 * popup, progress, UI and password-validity data.
 */
class SelfCertifyPwContent(
    private val verifyNFilterViewModel: QuasarixPayNFilterViewModel,
    private val actions: SelfCertifyActions,
    private val onFinish: () -> Unit,
    private val showPopupDelegate: State<PopupData>,
    private val showProgressDelegate: State<Boolean>,
    private val uiStateDelegate: State<SelfCertifyUiState>,
    private val validPasswordDelegate: State<QuasarixPayPasswordValidData>,
) {

    /**
     * Reading .value inside this composable subscribes it to every State, so a change to any of
     * them recomposes the screen.
     */
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // The first four arguments are positional, so their order must match SelfCertifyPwScreen's
        // parameter order.
        SelfCertifyPwScreen(
            showPopupDelegate.value,
            showProgressDelegate.value,
            uiStateDelegate.value,
            validPasswordDelegate.value,
            nFilterViewModel = verifyNFilterViewModel,
            actions = actions,
            onSuccess = onFinish,
        )
    }

}
