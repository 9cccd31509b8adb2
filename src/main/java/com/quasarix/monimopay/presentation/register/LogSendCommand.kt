/*
 * Records a send-log command through the log manager; the unchecked cast throws for any command
 * other than SendLog.
 */
package com.quasarix.monimopay.presentation.register

import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.SendLog

internal suspend fun QuasarixPayRegisterActivity.logSendCommand(command: QuasarixPayCommand) {
    command as SendLog
    logManager.logEvent(
        event = command.code,
        result = command.result
    )
}
