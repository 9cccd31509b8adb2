/*
 * Turns the activity result of a parent authorization into a bridge reply: a non-OK result code
 * throws BridgeFailException carrying the command's PageResult, while RESULT_OK sends the
 * command's result through WebCallHelper.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import unnamed.WebCallHelper
import unnamed.AuthParentCommand
import unnamed.PageResult
import unnamed.fromCommand

suspend fun runAuthParent(
    result: ActivityResult,
    thisAuthParent: AuthParentCommand,
    webViewModel: BaseWebViewModel
) {
    val isSuccess =
        result.resultCode == Activity.RESULT_OK
    // Throwing ends the function, so the success result below is never sent after a failure.
    if (!isSuccess) throw BridgeFailException(
        PageResult(
            command = thisAuthParent.source.fromCommand()
        )
    )
    WebCallHelper.sendResult(
        webViewModel,
        thisAuthParent.source.fromCommand()
    )
}
