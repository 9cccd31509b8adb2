/*
 * Shows the charge card screen in one of two modes, chosen from the tab list and which card data
 * is present. With no tabs and at least one card, it shows a single-card header and the card for
 * the selected tab. With exactly two tabs and both cards, it shows a tab header and the card for
 * the selected tab. The column's scroll state is shared with a launched effect that reports scroll
 * positions to a collector built with the actions.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.snapshotFlow

@Composable
fun ChargeCardTabLayouts(
    tabs: List<ChargeCardMainTab>?,
    selectedTabTab: ChargeCardMainTab?,
    holderName: String,
    magicStripeUuid: String,
    samsungData: ChargeCardData?,
    powerData: ChargeCardData?,
    samsungHistory: List<ChargeCardHistoryItem>,
    powerHistory: List<ChargeCardHistoryItem>,
    usageHistoryFilterStates: UsageHistoryFilterStatesData,
    actions: ChargeCardMainActions
) {
    // The same state drives the column's scrolling and the snapshot flow, so the flow sees the
    // user's real scroll offset.
    val tabScrollState = rememberScrollState()
    // Passes each distinct scroll position to the collector
    LaunchedEffect(
        key1 = Unit,
        block = {
            snapshotFlow { tabScrollState.value }
                .distinctUntilChanged()
                .collect(ChargeCardTabLayoutsCollector(tabScrollState, actions))
        }
    )

    // A null tab list or a null selected tab draws nothing.
    val tabsValue = tabs ?: return
    val selectedTab = selectedTabTab ?: return

    Column(
        modifier = defaultModifier.verticalScroll(tabScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This mode needs an empty tab list and at least one card. The card and history are taken
        // from the selected tab.
        if (tabsValue.isEmpty() && (samsungData != null || powerData != null)) {
            val singleData = if (selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) samsungData else powerData
            val singleHistory = if (selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) samsungHistory else powerHistory

            SingleChargeCardHeader(tab = selectedTab)

            ChargeCardScreen(
                holderName = holderName,
                magicStripeUuid = magicStripeUuid,
                account = singleData,
                usageHistory = singleHistory,
                usageHistoryFilterStates = usageHistoryFilterStates,
                actions = actions
            )

        } else if (tabsValue.size == 2) {
            // With two tabs but either card's data missing, the column stays empty. A tab list of
            // any other size also leaves it empty.
            if (samsungData != null && powerData != null) {
                // Keyed on actions, so the same click lambda is kept across recompositions until
                // the actions object changes.
                val onTabClick = remember(actions) {
                    { tab: ChargeCardMainTab ->
                        actions.setSelectedTab(tab)

                        // The Boolean tells requestBalance which of the two cards was clicked. The
                        // history request follows it on each click.
                        actions.requestBalance(tab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD)
                        actions.requestDefaultHistory()
                    }
                }

                DualChargeCardHeader(
                    selectedTab = selectedTab,
                    tabs = tabsValue,
                    onTabClick = onTabClick
                )

                // This gap between the tab header and the card appears only in dual mode.
                Spacer(modifier = Modifier.height(40.dp))

                val data = if (selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) samsungData else powerData
                val history = if (selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) samsungHistory else powerHistory

                ChargeCardScreen(
                    holderName = holderName,
                    magicStripeUuid = magicStripeUuid,
                    account = data,
                    usageHistory = history,
                    usageHistoryFilterStates = usageHistoryFilterStates,
                    actions = actions
                )
            }
        }
    }
}
