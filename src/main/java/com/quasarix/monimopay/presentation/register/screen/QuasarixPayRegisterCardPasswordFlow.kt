/*
 * Routes the card password registration step: when isOnlyMoniMoney() is true it navigates to pay
 * password verification, otherwise it only sends the card-password UI tag.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.navigation.NavHostController

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

suspend fun registerCardPasswordFlow(
    viewModel: QuasarixPayRegisterViewModel,
    navController: NavHostController,
) {
    if ( viewModel.isOnlyMoniMoney() ) {
        navController.navigate(
            QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId
        )
    } else {
        // This branch does not navigate, so the current screen stays shown.
        viewModel.uiTag(
            uiTagType = UITagType.PAY_REGISTER_CARD_PASSWORD
        )
    }
}
