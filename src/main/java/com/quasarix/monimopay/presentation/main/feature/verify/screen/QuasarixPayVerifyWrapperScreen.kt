/*
 * Shows the verification flow inside a scaffold whose body is a NavHost with three destinations:
 * password verification, verification error and auth card password. The screen type collected from
 * verifyViewModel sets both the header's screen info and the NavHost start destination. A header
 * back event either shows a confirmation popup for third-party card password requests or pops the
 * nav back stack, and leaves through onCancel when nothing can be popped. Every destination gets
 * the shared onFinish and onCancel callbacks plus the view models it needs.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.VerifyScreenData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger

/**
 * 인증 화면 간 이동을 담당하는 래퍼 화면
 */
@Composable
fun QuasarixPayVerifyWrapperScreen(
    modifier: Modifier = defaultModifier,
    showTopBar: Boolean = false,
    popupData: PopupData,
    verifyViewModel: QuasarixPayVerifyViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    passwordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    onFinish: (Boolean, String) -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    // The remembered controller keeps its back stack across recompositions and is shared by the
    // header back handler and the NavHost.
    val navController = rememberNavController()

    val viewModelInitScreen = verifyViewModel.initScreen
    // A null initScreen falls back to PASSWORD_VERIFICATION, so the flow always has a start
    // screen.
    val defaultScreenType = viewModelInitScreen ?: QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION
    // This initial value is used until the flow emits; after that, each emitted VerifyScreenData
    // drives the header info and start destination.
    val verifyScreenType by verifyViewModel.verifyScreenType.collectAsState(VerifyScreenData(defaultScreenType))
    // Runs on every recomposition, not just the first composition.
    Logger.log(message = "init ScreenType: $verifyScreenType")

    val verifyScreenData = verifyScreenType

    QuasarixScaffold(
        modifier = modifier,
        popupData = popupData,
        useHeader = showTopBar,
        screenInfo = verifyScreenData.moveScreen.screenInfo,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                // For third-party card password requests, back does not navigate; the popup
                // decides, and its callback calls onCancel.
                if (verifyViewModel.getRequestType() == ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD) {
                    verifyViewModel.showPayPasswordBackPopup(context) {
                        onCancel()
                    }
                } else {
                    // popBackStack returns false when there is no entry to pop, such as on the
                    // start destination, so back then exits the whole flow through onCancel.
                    val pop = navController.popBackStack()
                    if (!pop) {
                        onCancel()
                    }
                }
            }
        },
        content = {
            NavHost(
                navController = navController,
                startDestination = verifyScreenData.moveScreen.screenInfo.screenId,
                modifier = modifier,
            ) {
                // Runs when the NavHost builds its graph, not when a destination is shown.
                Logger.log(message = "NavHost - $verifyScreenData")

                // Routes are each enum constant's screenInfo.screenId, so the startDestination id
                // must equal one of these three for the NavHost to resolve it.
                composable(QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION.screenInfo.screenId) {
                    // The factory returns a composable lambda that is invoked right away with this
                    // destination's receiver scope and back stack entry.
                    QuasarixPayVerifyWrapperScreenLambda(
                        verifyViewModel = verifyViewModel,
                        nFilterViewModel = nFilterViewModel,
                        passwordViewModel = passwordViewModel,
                        onCancel = onCancel,
                        onFinish = onFinish,
                        context = context,
                    ).invoke(this, it)
                }
                // The error destination gets only the verify view model and the shared callbacks.
                composable(QuasarixPayVerifyScreenType.VERIFICATION_ERROR.screenInfo.screenId) {
                    VerifyWrapperContent(
                        modifier = modifier,
                        verifyViewModel = verifyViewModel,
                        onCancel = onCancel,
                        onFinish = onFinish,
                    )
                }
                // This route also gets the card password and nFilter view models, which the other
                // destinations do not share.
                composable(QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId) {
                    QuasarixPayVerifyWrapperContent(
                        verifyViewModel = verifyViewModel,
                        authCardPwViewModel = authCardPwViewModel,
                        nFilterViewModel = nFilterViewModel,
                        onCancel = onCancel,
                        onFinish = onFinish,
                    )
                }
            }
        }
    )
}
