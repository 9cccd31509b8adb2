/*
 * Logs the requested manage screen data, then navigates the NavHostController to the screen id of
 * its target screen.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.main.feature.manage.model.data.ManageScreenData
import unnamed.Logger

class ManageScreenDataNavigator(private val navController: NavHostController) {
    suspend operator fun invoke(manageScreenType: ManageScreenData) {
        Logger.log(message = "manageScreenType: $manageScreenType")
        navController.navigate(manageScreenType.moveScreen.screenInfo.screenId)
    }
}
