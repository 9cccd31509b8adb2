/*
 * Reports whether a traffic card contract exists by asking the injected TrafficManager for card
 * info.
 */
package com.quasarix.monimopay.presentation.atoa.manager

import javax.inject.Inject
import unnamed.STLcnt
import unnamed.TrafficContractManager

class TrafficContractManagerImpl @Inject constructor(): TrafficContractManager {
    /**
     * This is field-injected, so it must be set before checkContract runs.
     */
    @Inject lateinit var trafficManager: TrafficManager

    override fun checkContract(): Pair<Boolean, String> {
       // Null card info gives false with a fixed STLcnt string. Otherwise the result is true with
       // the card's vcserial.
       return trafficManager.getTrafficCardInfo()?.let {
            Pair(true, it.vcserial)
        } ?: Pair(false, STLcnt.STLcoj(byteArrayOf(), 1786236917, 1021228093, 1990116447, false))
    }
}
