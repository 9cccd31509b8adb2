/*
 * View model that only forwards the injected TrafficManager to TrafficBaseViewModel and adds no
 * state of its own.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import javax.inject.Inject

class TrafficMainViewModel @Inject constructor(
    trafficManager: TrafficManager
) : TrafficBaseViewModel(trafficManager) {

    companion object {
        @JvmField
        val TAG = TrafficMainViewModel::class.simpleName
    }
}
