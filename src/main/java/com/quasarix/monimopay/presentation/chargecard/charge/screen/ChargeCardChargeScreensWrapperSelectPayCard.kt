/*
 * Bridges navigation-level state to the pay-card selection screen. It reads the current value of
 * each State holder and builds callbacks that forward to the view model, the navigation controller
 * and the caller's handlers. It then passes everything positionally to
 * ChargeCardSelectPayCardScreen.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel
import com.quasarix.util.compose.component.PopupData

@Composable
fun ChargeCardChargeScreensWrapperSelectPayCard(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    onVerify: () -> Unit,
    onFinish: () -> Unit,
    showPopup: State<PopupData>,
    showSelectPayCardPopup: State<PopupData>,
    showSelectPayCardProgress: State<Boolean>,
    cardList: State<List<CardItem>>,
    selectedCard: State<CardItem>,
    selectPayCardViewModel: ChargeCardSelectPayCardViewModel,
    navController: NavHostController
) {
    with(scope) {
        // Reading each State's value during composition subscribes this wrapper to it, so a change
        // to any of them recomposes it and hands fresh values to the screen.
        val popup = showPopup.value
        val selectPayCardPopup = showSelectPayCardPopup.value
        val selectPayCardProgress = showSelectPayCardProgress.value
        val list = cardList.value
        val selected = selectedCard.value
        // The screen reports the chosen card as an Int, which is forwarded unchanged to
        // setSelectedCard.
        val onSelectedCard: (Int) -> Unit = {
            selectPayCardViewModel.setSelectedCard(it)
        }
        // Keying remember on onVerify keeps the same wrapper lambda across recompositions until a
        // different onVerify is passed in.
        val verify = remember(onVerify) { { onVerify() } }
        // The result of popBackStack is ignored.
        val backFromVerify: () -> Unit = { navController.popBackStack() }
        val finish = remember(onFinish) { { onFinish() } }
        // Arguments are positional, so their order must match the parameter order of
        // ChargeCardSelectPayCardScreen.
        ChargeCardSelectPayCardScreen(
            popup,
            selectPayCardPopup,
            selectPayCardProgress,
            list,
            selected,
            onSelectedCard,
            verify,
            backFromVerify,
            finish
        )
    }
}
