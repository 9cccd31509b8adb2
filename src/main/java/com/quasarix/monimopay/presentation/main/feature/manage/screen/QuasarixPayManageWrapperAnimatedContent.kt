/*
 * Shows the add-third-party-card step of pay management and decides where the user goes from it.
 * The wrapper class holds the two view models, the nav controller and a cancel callback; its
 * composable invoke draws AddThirdPartyCardScreen and routes that screen's callbacks. The chosen
 * card company id picks one of three next steps. Finishing registration and pressing back leave
 * the same way: to the pay-manage screen if the flow started there, otherwise through onCancel.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType

import unnamed.Logger

@OptIn(ExperimentalAnimationApi::class)
class QuasarixPayManageWrapperAnimatedContent(
    private val manageViewModel: QuasarixPayManageViewModel,
    private val termsViewModel: QuasarixPayTermsViewModel,
    private val navController: NavHostController,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        AddThirdPartyCardScreen(
            manageViewModel, termsViewModel,
            onNext = { cardCompanyType ->
                Logger.d(msg = " onNext  $cardCompanyType")

                if (cardCompanyType == CardCompanyType.SSC.id) {
                    navController.navigate(QuasarixPayManageScreenType.ADD_CARD.screenInfo.screenId)
                } else if (cardCompanyType == CardCompanyType.SHC.id) {
                    // For SHC the view model handles the move to manual input, rather than a
                    // navigate call here.
                    manageViewModel.moveThirdPartyCardManualInput()
                } else {
                    // The company id is stored on the shared view model before navigating, so it
                    // is already set when the registerable-card destination opens.
                    manageViewModel.cardCompany = cardCompanyType
                    navController.navigate(QuasarixPayManageScreenType.REGISTERABLE_THIRD_PARTY_CARD.screenInfo.screenId)
                }
            },
            onRegCardComplete = {
                if (manageViewModel.initScreen == QuasarixPayManageScreenType.PAY_MANAGE) {
                    navController.navigate(
                        QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId
                    )
                } else {
                    onCancel()
                }
            }
        )

        // Back repeats the onRegCardComplete logic, so leaving by back or by completing
        // registration ends up in the same place.
        BackHandler {
            Logger.d(msg = "BackHandler.ADD_THIRD_PARTY_CARD : ${manageViewModel.initScreen}")
            if (manageViewModel.initScreen == QuasarixPayManageScreenType.PAY_MANAGE) {
                navController.navigate(
                    QuasarixPayManageScreenType.PAY_MANAGE.screenInfo.screenId
                )
            } else {
                onCancel()
            }
        }
    }
}
