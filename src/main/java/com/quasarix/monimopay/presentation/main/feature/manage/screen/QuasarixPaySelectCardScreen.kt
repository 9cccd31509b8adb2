package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import unnamed.Logger

/**
 * SELECT_CARD destination of the manage wrapper, as QuasarixPayManageWrapperAnimatedContent lays it out: the card
 * companies; Samsung cards go to the append screen, Shinhan cards to the manual input, the others to that company's
 * registerable cards. A completed registration and back return to the manage screen, or end the flow.
 */
@Composable
fun QuasarixPaySelectCardScreen(
    manageViewModel: QuasarixPayManageViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    navController: NavHostController,
    onCancel: () -> Unit,
) {
    val backOrCancel = {
        if (manageViewModel.initScreen == QuasarixPayManageScreenType.PAY_MANAGE) {
            navController.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
        } else {
            onCancel()
        }
    }
    AddThirdPartyCardScreen(
        manageViewModel, termsViewModel,
        onNext = { cardCompanyType ->
            Logger.d(msg = " onNext  $cardCompanyType")
            if (cardCompanyType == CardCompanyType.SSC.id) {
                navController.navigate(QuasarixPayManageScreenType.ADD_CARD.screenInfo.screenId)
            } else if (cardCompanyType == CardCompanyType.SHC.id) {
                manageViewModel.moveThirdPartyCardManualInput()
            } else {
                manageViewModel.cardCompany = cardCompanyType
                navController.navigate(QuasarixPayManageScreenType.REGISTERABLE_THIRD_PARTY_CARD.screenInfo.screenId)
            }
        },
        onRegCardComplete = { backOrCancel() }
    )
    BackHandler {
        Logger.d(msg = "BackHandler.SELECT_CARD : ${manageViewModel.initScreen}")
        backOrCancel()
    }
}
