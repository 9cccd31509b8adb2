/*
 * Each constant's index picks its ReqCodeInfo from CarrierUtil.getCarrier(), so the order of both
 * lists must match.
 */
package com.quasarix.util.android

import com.quasarix.common.model.auth.ReqCodeInfo

// The carriers of CarrierUtil, by name.
enum class Carrier(private val index: Int) {
    SKT(0),
    KT(1),
    LGU(2),
    SKT_MVNO(3),
    KT_MVNO(4),
    LGU_MVNO(5);

    val reqCodeInfo: ReqCodeInfo
        get() = CarrierUtil.getCarrier()[index]
}
