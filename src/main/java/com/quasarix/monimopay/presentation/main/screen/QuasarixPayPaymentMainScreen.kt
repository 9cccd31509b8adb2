/*
 * Hosts the payment main screen: a Scaffold with a header, a tab row, and the content for the
 * current payment type. The header's back event finishes the screen and its option event opens
 * management. The selected tab starts at the passed type's index and then follows the view model's
 * widget-type flow. Permission state comes from another flow collected into remembered state, and
 * both values are handed to PaymentTypeContent. The tooltip flag is read on every composition, but
 * only its first value seeds the remembered visibility. When it was true, one start-up effect
 * disables the tooltip in the view model. A preview composes the screen with Hilt-provided view
 * models.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.HeightSpacer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

private val paymentMainScreenContent: @Composable () -> Unit = content@{

}

@Composable
fun QuasarixPayPaymentMainScreen(
    modifier: Modifier = defaultModifier,
    type: PaymentType,
    viewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
    onManagement: (pcPayOff: Boolean, terminalUpdate: Boolean) -> Unit,
    onFinish: () -> Unit,
) {

    // Runs in the composable body, so this entry log repeats on every recomposition.
    Logger.log(msg = STLcnt.STLcol(226790860, -877353031, byteArrayOf(), 1915464536, false))
    // Starts at the passed type's index. Later widget-type emissions overwrite it, so the type
    // argument only picks the first tab.
    val paymentIdx = remember {
        mutableIntStateOf(type.index)
    }
    // Stays false until isGrantedPermission first emits. It is passed by reference, so
    // PaymentTypeContent sees later updates.
    val isPermission = remember {
        mutableStateOf(false)
    }
    // isShowToolTip is called on every recomposition, but remember keeps only the first result as
    // the starting visibility.
    val tootTipShow = viewModel.isShowToolTip()
    val tootTipVisible = remember {
        mutableStateOf(tootTipShow)
    }
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // Each grant result replaces the flag; collectLatest drops unfinished work for an older
        // value.
        viewModel.isGrantedPermission().collectLatest {
            isPermission.value = it
        }
    }

    LaunchedEffect(Unit) {
        viewModel.getWidgetType().collectLatest {
            // Moves the selected tab to the emitted widget type's index.
            paymentIdx.intValue = it.index
        }
    }

    LaunchedEffect(Unit) {
        // Checks only the first-composition value. If the tooltip was showing, it is disabled in
        // the view model while the local state keeps it visible.
        if (tootTipShow) {
            viewModel.disableTooltip()
            coroutineScope.launch {
                tootTipVisible.value = true
            }
        }
    }


    Scaffold(modifier = modifier,
        topBar = {
            val logo =
                painterResource(id = com.quasarix.common.R.drawable.logo_mpay_logo_type1_small_white_56x20)
            Header(
                type = HeaderType.NORMAL_IMAGE,
                logo = logo,
                rightText = stringResource(id = R.string.m_pay_management)
            ) {
                // Only BACK and OPTION are handled; any other header event does nothing.
                when (it) {
                    HeaderEventType.BACK -> {
                        Logger.log(msg = STLcnt.STLcoj(byteArrayOf(), -557694133, 1879023457, -503927525, false))
                        // Only the PC payment tab records a back tag before finishing; other tabs
                        // finish without it.
                        if (paymentIdx.intValue == PaymentType.PcPayment.index) {
                            viewModel.uiTag(UITagType.PAY_PC_PAY_BACK)
                        }
                        onFinish()
                    }

                    HeaderEventType.OPTION -> {
                        Logger.log(msg = STLcnt.STLcoh(1020333994, byteArrayOf(), -224956505, false))
                        // The management entry from the header always passes false for both flags.
                        onManagement(false, false)
                    }

                    else -> {}
                }
            }
        }
    ) {
        // padding(it) applies the Scaffold's inner padding, so the content starts below the top
        // bar.
        Box(
            modifier = defaultModifier
                .padding(it)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeightSpacer(height = 4)

                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Drawn first and aligned to the bottom, so the tab row sits on top of the
                    // divider line.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        color = Color_F1F1F3
                    )

                    // The indicator is placed at tabPositions[paymentIdx.intValue], so the index
                    // must fall within the number of tabs.
                    TabRow(
                        selectedTabIndex = paymentIdx.intValue,
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        containerColor = Color.Transparent,
                        contentColor = Color.Green,
                        indicator = { tabPositions ->
                            TabRowDefaults.SecondaryIndicator(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[paymentIdx.intValue])
                            )
                        },
                        divider = {}
                    ) {

                    }
                }

                Logger.log(msg = "Payment Tab Index : ${paymentIdx.intValue}")
                // With visible fixed at true, only the fade-in on first appearance takes effect.
                AnimatedVisibility(visible = true, enter = fadeIn()) {
                    // PaymentTypeContent returns a content function, which is invoked with this
                    // AnimatedVisibilityScope. The tab index and permission states are passed as
                    // state holders, not values.
                    PaymentTypeContent(viewModel, modifier, termsViewModel, payManageViewModel, onManagement, paymentIdx, isPermission)(this)
                }
            }

            // Aligned to the top end of the outer Box with end padding, so it floats over the
            // header area of the content.
            Box(modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .padding(end = 25.dp)
                .clickable {

                },
                contentAlignment = Alignment.TopStart
            ) {
                // Fades out once tootTipVisible becomes false; it has no enter animation of its
                // own.
                AnimatedVisibility(
                    visible = tootTipVisible.value,
                    exit = fadeOut()
                ) {


                }
            }
        }
    }

}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewPaymentMainScreen() {
    // The preview always starts on the on-site payment type.
    val type = PaymentType.OnSitePayment
    // The view models come from Hilt, so the preview depends on their bindings being available.
    val paymentMainViewModel: QuasarixPayMainViewModel = hiltViewModel<QuasarixPayMainViewModel>()
    val termsViewModel: QuasarixPayTermsViewModel = hiltViewModel<QuasarixPayTermsViewModel>()
    val manageViewModel: QuasarixPayManageViewModel = hiltViewModel<QuasarixPayManageViewModel>()
    // Both callbacks are empty, so header actions do nothing in the preview.
    QuasarixPayPaymentMainScreen(
        type = type,
        viewModel = paymentMainViewModel,
        termsViewModel = termsViewModel,
        payManageViewModel = manageViewModel,
        onManagement = { _, _ ->
        },
        onFinish = {
        })
}
