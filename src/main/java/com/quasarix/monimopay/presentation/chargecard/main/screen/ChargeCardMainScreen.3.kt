package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.data.model.chargecard.ChargeCardHistoryItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.chargecard.main.screen.unit.ChargeCardUseListUnit
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.theme.color_F7F8F9
import unnamed.StringDecoder

@Composable
fun ChargeCardScreen(
    title: String,
    subtitle: String,
    data: ChargeCardData?,
    historyItems: List<ChargeCardHistoryItem>,
    filterStates: UsageHistoryFilterStatesData,
    actions: ChargeCardMainActions,
) {
    val isPayBlock =
        data?.rsgAplcYn == StringDecoder.decode(1123264957, byteArrayOf(-45), -1895522344, -392278281, false)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChargeCardInfo(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
            data = data,
        )

        ChargeCardButtons(
            data = data,
            actions = actions,
        )

        if (isPayBlock) {
            BulletText(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 0.dp,
                    end = 24.dp,
                    bottom = 40.dp
                ),
                text = stringResource(id = R.string.charge_card_bullet_text_termination_cancel_guide)
            )
        }

        Column(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
                .background(color_F7F8F9)
        ) {

        }

        // 사용내역 List Unit
        ChargeCardUseListUnit(
            isPayBlock = isPayBlock,
            title = title,
            subtitle = subtitle,
            historyItems = historyItems,
            filterStates = filterStates,
            actions = actions,
        )
    }
}
