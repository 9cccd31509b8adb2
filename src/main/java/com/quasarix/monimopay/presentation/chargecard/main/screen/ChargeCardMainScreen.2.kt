package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData

@Composable
internal fun ChargeCardMainScreen(
    popupData: PopupData,
    isDim: Boolean = false,
    uiState: ChargeCardMainUiState,
    action: ChargeCardMainActions,
    onOpenFilterSheet: () -> Unit,
    onBack: () -> Unit,
) {
    QuasarixScaffold(
        modifier = Modifier,
        data = popupData,
        showProgress = isDim,
        screenInfo = QuasarixScreenInfo.CHARGECARD_MAIN,
        headerIcon = if (uiState.ssChargeCardData != null && uiState.selectedTab == ChargeCardMainTab.SAMSUNG_CHARGE_CARD) painterResource(
            id = R.drawable.header_x_more
        ) else null,
        onHeaderEvent = { event ->
            when (event) {
                HeaderEventType.BACK -> onBack()
                HeaderEventType.OPTION -> onOpenFilterSheet()
                else -> {
                    // Other header events are ignored
                }
            }
        },
        content = {
            ChargeCardTabLayouts(
                tabs = uiState.chargeCardTabs,
                selectedTab = uiState.selectedTab,
                startDate = uiState.startDate,
                endDate = uiState.endDate,
                ssChargeCardData = uiState.ssChargeCardData,
                ssStoreCardData = uiState.ssStoreCardData,
                ssChargeCardUsageList = uiState.ssChargeCardUseList,
                ssStoreCardUsageList = uiState.ssStoreCardUseList,
                filterState = uiState.filterState,
                action = action,
            )
        },
    )
}
