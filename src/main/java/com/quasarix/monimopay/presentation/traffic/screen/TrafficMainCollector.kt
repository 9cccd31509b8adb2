/*
 * Receives traffic data and stores it in the given Compose state, replacing the previous value for
 * every reader.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState

import com.quasarix.monimopay.data.model.traffic.TrafficInfoVo

class TrafficMainCollector(
    private val trafficInfoVo: MutableState<TrafficInfoVo>,
) {
    suspend operator fun invoke(data: TrafficInfoVo) {
        trafficInfoVo.value = data
    }
}
