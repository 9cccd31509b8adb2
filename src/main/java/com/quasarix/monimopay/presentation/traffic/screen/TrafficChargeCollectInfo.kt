/*
 * Called like a function, it copies each received traffic info value into a Compose state, so a
 * null clears the previous value.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo

class TrafficChargeCollectInfo(
    private val trafficInfoVo: MutableState<TrafficInfoVo?>
) {

    suspend operator fun invoke(vo: TrafficInfoVo?) {
        trafficInfoVo.value = vo
    }
}
