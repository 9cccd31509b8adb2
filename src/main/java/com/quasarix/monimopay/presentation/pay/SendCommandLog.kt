/*
 * Forwards a SendLog command's code and result to the log manager through
 * SignDigitalAflSubmitter.Defaults, passing null message and app values and a defaults mask of 4
 * or 5.
 */
package com.quasarix.monimopay.presentation.pay

import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.base.SendLog
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayActivity.sendCommandLog(command: QuasarixPayCommand) {
    // Callers must pass a SendLog; any other command throws ClassCastException here.
    val sendLogCommand = command as SendLog
    val logCode = sendLogCommand.code
    val description = sendLogCommand.result
    val logMessage = null as String?
    val loggingApp = null as String?
    // Bit mask of the arguments that fall back to their default values
    val defaultsMask = if (StringDecoder.decodeValue(-1076781490, -1698216936, -87238060, 2142983934, byteArrayOf(62), false).toInt() > 5) 5 else 4

    SignDigitalAflSubmitter.Defaults.sendLog(
        this.logManager,
        logCode,
        description,
        logMessage,
        defaultsMask,
        loggingApp
    )
}
