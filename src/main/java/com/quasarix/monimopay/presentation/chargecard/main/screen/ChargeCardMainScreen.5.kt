package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.monimopay.presentation.common.component.CommonDivider
import com.quasarix.monimopay.presentation.common.component.DividerDirection
import com.quasarix.util.compose.component.BasicTab
import com.quasarix.util.compose.component.ScrollableTabRowWithMinWidth
import com.quasarix.util.compose.component.tabIndicatorOffsetCustom
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.QuasarixTypography

@Composable
fun DualChargeCardHeader(
    selectedTab: ChargeCardMainTab,
    tabs: List<ChargeCardMainTab>,
    onTabClick: (ChargeCardMainTab) -> Unit,
) {
    Box(
        modifier = Modifier.wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Bottom line drawn under the tab row
        CommonDivider(
            Modifier,
            DividerDirection.HORIZONTAL,
            color = Color_F1F1F3,
        )
        ScrollableTabRowWithMinWidth(
            0.dp,
            selectedTab.index,
            { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffsetCustom(tabPositions[selectedTab.index], 12.dp),
                    color = Color_0B0D0F,
                )
            },
            Modifier.wrapContentWidth().background(Color.Transparent),
            Color.Transparent,
            edgePadding = 13.dp,
            divider = {},
            tabs = {
                for (tab in tabs) {
                    BasicTab(
                        Modifier.padding(horizontal = 12.dp),
                        stringResource(tab.titleResId),
                        QuasarixTypography.style1824Bold,
                        selectedTab == tab,
                        { onTabClick(tab) },
                    )
                }
            },
        )
    }
}
