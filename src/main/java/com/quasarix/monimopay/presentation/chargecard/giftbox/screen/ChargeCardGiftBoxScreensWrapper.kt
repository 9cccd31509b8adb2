/*
 * Hosts the charge card gift box flow as a two-route slide-animated navigation graph backed by one
 * view model. UI state, popup data and the progress flag are collected here with lifecycle
 * awareness and passed down to both screens, which share one actions object. The screens do not
 * navigate on their own: the view model's moveScreen flow emits screen types, and each is mapped
 * to its route id and either popped back to or pushed. Backing out of the first screen calls
 * onFinish, while backing out of the detail screen pops the back stack.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums.ChargeCardGiftBoxScreenType
import com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.SlideAnimatedNavHost

import unnamed.STLcnt

@Composable
fun ChargeCardGiftBoxScreensWrapper(
    model: ChargeCardGiftBoxViewModel,
    onFinish: () -> Unit
) {
    val navHostController = rememberNavController()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val actions = model.getActions()
    // Until showPopup first emits, popupData holds a PopupData whose body text comes from the
    // STLcnt.STLcon call.
    val popupData by model.showPopup.collectAsStateWithLifecycle(
        initialValue = PopupData(
            bodyText = STLcnt.STLcon(byteArrayOf(), -1462612354, 1001385282, -1637246827, 1355963777, false)
        )
    )
    val isProgress by model.progressDialog.collectAsStateWithLifecycle(
        initialValue = false
    )

    Column {
        SlideAnimatedNavHost(
            navController = navHostController,
            startDestination = ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX.screenInfo.screenId,
            builder = {
                composable(
                    route = ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_BOX.screenInfo.screenId
                ) {
                    ChargeCardGiftBoxScreen(
                        uiState = uiState,
                        popupData = popupData,
                        isProgress = isProgress,
                        actions = actions,
                        navBack = onFinish,
                    )
                }

                composable(
                    route = ChargeCardGiftBoxScreenType.CHARGE_CARD_GIFT_DETAIL.screenInfo.screenId,
                ) {
                    // The detail route draws nothing while selectedGift is null, so a gift has to
                    // be selected before this route is reached.
                    uiState.selectedGift?.let { gift ->
                        ChargeCardGiftDetailScreen(
                            popupData = popupData,
                            isProgress = isProgress,
                            gift = gift,
                            actions = actions,
                            navBack = {
                                navHostController.popBackStack()
                            }
                        )
                    }
                }
            },
        )
    }

    // Keyed on Unit, so the collector starts once when this wrapper enters composition and keeps
    // running with the same nav controller until it leaves.
    LaunchedEffect(Unit) {
        model.moveScreen.collect { screen ->
            val currentScreenid = screen.screenInfo.screenId

            // A route that is already on top is ignored, which avoids duplicate entries; for
            // example, emitting CHARGE_CARD_GIFT_BOX while the detail screen is on top pops back
            // to it rather than pushing a second copy.
            if (navHostController.currentBackStackEntry?.destination?.route.equals(currentScreenid)
                    .not()
            ) {
                // Go back to the screen if it is already on the back stack, otherwise open it
                if (!navHostController.popBackStack(currentScreenid, false)) {
                    navHostController.navigate(currentScreenid)
                }
            }
        }
    }
}
