package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import unnamed.Logger

/**
 * REGISTERABLE_THIRD_PARTY_CARD destination of the manage wrapper: the company's registerable cards;
 * after the hand-off to the card company, and on back, card selection is shown again.
 */
@Composable
fun QuasarixPayRegisterableThirdPartyCardScreen(
    manageViewModel: QuasarixPayManageViewModel,
    navController: NavHostController,
) {
    RegistrableThirdPartyCardScreen(
        manageViewModel = manageViewModel,
        registToCardCompanyMove = {
            navController.navigate(route = QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
        }
    )
    BackHandler {
        Logger.log(message = "BackHandler.ADD_THIRD_PARTY_CARD : ${manageViewModel.initScreen}")
        navController.navigate(route = QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
    }
}
