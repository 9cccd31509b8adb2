/*
 * Builds the main body from separate state fields rather than one state object, picking the
 * selected card's data and use list by tab. The dual header appears only when there are exactly
 * two tabs and data for both cards. Its tab clicks drive the view model through
 * ChargeCardMainActions.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The charge-card main screen's body, from ChargeCardMainUiState's fields: one card, or the
 * two-card tab row (DualChargeCardHeader), then ChargeCardScreen (info, buttons, use list) of the
 * selected card. Scrolling the column asks for the next page of the use list.
 */
@Composable
fun ChargeCardTabLayouts(
    tabs: List<ChargeCardMainTab>?,
    selectedTab: ChargeCardMainTab?,
    startDate: String,
    endDate: String,
    ssChargeCardData: ChargeCardData?,
    ssStoreCardData: ChargeCardData?,
    ssChargeCardUsageList: List<ChargeCardHistoryItem>,
    ssStoreCardUsageList: List<ChargeCardHistoryItem>,
    filterState: UsageHistoryFilterStatesData,
    action: ChargeCardMainActions,
) {
    // This scroll state belongs to the whole column, header included, and its offsets feed the
    // collector below.
    val tabScrollState = rememberScrollState()
    // Keyed on Unit, so the collection starts once each time this enters composition;
    // distinctUntilChanged drops repeated offsets before ChargeCardTabLayoutsCollector sees them.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { tabScrollState.value }
            .distinctUntilChanged()
            .collect(ChargeCardTabLayoutsCollector(tabScrollState, action))
    }

    // With no selected tab nothing is drawn, but the effect above has already started, since it
    // comes before this return.
    val tab = selectedTab ?: return
    // Any tab other than SAMSUNG_CHARGE_CARD takes the store card's data and list; the chosen data
    // may still be null.
    val isSamsung = tab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD
    val data = if (isSamsung) ssChargeCardData else ssStoreCardData
    val history = if (isSamsung) ssChargeCardUsageList else ssStoreCardUsageList

    Column(
        modifier = defaultModifier.verticalScroll(tabScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val tabList = tabs.orEmpty()
        // For example, two tabs with a null store-card data show the single-card layout with no
        // header.
        if (tabList.size == 2 && ssChargeCardData != null && ssStoreCardData != null) {
            // remember(action) keeps one click lambda until action changes, so
            // DualChargeCardHeader gets a stable callback.
            val onTabClick = remember(action) {
                { clicked: ChargeCardMainTab ->
                    action.setSelectedTab(clicked)
                    // Each click runs in this order: select the tab, ask for that card's balance
                    // (true only for SAMSUNG_CHARGE_CARD), then ask for the default use list.
                    action.requestBalance(clicked == ChargeCardMainTab.SAMSUNG_CHARGE_CARD)
                    action.requestDefaultHistory()
                }
            }
            DualChargeCardHeader(selectedTab = tab, tabs = tabList, onTabClick = onTabClick)
            Spacer(modifier = Modifier.height(40.dp))
        }

        // The subtitle is the period written as "startDate ~ endDate".
        ChargeCardScreen(
            title = stringResource(id = R.string.charge_card_recent_list),
            subtitle = "$startDate ~ $endDate",
            data = data,
            historyItems = history,
            filterStates = filterState,
            actions = action,
        )
    }
}
