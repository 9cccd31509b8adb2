/*
 * Draws the once-charge amount picker: a heading, a grid of six fixed amount buttons with three to
 * a row, and a bullet note below. The chosen amount lives in TrafficChargeViewModel. The
 * composable seeds a local state from chargePrice, then mirrors chargePriceFlow, and a click only
 * calls setChargePrice, so the highlight follows whatever the flow emits. With a null view model
 * the buttons still draw, but none is selected and clicks do nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.flow.collectLatest

/**
 * 교통 카드 1회 충전 (the once-charge tab of TrafficChargeScreen): picks the amount that
 * TrafficChargeViewModel.checkValidation() checks (5,000 to 90,000 won, in steps of 1,000).
 * Called from TrafficChargeUnitContent.
 */
@Composable
fun TrafficChargeOnceUnit(
    modifier: Modifier = Modifier,
    trafficChargeViewModel: TrafficChargeViewModel? = null,
) {
    // Starts from the view model's current chargePrice, so the first frame already highlights it;
    // with no view model the empty string matches no amount button.
    val chargePrice = remember { mutableStateOf(trafficChargeViewModel?.chargePrice ?: "") }

    // Keyed on Unit, so collection starts once when the unit enters composition and is cancelled
    // when it leaves; collectLatest keeps the local state equal to the newest emitted price.
    LaunchedEffect(key1 = Unit) {
        trafficChargeViewModel?.chargePriceFlow?.collectLatest { chargePrice.value = it }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = LocalContext.current.getString(R.string.traffic_charge_text_01),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 20.dp),
            style = quasarixTypography.style1824Bold
        )

        // chunked(3) splits the six amounts into two rows, [5000, 10000, 20000] and [30000, 50000,
        // 90000]; the 8 dp spacer goes only between rows, never above the first.
        ONCE_CHARGE_AMOUNTS.chunked(3).forEachIndexed { row, amounts ->
            if (row > 0) Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                amounts.forEachIndexed { index, amount ->
                    if (index > 0) Spacer(modifier = Modifier.width(8.dp))
                    // Weight 1f shares the row width equally among that row's buttons. Selection
                    // compares strings, so the view model's price must be plain digits such as
                    // "10000", not the grouped "10,000" that %,d puts in the label.
                    OptionButton40(
                        modifier = Modifier.weight(weight = 1f),
                        text = LocalContext.current.getString(R.string.traffic_charge_text_08, "%,d".format(amount)),
                        selected = chargePrice.value == amount.toString(),
                        onClick = { trafficChargeViewModel?.setChargePrice(amount.toString()) }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        BulletTextView(text = LocalContext.current.getString(R.string.traffic_charge_text_02))
    }
}

/**
 * Amounts in won, one button each; a count that is not a multiple of three leaves a shorter last
 * row.
 */
private val ONCE_CHARGE_AMOUNTS = listOf(5000, 10000, 20000, 30000, 50000, 90000)
