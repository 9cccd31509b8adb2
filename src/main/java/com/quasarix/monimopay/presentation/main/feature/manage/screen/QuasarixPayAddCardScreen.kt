package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import unnamed.Logger

/**
 * ADD_CARD destination of the manage wrapper (its compiled form: QuasarixPayManageWrapperScreenLambda): the card
 * append screen; when it is done the flow ends if it was opened on this screen, else it goes back. Back leads to the
 * card selection, or to the manage screen when no card company is offered.
 */
@Composable
fun QuasarixPayAddCardScreen(
    manageViewModel: QuasarixPayManageViewModel,
    cardCompanyCount: Int,
    navController: NavHostController,
    onCancel: () -> Unit,
) {
    QuasarixPayCardAppendScreen(
        manageViewModel = manageViewModel,
        onFinish = {
            Logger.log(message = "QuasarixPayCardAppendScreen.onFinish : ${manageViewModel.initScreen}")
            if (manageViewModel.initScreen == QuasarixPayManageScreenType.ADD_CARD) {
                onCancel()
            } else {
                navController.navigateUp()
            }
        }
    )
    BackHandler {
        Logger.log(message = "BackHandler.ADD_CARD : ${manageViewModel.initScreen}")
        if (manageViewModel.initScreen == QuasarixPayManageScreenType.PAY_MANAGE) {
            if (cardCompanyCount == 0) {
                navController.navigate(QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId)
            } else {
                navController.navigate(QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId)
            }
        } else {
            onCancel()
        }
    }
}
