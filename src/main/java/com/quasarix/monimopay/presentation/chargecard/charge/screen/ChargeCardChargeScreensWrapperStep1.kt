/*
 * Composes the first step of the card-charge flow. While the business-card error flag is set, it
 * draws that error popup first. It then reads the popup, progress and UI state values and takes
 * the charge data and bank list straight from the view model. Together with the actions, the
 * nfilter view model and a finish callback, these go to ChargeCardChargeStep1Screen.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeActions
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeUiState
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData

@Composable
fun ChargeCardChargeScreensWrapperStep1(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    viewModel: ChargeCardChargeViewModel,
    actions: ChargeCardChargeActions,
    nfilterViewModel: QuasarixPayNFilterViewModel,
    onFinish: () -> Unit,
    bizCardErrorPopup: State<PopupData>,
    showPopup: State<PopupData>,
    showProgress: State<Boolean>,
    uiState: State<ChargeCardChargeUiState>
) {
    with(scope) {
        // The error popup is composed only while isShow is true, and it is drawn ahead of the step
        // screen.
        if (bizCardErrorPopup.value.isShow) {
            Popup(popupData = bizCardErrorPopup.value)
        }
        val popup = showPopup.value
        val progress = showProgress.value
        // These come from the view model itself rather than from State parameters, so reading them
        // does not subscribe this wrapper the way the State reads above do.
        val chargeCardData = viewModel.chargeCardData
        val bankList = viewModel.bankList
        val state = uiState.value
        // Keying remember on onFinish keeps one stable lambda until a different onFinish is
        // supplied.
        val finish = remember(onFinish) { { onFinish() } }
        // Arguments are positional, so their order must match ChargeCardChargeStep1Screen's
        // parameter order.
        ChargeCardChargeStep1Screen(
            popup,
            progress,
            chargeCardData,
            bankList,
            state,
            actions,
            nfilterViewModel,
            finish
        )
    }
}
