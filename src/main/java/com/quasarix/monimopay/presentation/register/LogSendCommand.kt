package com.quasarix.monimopay.presentation.register

import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.SendLog

internal suspend fun QuasarixPayRegisterActivity.logSendCommand(command: QuasarixPayCommand) {
    command as SendLog
    logManager.recordLog(
        screen = command.code,
        result = command.result
    )
}
