/*
 * View model that hands the injected TrafficManager to TrafficBaseViewModel and adds one string,
 * onceChargePrice.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import javax.inject.Inject
import unnamed.StringDecoder

class TrafficChargeSuccessViewModel @Inject constructor(
    trafficManager: TrafficManager
) : TrafficBaseViewModel(trafficManager) {

    /**
     * Declared var, so callers can replace it after construction; the starting value comes from
     * StringDecoder.
     */
    var onceChargePrice: String = StringDecoder.decode(-1503915168, byteArrayOf(), -33343667, false)

    companion object {
        @JvmField
        val TAG = TrafficChargeSuccessViewModel::class.simpleName
    }
}
