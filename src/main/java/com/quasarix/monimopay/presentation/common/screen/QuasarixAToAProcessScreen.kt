/*
 * Renders the PAY_A2A_PROCESS screen inside a headerless QuasarixScaffold, which shows its
 * progress indicator while showLoading is true and draws a Popup only when popupData is supplied
 * and flagged to show.
 */
package com.quasarix.monimopay.presentation.common.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData

@Composable
fun QuasarixAToAProcessScreen(
    modifier: Modifier = Modifier,
    showLoading: Boolean = false,
    popupData: PopupData? = null,
    model: QuasarixAToAProcessViewModel
) {
    QuasarixScaffold(
        modifier = modifier,
        showProgress = showLoading,
        useHeader = false,
        screenInfo = QuasarixScreenInfo.PAY_A2A_PROCESS
    ) {
        // Comparing the safe call to true treats a null popupData and a false isShow the same way,
        // so with the defaults no popup appears.
        if (popupData?.isShow == true) {
            Popup(popupData = popupData)
        }
    }
}
