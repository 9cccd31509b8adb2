/*
 * Adapts the phone selection step to ChargeCardSelectPhoneScreen by unwrapping the popup, progress
 * and UI state holders into plain values.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.util.compose.component.PopupData

@Composable
internal fun AnimatedContentScope.ChargeCardPresentSelectPhoneContent(
    actions: ChargeCardPresentActions,
    onFinish: () -> Unit,
    showPopupHolder: State<PopupData>,
    showProgressHolder: State<Boolean>,
    uiStateHolder: State<ChargeCardPresentUiState>
): Unit {
    // Reading each holder's value here makes a change in any of them recompose the screen; of the
    // UI state, only presentReceiverList is passed on.
    ChargeCardSelectPhoneScreen(
        showPopupHolder.value,
        showProgressHolder.value,
        uiStateHolder.value.presentReceiverList,
        actions,
        onFinish
    )
}
