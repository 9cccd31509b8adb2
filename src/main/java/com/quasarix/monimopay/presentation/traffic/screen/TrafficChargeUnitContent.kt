/*
 * Chooses which charge unit to show by matching the shared paymentIndex against each tab type's
 * index. On the auto-charge tab, the al field of the current TrafficInfoVo decides between the
 * in-use unit and the setup unit. Every unit receives the same view model. Both inputs are Compose
 * state, so switching tabs or new traffic data swaps the shown unit on recomposition.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficChargeAutoUnit
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficChargeAutoUsingUnit
import com.quasarix.monimopay.presentation.traffic.screen.unit.TrafficChargeOnceUnit
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel

import unnamed.StringDecoder

class TrafficChargeUnitContent(
    private val trafficInfoVo: MutableState<TrafficInfoVo>,
    private val trafficChargeViewModel: TrafficChargeViewModel,
    private val paymentIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // If paymentIndex matches neither index, no branch runs and this content draws nothing.
        when (paymentIndex.intValue) {
            TrafficChargeTabType.AutoCharge.index -> {
                // Only an exact string match shows the in-use unit. Any other al value falls
                // through to TrafficChargeAutoUnit.
                if (trafficInfoVo.value.al == StringDecoder.decodeBytesFourth(
                        2094403183, 2065663304, 1664734662, byteArrayOf(), false
                    )
                ) {
                    TrafficChargeAutoUsingUnit(
                        model = trafficChargeViewModel
                    )
                } else {
                    TrafficChargeAutoUnit(
                        model = trafficChargeViewModel
                    )
                }
            }

            // The one-time tab ignores al and always shows the same unit.
            TrafficChargeTabType.OnceCharge.index -> {
                TrafficChargeOnceUnit(
                    trafficChargeViewModel = trafficChargeViewModel
                )
            }
        }
    }
}
