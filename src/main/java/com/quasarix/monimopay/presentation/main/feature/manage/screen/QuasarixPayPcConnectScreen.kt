/*
 * Lists the PCs registered for PC payment and lets the user remove them. The wrapper destination
 * draws the list screen with the shared manage view model and pops the back stack on back. The
 * list screen collects registeredPcList from the view model's pcConnectManager as Compose state
 * and asks for it once on entry. Each PC becomes a row that starts checked. Unchecking a row asks
 * the view model to deregister that PC; on success a toast names the PC and the list is requested
 * again, and the new value reaches the screen through the same collected state.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayItemCheckedRowUnit
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.view.ToastUtils
import unnamed.Logger

/**
 * PC_CONNECT destination of the manage wrapper (its compiled form: QuasarixPayManageWrapperScreenLambda5): the PC list
 * screen; back pops it.
 */
@Composable
fun QuasarixPayPcConnectScreen(
    manageViewModel: QuasarixPayManageViewModel,
    navController: NavHostController,
) {
    // Both the wrapper and this list use the same view model instance, so the PC list and its
    // requests are shared.
    QuasarixPayConnectPcScreen(viewModel = manageViewModel)
    // BackHandler takes the system back press only while this destination is composed; popping
    // returns to whatever destination is below it on the stack.
    BackHandler {
        Logger.log(message = "BackHandler.PC_CONNECT : ${manageViewModel.initScreen}")
        navController.popBackStack()
    }
}

/**
 * The PCs registered for PC payment (PcConnectManager.registeredPcList, requested on entry); unchecking one ends its
 * registration (QuasarixPayManageViewModel.deRegistrationPcItem) and the list is requested again. The other version's
 * screen (refac QuasarixPayConnectPcScreen, DisconnectPcAction) shows the same list and action.
 */
@Composable
fun QuasarixPayConnectPcScreen(
    viewModel: QuasarixPayManageViewModel,
) {
    val manageViewModel = viewModel
    val context = LocalContext.current
    // The flow's value can be null before the first answer arrives; orEmpty on the next line makes
    // a null holder and a null list both look like an empty list.
    val registered by manageViewModel.pcConnectManager.registeredPcList.collectAsState()
    val pcs = registered?.list.orEmpty()

    // The Unit key runs this once when the screen enters composition, not on every recomposition,
    // so list updates don't trigger new requests.
    LaunchedEffect(Unit) {
        manageViewModel.requestRegisteredPcList()
    }

    // The column is centered only for the two empty-state texts; PC rows start at the left edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalAlignment = if (pcs.isEmpty()) Alignment.CenterHorizontally else Alignment.Start
    ) {
        Spacer(Modifier.height(40.dp))
        if (pcs.isEmpty()) {
            Text(
                text = stringResource(R.string.m_pay_management_connect_pc_empty_main_msg),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2024Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.m_pay_management_connect_pc_empty_sub_msg),
                color = Color_868A93,
                style = QuasarixTypography.style1420Regular,
                textAlign = TextAlign.Center
            )
        } else {
            // Each row gets the PC's uuid as its key and a title made by joining osName and
            // webName with nothing between them.
            pcs.forEach { pc ->
                QuasarixPayItemCheckedRowUnit(
                    modifier = Modifier.fillMaxWidth(),
                    initChecked = true,
                    title = pc.osName + pc.webName,
                    subtitle = pc.date + " " + stringResource(R.string.m_pay_management_connect),
                    key = pc.uuid,
                    onCheckedChange = { checked ->
                        if (!checked) {
                            // Only unchecking calls this; checking a row back on does nothing.
                            // When isSuccess is false only the log line runs and the list is not
                            // requested again.
                            manageViewModel.deRegistrationPcItem(pc) { isSuccess ->
                                Logger.log(message = "deRegistrationPcItem ${pc.uuid}: $isSuccess")
                                if (isSuccess) {
                                    // The message is the string resource with its format
                                    // placeholder filled by the same joined osName and webName
                                    // title the row shows.
                                    ToastUtils.showToast(
                                        context,
                                        String.format(context.getString(R.string.m_pay_management_disconnect_msg), pc.osName + pc.webName),
                                        0
                                    )
                                    // Requesting the list again makes the removed PC drop out once
                                    // registeredPcList is updated.
                                    manageViewModel.requestRegisteredPcList()
                                }
                            }
                        }
                    }
                )
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
