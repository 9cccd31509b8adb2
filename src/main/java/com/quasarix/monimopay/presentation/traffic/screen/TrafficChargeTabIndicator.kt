/*
 * Draws the underline for a Material 3 tab row, placing it under the tab chosen by paymentIndex in
 * a fixed dark colour.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import unnamed.StringDecoder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TrafficChargeTabIndicator(
    list: List<TabPosition>,
    paymentIndex: MutableIntState,
) {
    TabRowDefaults.SecondaryIndicator(
        modifier = with(TabRowDefaults) {
            // paymentIndex must be a valid index into list. Reading intValue here makes the
            // indicator recompose and move whenever the index state changes.
            Modifier.tabIndicatorOffset(
                currentTabPosition = list[paymentIndex.intValue]
            )
        },
        color = colorResource(id = R.color.color_0B0D0F),
        // height is 2 or 3 dp, chosen by an encoded value
        height = (if (StringDecoder.decode(80539804, -235035090, byteArrayOf(-36), false).toInt() <= 3) 2 else 3).dp
    )
}
