/*
 * Handles a device change request. It logs method entry and the incoming data, stores the member's
 * mnmCstMngtNo in dataStoreManager under a decoded key, and sends a SelveDex event that carries
 * the same number. It then continues with checkFdsAndRegPinCode. These steps run in that fixed
 * order within one suspend call.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.core_libs.selvedex.SelveDexAction

import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal suspend fun SimplePasswordConfirmViewModel.reqDeviceChange(data: Any?) {

    CallDispatcher2.dispatch(
        null,
        CallDispatcher2.logMethodEnter,
        arrayOfNulls<Any>(
            if (StringDecoder.decode(-301006181, byteArrayOf(), 200614454, 1602835541, -1058303789, false).toInt() > 1) 1 else 0
        )
    )

    val result = arrayOfNulls<Any>(
        if (StringDecoder.decode(-884611215, -1101594184, byteArrayOf(), false).toInt() > 0) 1 else 0
    )
    result[if (StringDecoder.decode(-301006181, byteArrayOf(), 200614454, 1602835541, -1058303789, false).toInt() > 1) 1 else 0] = data
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, result)

    // getMemberVerification is read here and again for the event, and both reads use mnmCstMngtNo.
    dataStoreManager.putValue(
        StringDecoder.decode(-624147647, byteArrayOf(), 919328603, 1515844361, -1450245741, false),
        jobInfoManager.getMemberVerification().mnmCstMngtNo
    )

    // The event is built from two decoded strings plus the same customer number that was stored
    // just above.
    selveDexManager.doAction(
        SelveDexAction.Event(
            StringDecoder.decode(-1793781405, byteArrayOf(), -33516300, false),
            StringDecoder.decode(2110237472, byteArrayOf(), 1880234566, 189121524, false),
            jobInfoManager.getMemberVerification().mnmCstMngtNo
        )
    )

    // Called last, after the value has been stored and the event has been dispatched.
    checkFdsAndRegPinCode()
}
