/*
 * Draws one Material3 tab for each TrafficChargeTabType entry, using the entry's position in
 * entries as its tab index. The caller owns the selection in paymentIndex, and other composables
 * read that state to pick what to show. Tapping a tab writes its index there. If a view model is
 * present, the tap also sends the index as the charge type and sets the charge point and price to
 * values from StringDecoder.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel

import unnamed.StringDecoder

/**
 * trafficChargeViewModel may be null, and then a tap only moves the selection.
 */
class TrafficChargeTabContent(
    private val paymentIndex: MutableIntState,
    private val trafficChargeViewModel: TrafficChargeViewModel?
) {
    @Composable
    operator fun invoke() {
        val chargeTypes = TrafficChargeTabType.entries
        // A tab is selected when paymentIndex equals its loop position, so 1 highlights the second
        // entry and an out-of-range value highlights none.
        chargeTypes.forEachIndexed { index, tabType ->
            Tab(
                selected = paymentIndex.intValue == index,
                onClick = {
                    paymentIndex.intValue = index
                    trafficChargeViewModel?.setChargeType(index)
                    trafficChargeViewModel?.setChargePoint(StringDecoder.decodeBytesSecond(
                        -1471895391, byteArrayOf(), 1590963541, -1015088251, 1949113003, false
                    ))
                    trafficChargeViewModel?.setChargePrice(StringDecoder.decodeBytesFifth(
                        1389454190, 1591694237, -943332961, -283264628, byteArrayOf(), false
                    ))
                },
                modifier = Modifier.height(48.dp),
                selectedContentColor = colorResource(id = R.color.color_0B0D0F),
                unselectedContentColor = colorResource(id = R.color.color_CCD1DC)
            ){
                // The label receives the enum entry, not the index.
                TrafficChargeTabLabel(tabType)
            }
        }
    }
}
