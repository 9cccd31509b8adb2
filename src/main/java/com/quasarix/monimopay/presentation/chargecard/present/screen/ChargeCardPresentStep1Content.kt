/*
 * Hosts the amount input step: it passes the current popup, progress and UI state to
 * ChargeCardPresentStep1Screen, together with a callback that works through the navigation
 * controller.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentActions
import com.quasarix.monimopay.presentation.chargecard.present.model.data.ChargeCardPresentUiState
import com.quasarix.util.compose.component.PopupData

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

@Composable
internal fun AnimatedContentScope.ChargeCardPresentStep1Content(
    actions: ChargeCardPresentActions,
    showPopupHolder: State<PopupData>,
    showProgressHolder: State<Boolean>,
    uiStateHolder: State<ChargeCardPresentUiState>,
    navController: NavHostController
): Unit {
    // Holder values are read during composition, so the screen redraws whenever any of them
    // changes.
    ChargeCardPresentStep1Screen(
        showPopupHolder.value,
        showProgressHolder.value,
        uiStateHolder.value,
        actions,
        {
            // The route and the controller calls go through the indirect call tables
            val route = StringDecoder.decode(-1069373899, 2053928820, byteArrayOf(), false)
            // The first dispatch has no receiver and gets navController and the decoded route as
            // its arguments.
            CallDispatcher2.dispatch(null, CallDispatcher2.NAV_ROUTE_CALL, arrayOf<Any?>(navController, route))
            // The second dispatch runs on navController with no arguments; its result is cast to
            // Boolean and returned from the callback, so any other result type throws
            // ClassCastException.
            CallDispatcher3.dispatch(navController, CallDispatcher3.NAV_BOOLEAN_CALL, arrayOf<Any?>()) as Boolean
        }
    )
}
