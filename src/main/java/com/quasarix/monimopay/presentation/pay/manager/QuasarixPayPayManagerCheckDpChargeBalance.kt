/*
 * Fills chrgAmtVo.dpChgeBlam for the DP card id with either a decoded fixed string (then returns
 * early) or the result of the suspending requestChargeCardBalance call. A LENGTH dispatch on that
 * id and decoded numbers read with toInt decide which.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo

import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Stores the charge balance for the DP card id in chrgAmtVo.dpChgeBlam.
internal suspend fun QuasarixPayPayManager.checkDpChargeBalance(chrgAmtVo: ChrgAmtVo) {
    // When the dispatch result, cast to Int, is positive, the remote request runs unless the
    // second decoded number is zero or less.
    if (CallDispatcher2.dispatch(chrgAmtVo.dpCdnoId, CallDispatcher2.LENGTH, arrayOfNulls<Any>(if (StringDecoder.decode(1990353545, 1943621282, 654234530, byteArrayOf(-9), false).toInt() > 1) 1 else 0)) as Int > 0) {
        if (StringDecoder.decode(byteArrayOf(60), -1125393230, 920290752, -1423200602, 775727038, false).toInt() <= 0) {
            chrgAmtVo.dpChgeBlam = StringDecoder.decode(1990353545, 1943621282, 654234530, byteArrayOf(-9), false)
            return
        }
    } else if (StringDecoder.decode(1990353545, 1943621282, 654234530, byteArrayOf(-9), false).toInt() <= 1) {
        chrgAmtVo.dpChgeBlam = StringDecoder.decode(1990353545, 1943621282, 654234530, byteArrayOf(-9), false)
        return
    }
    chrgAmtVo.dpChgeBlam = requestChargeCardBalance(chrgAmtVo.dpCdnoId)
}
