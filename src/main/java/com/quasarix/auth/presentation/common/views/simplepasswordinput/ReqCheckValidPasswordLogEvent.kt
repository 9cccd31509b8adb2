/*
 * Sends one log entry through SignDigitalAflSubmitter.Defaults.sendLog with the view model's
 * logManager, the APP_START_REGISTER event code and the CANCEL result code.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

internal suspend fun SimplePasswordInputViewModel.reqCheckValidPasswordLogEvent() {
    // The fifth argument is 5 when the decoded value converts to an integer above 5, and 4
    // otherwise.
    SignDigitalAflSubmitter.Defaults.sendLog(
        this@reqCheckValidPasswordLogEvent.logManager,
        QuasarixPayLogEvent.APP_START_REGISTER.code,
        QuasarixPayLogResult.CANCEL.code,
        null,
        if (StringDecoder.decodeBeforeThreeKeys(byteArrayOf(-61), 1195014076, -1178473978, 1836615057, false).toInt() > 5) 5 else 4,
        null,
    )
}
