/*
 * Passes the code and result of a SendLog command to the log manager.
 */
package com.quasarix.monimopay.presentation.cardauth

import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.SendLog

internal suspend fun QuasarixPayCardAuthActivity.observeSendLog(command: QuasarixPayCommand) {
    // The command must be a SendLog, or the cast throws ClassCastException.
    logManager.log((command as SendLog).code, command.result)
}
