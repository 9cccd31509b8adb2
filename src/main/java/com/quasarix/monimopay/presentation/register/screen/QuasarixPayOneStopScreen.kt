/*
 * Runs a registration flow that starts at ARS or MO authentication and can move on to
 * card-password entry, all inside one scaffold whose header follows the current route. The
 * navigation controller comes from the one-stop view model, so this NavHost and that view model
 * share one back stack. Back and close actions raise a shared exit-confirmation popup. Confirming
 * exit, or acknowledging the empty-card popup, calls the view model's cancel.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwScreen
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup

/**
 * Picks the start route from isArsAuth, derives header info from the live back stack, and draws
 * the two popups ahead of the scaffold.
 */
@Composable
internal fun OneStopScreen(
    isArsAuth: Boolean = false,
    showHeaderUnderline: Boolean = false,
    data: PopupData,
    viewModel: QuasarixPayOneStopViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    authMoViewModel: QuasarixPayAuthMoViewModel,
    authArsViewModel: QuasarixPayAuthArsViewModel,
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel
) {
    val navController = viewModel.navController
    // Read as state, so each navigation recomposes this function and keeps currentScreenType and
    // the header in step with the route.
    val backStackEntry by navController.currentBackStackEntryAsState()

    // Example: isArsAuth true starts at the AUTH_ARS route, while the default false starts at
    // AUTH_MO.
    val startDestination: QuasarixPayRegisterScreenType = if (isArsAuth) {
        QuasarixPayRegisterScreenType.AUTH_ARS
    } else {
        QuasarixPayRegisterScreenType.AUTH_MO
    }
    // Screen type matching the current back stack route, falling back to the start destination
    val currentScreenType = QuasarixPayRegisterScreenType.values().firstOrNull {
        it.screenInfo.screenId == backStackEntry?.destination?.route
    } ?: startDestination

    val context = LocalContext.current
    // Kept as a State object so it can be passed to the MO and ARS route contents. The delegated
    // showFinishPopup below reads and writes this same value.
    val showFinishPopupState = remember { mutableStateOf(false) }
    var showFinishPopup by showFinishPopupState
    var showCardEmptyPopup by remember { mutableStateOf(false) }

    // Has a single button: it clears the flag first, then cancels the flow through the view model.
    if (showCardEmptyPopup) {
        Popup(
            data = PopupData(
                true,
                positiveInvoker = {
                    showCardEmptyPopup = false
                    viewModel.cancel()
                },
                bodyText = stringResource(R.string.m_pay_management_registrable_card_empty_msg),)
        )
    }

    // Exit clears the flag and cancels the flow. Continue only clears the flag, leaving the
    // current route as it was.
    if (showFinishPopup) {
        Popup(
            data = PopupData(
                true,
                bodyText = stringResource(com.quasarix.base.R.string.m_pay_registration_exit_popup_new_user),
                positiveText = stringResource(R.string.m_pay_exit), positiveInvoker = { showFinishPopup = false; viewModel.cancel() },
                negativeText = stringResource(R.string.m_pay_continue),
                negativeInvoker = {
                    showFinishPopup = false
                },)
        )
    }

    QuasarixScaffold(
        modifier = Modifier,
        popupData = data,
        screenInfo = currentScreenType.screenInfo,
        onHeaderEvent = { type ->
            when (type) {
                // Header back and close both ask for confirmation rather than leaving directly.
                // Other header events are ignored.
                HeaderEventType.BACK -> showFinishPopup = true
                HeaderEventType.CLOSE -> showFinishPopup = true
                else -> {}
            }
        }
    ) {
        // Routes use each screen type's screenId, the same value currentScreenType matches
        // against, so each route here resolves to a header.
        NavHost(
            navController = navController,
            startDestination = startDestination.screenInfo.screenId
        ) {
            composable(QuasarixPayRegisterScreenType.AUTH_MO.screenInfo.screenId) {
                // invoke(this, it) passes the route's animated scope and back-stack entry to the
                // content lambda the helper returns.
                OneStopAnimatedContent(authMoViewModel, showFinishPopupState, viewModel, navController, context).invoke(this, it)
            }
            composable(QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId) {
                OneStopAnimatedContentAction(authArsViewModel, navController, viewModel, showFinishPopupState).invoke(this, it)
            }
            composable(QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId) {
                // The card list comes from the one-stop view model, and completion hands off to
                // its checkNeedSign.
                QuasarixPayAuthCardPwScreen(
                    cardList = viewModel.cardList,
                    authCardPwViewModel = authCardPwViewModel,
                    nFilterViewModel = nFilterViewModel,
                    onComplete = { viewModel.checkNeedSign() }
                )
                // Back first closes an open nFilter keypad, setting the card-password state to
                // NO_FOCUS before hiding it. Only when no keypad is shown does back raise the exit
                // confirmation.
                BackHandler {
                    if (nFilterViewModel.isShow()) {
                        authCardPwViewModel.setState(AuthCardPwState.NO_FOCUS)
                        nFilterViewModel.hideNFilter()
                    } else {
                        showFinishPopup = true
                    }
                }
            }
        }
    }
}
