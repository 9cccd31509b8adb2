/*
 * Hosts the message input step: it shows the business-card error popup while that popup is
 * flagged, then draws ChargeCardPresentStep2Screen with the sender name, the current state and a
 * navigation callback.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

@Composable
internal fun AnimatedContentScope.ChargeCardPresentStep2Content(
    fromName: String,
    actions: ChargeCardPresentActions,
    bizCardErrorPopupHolder: State<PopupData>,
    showPopupHolder: State<PopupData>,
    showProgressHolder: State<Boolean>,
    uiStateHolder: State<ChargeCardPresentUiState>,
    navController: NavHostController
): Unit {
    // The error popup has its own holder, separate from showPopupHolder, and is composed only
    // while its isShow flag is true.
    if (bizCardErrorPopupHolder.value.isShow) {
        Popup(popupData = bizCardErrorPopupHolder.value)
    }
    ChargeCardPresentStep2Screen(
        showPopupHolder.value,
        showProgressHolder.value,
        fromName,
        uiStateHolder.value,
        actions,
        {
            // The route and the controller calls go through the indirect call tables
            val route = StringDecoder.decode(187590833, -332802073, byteArrayOf(), false)
            // Uses the same route dispatch as the amount step, with its own decode arguments.
            CallDispatcher2.dispatch(null, CallDispatcher2.NAV_ROUTE_CALL, arrayOf<Any?>(navController, route))
            // The controller call's result is cast to Boolean and returned from the callback.
            CallDispatcher3.dispatch(navController, CallDispatcher3.NAV_BOOLEAN_CALL, arrayOf<Any?>()) as Boolean
        }
    )
}
