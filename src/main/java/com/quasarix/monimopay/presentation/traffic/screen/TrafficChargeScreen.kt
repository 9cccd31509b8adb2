/*
 * Renders a traffic-card charge screen in Compose: a card row showing the selected card, a tab row
 * for the charge tab types, and a bottom confirm area. Two collectors start on first composition
 * and copy the view model's traffic info and selected-card flows into local state, so the screen
 * redraws whenever either flow emits. Tapping the card sets a local flag that opens a bottom
 * sheet, and the confirm button sends a command back to the view model. The model parameter is
 * optional; with null, every flow collection and callback is skipped and the default values stay
 * on screen.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.CommonDivider
import com.quasarix.monimopay.presentation.common.component.DividerDirection
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeEventType
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType
import com.quasarix.monimopay.presentation.traffic.screen.unit.CardUnitType
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficCardUnit
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.theme.QuasarixTypography

import kotlinx.coroutines.flow.collectLatest

import unnamed.ErrorLogger
import unnamed.STLcnt

/**
 * Passes no model, so both collectors do nothing and the screen shows default SsCard and
 * TrafficInfoVo values with the AutoCharge tab selected.
 */
@Composable
fun PreviewTrafficChargeScreen() {
    TrafficChargeScreen(type = TrafficChargeTabType.AutoCharge)
}

@Composable
fun TrafficChargeScreen(
    modifier: Modifier = Modifier,
    showBack: Boolean = false,
    data: PopupData? = null,
    type: TrafficChargeTabType,
    model: TrafficChargeViewModel? = null
) {
    // Card shown in the card row; it stays a default SsCard until selCardFlow emits.
    val cardState = remember { mutableStateOf(SsCard()) }
    val trafficInfoState = remember { mutableStateOf(TrafficInfoVo()) }
    // The first tab comes from type.index; remember has no key, so a later change to type does not
    // reset the selected tab.
    val paymentIndexState = remember { mutableIntStateOf(type.index) }
    // True while the card bottom sheet is open; the card click sets it and dismissing the sheet
    // clears it.
    val isShowSelectCardState = remember { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; collectLatest drops a value still being handled when a newer one arrives.
    LaunchedEffect(Unit) {
        model?.trafficInfoVo?.collectLatest {
            trafficInfoState.value = it
        }
    }

    LaunchedEffect(Unit) {
        model?.selCardFlow?.collectLatest {
            // A null emission becomes a fresh SsCard, so the card row is never handed null.
            cardState.value = it ?: SsCard()
        }
    }

    // Of the header events, only BACK leads to a call on the model; every other event has no
    // effect here.
    QuasarixScaffold(
        modifier = modifier,
        screenInfo = QuasarixScreenInfo.TRAFFIC_CHARGE,
        onHeaderEvent = {
            when (it) {
                HeaderEventType.BACK -> {
                    model?.setOnBack()
                }

                else -> {}
            }
            if (it == HeaderEventType.BACK) {
                model?.setOnBack()
            }
        }
    ) {
        // The popup shows only when data is non-null and its isShow is true; null data shows
        // nothing.
        if (data?.isShow == true) {
            Popup(data = data)
        }

        if (isShowSelectCardState.value) {
            // The sheet stays up until it is dismissed; dismissal clears the flag and then writes
            // a log entry.
            BottomSheetPopup(onDismiss = {
                isShowSelectCardState.value = false
                ErrorLogger.log(
                    message = STLcnt.STLcoo(989913361, byteArrayOf(), 407159069, 1068459609, 1555302076, false)
                )
            }) {
            }
        }

        Box(modifier = defaultModifier.padding()) {
            // The column scrolls, while the bottom button box further down is drawn over it inside
            // the same outer Box.
            Column(modifier = modifier.verticalScroll(rememberScrollState())) {
                Text(
                    STLcnt.STLcom(-1053825713, 679237738, -1062080418, byteArrayOf(), false),
                    modifier = modifier.padding(start = 24.dp, top = 40.dp, bottom = 20.dp),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = QuasarixTypography.style2024Bold
                )
                Row(
                    modifier = modifier
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .height(84.dp)
                        .border(
                            1.dp,
                            colorResource(id = R.color.color_F1F1F3),
                            RoundedCornerShape(16.dp)
                        )
                        .background(
                            colorResource(id = R.color.color_F7F8F9),
                            RoundedCornerShape(16.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Shows the card in SHOW mode; a tap on it opens the bottom sheet.
                    TrafficCardUnit(
                        card = cardState.value,
                        type = CardUnitType.SHOW,
                        onClick = {
                            isShowSelectCardState.value = true
                        })
                }

                Spacer(modifier = modifier.height(40.dp))

                // A full-width 12dp band in color F7F8F9 separates the card section from the tabs.
                Spacer(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(colorResource(id = R.color.color_F7F8F9))
                )

                Spacer(modifier = modifier.height(30.dp))

                // BottomCenter alignment places the divider along the bottom edge of the tab row
                // area.
                Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.BottomCenter) {
                    CommonDivider(Modifier, direction = DividerDirection.HORIZONTAL)
                    // Builds one tab per TrafficChargeTabType entry. The indicator treats the
                    // stored index as a position in tabPositions, so it lines up with the selected
                    // tab only when each entry's index equals its position in entries.
                    TabRow(
                        selectedTabIndex = paymentIndexState.value,
                        modifier = Modifier
                            .padding(horizontal = 20.dp),
                        containerColor = Color.Transparent,
                        contentColor = Color.Green,
                        indicator = { tabPositions ->
                            if (paymentIndexState.value < tabPositions.size) {
                                // The size guard skips the indicator when the index is past the
                                // last tab (for example index 3 with three tabs), so tabPositions
                                // is never read out of range.
                                TabRowDefaults.SecondaryIndicator(
                                    Modifier.tabIndicatorOffset(tabPositions[paymentIndexState.value])
                                )
                            }
                        },
                        divider = {},
                        tabs = {
                            TrafficChargeTabType.entries.forEach { tab ->
                                Tab(
                                    selected = paymentIndexState.value == tab.index,
                                    onClick = { paymentIndexState.value = tab.index }
                                )
                            }
                        }
                    )
                }


                // Runs on every recomposition of the column and logs the current tab index.
                ErrorLogger.log(message = "Payment Tab Index : ${paymentIndexState.value}")
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(),
                ) {
                }

                // Tab index 0 ends the scroll content with 32dp. Every other tab gets 92dp, the
                // height of the bottom button box, so the last content can scroll clear of it.
                if (paymentIndexState.value == 0) {
                    Spacer(modifier = Modifier.height(32.dp))
                } else {
                    Spacer(modifier = Modifier.height(92.dp))
                }
            }

            // The bottom button area shows on tab index 1, or on any tab when trafficInfoState's
            // al differs from the value returned by STLcnt.STLcok.
            if (paymentIndexState.value == 1 || trafficInfoState.value.al != STLcnt.STLcok(-841449057, byteArrayOf(-124), 992268382, 1267502730, false)) {
                // align(BottomCenter) pins this 92dp box to the bottom of the outer Box, on top of
                // the scrolling column.
                Box(modifier = modifier
                    .fillMaxWidth()
                    .height(92.dp)
                    .align(Alignment.BottomCenter)) {
                    // A 25dp vertical gradient from transparency to white fades the scrolling
                    // content into the button area.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        colorResource(id = R.color.transparency),
                                        colorResource(id = R.color.color_FFFFFF)
                                    )
                                )
                            )
                    ) {
                    }

                    // After the 25dp top padding, this fills the remaining 67dp of the 92dp box
                    // (92 − 25) with solid white behind the button.
                    Spacer(
                        modifier = modifier
                            .padding(top = 25.dp)
                            .fillMaxSize()
                            .background(colorResource(id = R.color.color_FFFFFF))
                    )
                    // With 16dp top and 20dp bottom padding inside the 92dp box, the button is
                    // 56dp tall. A click sends a TrafficChargeCmd with event type CONFORM, and
                    // does nothing when the model is null.
                    Basic56Button(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp)
                            .padding(top = 16.dp, bottom = 20.dp),
                        text = STLcnt.STLcoj(byteArrayOf(), -1302673869, 348245311, 1324621935, false),
                        onClick = {
                            model?.setTrafficCommand(TrafficChargeCmd(eventType = TrafficChargeEventType.CONFORM))
                        }
                    )
                }
            }
        }
    }

}
