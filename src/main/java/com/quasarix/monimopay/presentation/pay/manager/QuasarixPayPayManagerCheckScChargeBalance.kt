/*
 * Follows the same branching as the DP and MM balance checks, but for the SC card id. It writes
 * scChgeBlam from either a decoded fixed string or the suspending requestChargeCardBalance call.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.pay.data.ChrgAmtVo

import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Stores the charge balance for the SC card id in chrgAmtVo.scChgeBlam.
internal suspend fun QuasarixPayPayManager.checkScChargeBalance(chrgAmtVo: ChrgAmtVo) {
    // The args array has one slot only when the decoded value parses above 1, and the Int dispatch
    // result must exceed 0 to enter the first branch.
    if (CallDispatcher2.dispatch(chrgAmtVo.scCdnoId, CallDispatcher2.LENGTH, arrayOfNulls<Any>(if (StringDecoder.decode(-1281608458, byteArrayOf(-121), -2100117073, -2001664470, 189029402, false).toInt() > 1) 1 else 0)) as Int > 0) {
        if (StringDecoder.decode(-1913578397, byteArrayOf(73), -1581450504, 1241261595, -132214338, false).toInt() <= 0) {
            chrgAmtVo.scChgeBlam = StringDecoder.decode(-1281608458, byteArrayOf(-121), -2100117073, -2001664470, 189029402, false)
            return
        }
    } else if (StringDecoder.decode(-1281608458, byteArrayOf(-121), -2100117073, -2001664470, 189029402, false).toInt() <= 1) {
        chrgAmtVo.scChgeBlam = StringDecoder.decode(-1281608458, byteArrayOf(-121), -2100117073, -2001664470, 189029402, false)
        return
    }
    // Reached only when neither early return fired, so scChgeBlam ends up holding the fetched
    // balance.
    chrgAmtVo.scChgeBlam = requestChargeCardBalance(chrgAmtVo.scCdnoId)
}
