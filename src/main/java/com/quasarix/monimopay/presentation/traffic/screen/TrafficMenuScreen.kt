/*
 * Renders the traffic card menu screen: a scaffold with a header, an optional popup and a column
 * of menu rows, where the set of rows depends on the current TrafficInfoVo's isPost value. That
 * info is held in remembered Compose state, which starts as a default TrafficInfoVo() and is
 * replaced by each value collected from the view model's trafficInfoVo flow. Each row's action
 * wraps a menu type in TrafficMenuPostCmd or TrafficMenuPreCmd and passes it to setTrafficCommand,
 * and the header's back event calls setOnBack. With a null view model the state stays at its
 * default and no action reaches a view model.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.data.TrafficMenuPostCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficMenuPreCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostMenuType
import com.quasarix.monimopay.presentation.traffic.data.TrafficPreMenuType
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficMenuUnit
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import kotlinx.coroutines.flow.collectLatest
import unnamed.STLcnt

/**
 * Uses every default, so there is no view model: the default TrafficInfoVo is shown and row taps
 * send nothing.
 */
@Preview
@Composable
internal fun PreviewTrafficMenuScreen() {
    TrafficMenuScreen()
}

@Composable
fun TrafficMenuScreen(
    modifier: Modifier = Modifier,
    isShowBack: Boolean = false,
    popupData: PopupData? = null,
    trafficMenuViewModel: TrafficMenuViewModel? = null
) {
    // remember keeps this state across recompositions. The default TrafficInfoVo() is what renders
    // until the view model's flow first emits.
    val trafficInfoVo = remember { mutableStateOf(TrafficInfoVo()) }
    // Picks TRAFFIC_MENU_1 when isPost equals the value returned by STLcnt.STLcon, and
    // TRAFFIC_MENU_2 otherwise. It is recomputed on every recomposition, so it follows updates to
    // trafficInfoVo.
    val screenInfo = if (trafficInfoVo.value.isPost == STLcnt.STLcon(byteArrayOf(), -305069849, 1453321956, 1965899985, 1735425517, false)) {
        QuasarixScreenInfo.TRAFFIC_MENU_1
    } else {
        QuasarixScreenInfo.TRAFFIC_MENU_2
    }
    // Keep the displayed info in sync with the view model's latest emission
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once when the screen enters composition and is not
        // restarted if a different trafficMenuViewModel is passed later. With a null view model
        // nothing is collected.
        trafficMenuViewModel?.trafficInfoVo?.collectLatest {
            // Writing the state triggers recomposition, which recomputes screenInfo and the menu
            // branch below.
            trafficInfoVo.value = it
        }
    }
    QuasarixScaffold(
        modifier = modifier,
        showProgress = isShowBack,
        headerType = HeaderType.NORMAL_TEXT,
        info = screenInfo,
        onHeaderEvent = { event ->
            when (event) {
                // Only BACK is handled; every other header event is ignored.
                HeaderEventType.BACK -> trafficMenuViewModel?.setOnBack()
                else -> {}
            }
        }
    ) {
        // The popup is drawn only when popupData is non-null and its isShow is true, and it is
        // placed ahead of the menu column in the scaffold content.
        popupData?.let {
            if (it.isShow) {
                Popup(it)
            }
        }
        Column(
            modifier = defaultModifier.padding(horizontal = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer builds on the caller's modifier, so whatever was passed in also applies
            // here, with the 30.dp height added.
            Spacer(modifier = modifier.height(30.dp))
            val context = LocalContext.current
            // The rows branch on isPost compared with the result of STLcnt.STLcoj, which is a
            // separate call from the one that chose screenInfo. A match shows three post-card
            // rows; otherwise five pre-card rows are shown.
            if (trafficInfoVo.value.isPost == STLcnt.STLcoj(byteArrayOf(), -2012936463, 178550302, -42908502, false)) {
                // Each post-side action wraps its TrafficPostMenuType in TrafficMenuPostCmd for
                // setTrafficCommand, and what happens next is decided by the view model.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_post_menu_1),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPostCmd(menuType = TrafficPostMenuType.CHANGE_PRE_CARD)
                        )
                    })
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_post_menu_3),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPostCmd(menuType = TrafficPostMenuType.DELETE_CARD)
                        )
                    })
                // Its title comes from the traffic_pre_menu_6 string, the same string used by the
                // last pre-card row, but it sends the post-side SET_PAY_ALARM type.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_6),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPostCmd(menuType = TrafficPostMenuType.SET_PAY_ALARM)
                        )
                    })

            } else {
                // Pre-side rows send TrafficMenuPreCmd with a TrafficPreMenuType instead.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_1),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPreCmd(menuType = TrafficPreMenuType.CHANGE_POST_CARD)
                        )
                    })
                // enable is false when bal equals the value returned by STLcnt.STLcoi, and true
                // for any other bal.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_2),
                    enable = trafficInfoVo.value.bal != STLcnt.STLcoi(-1363649276, 1981404308, byteArrayOf(), false),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPreCmd(menuType = TrafficPreMenuType.REFUND_PRE_CARD)
                        )
                    })
                // enable is true only when al equals the same STLcoj result used for the isPost
                // branch above.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_3),
                    enable = trafficInfoVo.value.al == STLcnt.STLcoj(byteArrayOf(), -2012936463, 178550302, -42908502, false),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPreCmd(menuType = TrafficPreMenuType.CANCEL_AUTO_CHANGE)
                        )
                    })
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_5),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPreCmd(menuType = TrafficPreMenuType.DELETE_CARD)
                        )
                    })

                // Like the delete row, this row passes no enable argument, so TrafficMenuUnit's
                // default applies.
                TrafficMenuUnit(
                    title = context.getString(com.quasarix.monimopay.presentation.R.string.traffic_pre_menu_6),
                    action = {
                        trafficMenuViewModel?.setTrafficCommand(
                            TrafficMenuPreCmd(menuType = TrafficPreMenuType.SET_PAY_ALARM)
                        )
                    })
            }
        }

    }
}
