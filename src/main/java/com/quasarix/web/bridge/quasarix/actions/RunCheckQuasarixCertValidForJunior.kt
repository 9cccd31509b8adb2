/*
 * Reports failure to the page every time, by throwing BridgeFailException with the command's
 * PageResult.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import unnamed.JsCommand
import unnamed.PageResult
import unnamed.fromCommand

suspend fun runCheckQuasarixCertValidForJunior(command: JsCommand) {
    throw BridgeFailException(
        PageResult(
            command = command.fromCommand()
        )
    )
}
