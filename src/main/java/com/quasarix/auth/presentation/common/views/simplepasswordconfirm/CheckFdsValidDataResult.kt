/*
 * Handles the result of an FDS validity check. It logs method entry and the incoming data through
 * CallDispatcher2, hides the progress dialog, and shows an error popup. Both popup texts are read
 * from application resources through CallDispatcher2, and each is logged as an event before the
 * PopupData is built. The popup's confirm action sets the job kind to JOB_NONE and then calls
 * setMoveTo(FINISH), so the job state is reset before navigation is requested.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.common.model.enums.JobKind
import com.quasarix.util.compose.component.PopupData

import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal suspend fun SimplePasswordConfirmViewModel.checkFdsValidDataResult(data: Any?) {
    CallDispatcher2.dispatch(
        null,
        CallDispatcher2.logMethodEnter,
        arrayOfNulls<Any>(if (StringDecoder.decode(-1017353013, byteArrayOf(60), 1507251576, -287951847, false).toInt() > 1) 1 else 0)
    )

    val result = arrayOfNulls<Any>(
        if (StringDecoder.decode(216165844, -1991512119, 1186384112, -410377368, byteArrayOf(-114), false).toInt() > 0) 1 else 0
    )
    // The index comes from a different decoded comparison than the one that sets the array length,
    // so the write only works when the index is below that length.
    result[if (StringDecoder.decode(-1017353013, byteArrayOf(60), 1507251576, -287951847, false).toInt() > 1) 1 else 0] = data
    CallDispatcher2.dispatch(null, CallDispatcher2.logResult, result)

    // The progress dialog is hidden before the popup is built, so it does not stay on screen
    // behind the error.
    hideProgressDialog()

    // This flag is passed to PopupData as isShow below, so the popup's visibility depends on this
    // decoded comparison.
    val cancelAble = StringDecoder.decode(216165844, -1991512119, 1186384112, -410377368, byteArrayOf(-114), false).toInt() > 0

    // error popup
    val bodyArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(216165844, -1991512119, 1186384112, -410377368, byteArrayOf(-114), false).toInt() > 0) 1 else 0
    )
    bodyArgs[if (StringDecoder.decode(-1017353013, byteArrayOf(60), 1507251576, -287951847, false).toInt() > 1) 1 else 0] =
        com.quasarix.auth.presentation.R.string.string_fds_error
    // The result is cast to String, so a non-String return from the dispatcher throws
    // ClassCastException here.
    val body = CallDispatcher2.dispatch(application, CallDispatcher2.getString, bodyArgs) as String

    val bodyEventArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(-1403668542, -746600262, 1072015671, byteArrayOf(-27), false).toInt() > 1) 2 else 1
    )
    bodyEventArgs[if (StringDecoder.decode(-1017353013, byteArrayOf(60), 1507251576, -287951847, false).toInt() > 1) 1 else 0] = body
    bodyEventArgs[if (StringDecoder.decode(216165844, -1991512119, 1186384112, -410377368, byteArrayOf(-114), false).toInt() > 0) 1 else 0] =
        StringDecoder.decode(562909115, -2005938551, byteArrayOf(), -2121252101, false)
    // Logs the resolved body text paired with a second decoded value in the next slot.
    CallDispatcher2.dispatch(null, CallDispatcher2.logEvent, bodyEventArgs)

    val confirmArgs = arrayOfNulls<Any>(
        if (StringDecoder.decode(216165844, -1991512119, 1186384112, -410377368, byteArrayOf(-114), false).toInt() <= 0) 0 else 1
    )
    // Unlike the arrays above, this slot is fixed at 0, so confirmArgs needs a length of at least
    // 1.
    confirmArgs[0] = com.quasarix.util.compose.R.string.common_confirm
    val confirm = CallDispatcher2.dispatch(application, CallDispatcher2.getString, confirmArgs) as String

    // Uses a fixed two-slot layout, text first and the decoded value second, to mirror the body
    // event above.
    val confirmEventArgs = arrayOfNulls<Any>(2)
    confirmEventArgs[0] = confirm
    confirmEventArgs[1] = StringDecoder.decode(562909115, -2005938551, byteArrayOf(), -2121252101, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.logEvent, confirmEventArgs)

    // onConfirm runs only when the user confirms, and not when the popup is built.
    val popup = PopupData(
        isShow = cancelAble,
        title = body,
        confirmText = confirm,
        onConfirm = {
            val moveTo = ConfirmMoveTo.FINISH

            jobInfoManager.setJobKind(JobKind.JOB_NONE)

            setMoveTo(moveTo)
        }
    )

    showPopup(popup)
}
