/*
 * Logs the requested verify screen data and then publishes it on _verifyScreenType, whose
 * collectors perform the screen change. Because emit suspends, callers must run inside a
 * coroutine.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import com.quasarix.monimopay.presentation.main.feature.verify.model.data.VerifyScreenData
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayVerifyViewModel.moveScreen(data: VerifyScreenData) {
    // The last two arguments are the default-argument mask and marker
    Logger.logWithDefaults(
        Logger.instance,
        QuasarixPayVerifyViewModel.TAG,
        "moveScreen data: $data",
        StringDecoder.decode(146924930, byteArrayOf(-37), -1226741682, 650186241, false).toInt() > 1,
        if (StringDecoder.decode(byteArrayOf(-10), 1364891949, -451109659, -830131779, -520776140, false)
                .toInt() > 5
        ) 5 else 4,
        null
    )
    // Emitting after logging keeps the log entry ahead of any navigation the collectors trigger.
    _verifyScreenType.emit(data)
}
