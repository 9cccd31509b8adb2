/*
 * Hosts the payment flow inside a scaffold and switches between the payment main screen and the
 * remote-lock screen, based on the screen data that the main view model emits. A launched effect
 * collects that data into local state. Once the state is non-null, a NavHost is built whose start
 * destination is the data's target screen. Both screens send their finish actions through one
 * shared lambda. That lambda asks the view model to move back when a previous screen is recorded,
 * and otherwise calls finish.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import com.quasarix.monimopay.presentation.main.screen.error.QuasarixPayRemoteLockScreen
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData

import kotlinx.coroutines.flow.collectLatest

import unnamed.AppLog
import unnamed.STLcnt

@Composable
fun QuasarixPayPaymentWrapperScreen(
    modifier: Modifier = defaultModifier,
    showBackButton: Boolean = false,
    data: PopupData,
    paymentViewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
    onManagement: (Boolean, Boolean) -> Unit,
    finish: () -> Unit
) {
    val navController = rememberNavController()

    // Starts as null, so nothing is drawn inside the scaffold until the view model emits its first
    // ScreenData.
    val state = remember { mutableStateOf<ScreenData?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest drops an unfinished handler when a newer value arrives.
    LaunchedEffect(Unit) {
        paymentViewModel.stateScreenType.collectLatest {
            AppLog.log(message = "stateScreenType[WrapperScreen]: $it")
            state.value = it
        }
    }

    // Goes back to the previous screen if one is set, otherwise finishes
    val finishInvoke = {
        AppLog.log(message = "Finish Invoke : ${state.value?.beforeScreen}")
        val beforeScreen = state.value?.beforeScreen
        if (beforeScreen != null) {
            // Passes the current target along with the previous screen. The view model's next
            // emission then updates state through the collector above.
            paymentViewModel.moveScreen(beforeScreen, state.value?.moveScreen)
        } else {
            finish()
        }
    }

    AppLog.log(message = "init ScreenType: ${state.value}")

    QuasarixScaffold(
        modifier = modifier, data = data,
        screenInfo = when (state.value?.beforeScreen) {
            // Screen info follows the previous screen, not the current one. For example, a
            // beforeScreen of PAYMENT gives PAY_MAIN_INDEX, and a null beforeScreen gives null.
            QuasarixPayPaymentScreenType.PAYMENT -> QuasarixScreenInfo.PAY_MAIN_INDEX
            QuasarixPayPaymentScreenType.REMOTE_LOCK -> QuasarixScreenInfo.PAY_CSLOCK_INDEX
            else -> null
        },
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { }
    ) {
        // The data's moveScreen must be PAYMENT or REMOTE_LOCK, the only two routes registered
        // below.
        state.value?.let { screenData ->
            NavHost(
                navController = navController,
                startDestination = screenData.moveScreen.screenId,
                modifier = modifier
            ) {
                AppLog.log(message = "NavHost - $screenData")

                composable(
                    route = QuasarixPayPaymentScreenType.PAYMENT.screenId
                ) {
                    // Receives the initial payment type from the screen data and the shared finish
                    // lambda, wrapped so it is called with no arguments.
                    QuasarixPayPaymentMainScreen(
                        modifier,
                        screenData.initPaymentType,
                        paymentViewModel,
                        termsViewModel,
                        payManageViewModel,
                        onManagement,
                        { finishInvoke() }
                    )
                }

                composable(
                    route = QuasarixPayPaymentScreenType.REMOTE_LOCK.screenId
                ) {
                    QuasarixPayRemoteLockScreen(
                        modifier,
                        {
                            AppLog.log(
                                message = STLcnt.STLcok(-1088131651, byteArrayOf(), -2031892669, 374586775, false)
                            )
                            // The first callback logs a message and then hands the
                            // customer-service action to the view model.
                            paymentViewModel.callCustomerService()
                        },
                        { finishInvoke() }
                    )

                    // Registered only while the remote-lock destination is shown. A system back
                    // press there takes the same path as the screen's own finish callback instead
                    // of the default back handling.
                    BackHandler {
                        AppLog.log(message = STLcnt.STLcoh(223949420, byteArrayOf(), -1001960691, false))
                        finishInvoke()
                    }
                }
            }
        }
    }
}
