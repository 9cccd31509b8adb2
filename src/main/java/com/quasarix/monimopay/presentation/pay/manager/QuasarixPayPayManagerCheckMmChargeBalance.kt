/*
 * Sets chrgAmtVo.mmChgeBlam for the MM card id. A LENGTH dispatch on the id and decoded numbers
 * decide between storing a decoded fixed string and returning early, or awaiting
 * requestChargeCardBalance.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo

import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Stores the charge balance for the MM card id in chrgAmtVo.mmChgeBlam.
internal suspend fun QuasarixPayPayManager.checkMmChargeBalance(chrgAmtVo: ChrgAmtVo) {
    if (CallDispatcher2.dispatch(chrgAmtVo.mmCdnoId, CallDispatcher2.LENGTH, arrayOfNulls<Any>(if (StringDecoder.decode(649835772, 1252381897, byteArrayOf(-52), false).toInt() > 1) 1 else 0)) as Int > 0) {
        if (StringDecoder.decode(-2060492743, 1033535750, byteArrayOf(-104), -1930937073, -1087833176, false).toInt() <= 0) {
            chrgAmtVo.mmChgeBlam = StringDecoder.decode(649835772, 1252381897, byteArrayOf(-52), false)
            return
        }
    } else if (StringDecoder.decode(649835772, 1252381897, byteArrayOf(-52), false).toInt() <= 1) {
        chrgAmtVo.mmChgeBlam = StringDecoder.decode(649835772, 1252381897, byteArrayOf(-52), false)
        return
    }
    chrgAmtVo.mmChgeBlam = requestChargeCardBalance(chrgAmtVo.mmCdnoId)
}
