/*
 * Runs the card authentication choice: when viewModel.reqMemberInfo() returns true, it navigates
 * to the card auth screen and sets CARD, then after a pause hides the bottom sheet and resets the
 * selection to NONE. Otherwise it only raises the error popup flag.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import kotlinx.coroutines.delay

suspend fun handleAuthCardSelection(
    viewModel: QuasarixPayRegisterViewModel,
    navController: NavHostController,
    selectAuthSelectedType: MutableState<AuthSelectedType>,
    bottomSheetShow: MutableState<Boolean>,
    showErrorPopup: MutableState<Boolean>
) {
    if (viewModel.reqMemberInfo()) {
        (navController as NavController).navigate(
            QuasarixPayRegisterScreenType.AUTH_CARD.screenInfo.screenId
        )
        selectAuthSelectedType.value = AuthSelectedType.CARD
        // CARD stays set for 100 ms before the reset below replaces it.
        delay(100L)

        bottomSheetShow.value = false
        selectAuthSelectedType.value = AuthSelectedType.NONE

    } else {
        showErrorPopup.value = true
    }
}
