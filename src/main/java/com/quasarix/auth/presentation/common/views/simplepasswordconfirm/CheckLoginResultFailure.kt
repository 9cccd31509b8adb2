/*
 * Handles a failed login result. It logs method entry and the incoming data, sets the job kind to
 * JOB_NONE, and requests navigation to FINISH. The steps after logging match
 * checkLoginResultSuccess, and in both the job kind is cleared before setMoveTo is called.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.common.model.enums.JobKind

import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal suspend fun SimplePasswordConfirmViewModel.checkLoginResultFailure(data: Any?) {

    CallDispatcher2.dispatch(
        null,
        CallDispatcher2.logMethodEnter,
        arrayOfNulls<Any>(if (StringDecoder.decode(49190502, byteArrayOf(-115), 1947322359, 454206967, false).toInt() > 1) 1 else 0)
    )

    val result = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1540284007, -1268295598, byteArrayOf(108), false).toInt() > 0) 1 else 0
    )
    // The slot is 0 unless the decoded value is greater than 1, and the array length is set by a
    // separate comparison.
    result[if (StringDecoder.decode(49190502, byteArrayOf(-115), 1947322359, 454206967, false).toInt() <= 1) 0 else 1] = data
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, result)

    val to = ConfirmMoveTo.FINISH

    jobInfoManager.setJobKind(JobKind.JOB_NONE)

    setMoveTo(to)

}
