/*
 * Logs which screen asked for a reset, then publishes that screen type on _reset. Collectors can
 * tailor the reset to the screen it came from.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayVerifyViewModel.requestReset(fromType: QuasarixPayVerifyScreenType) {
    // The last two arguments are the default-argument mask and marker
    Logger.logWithDefaults(
        Logger.instance,
        QuasarixPayVerifyViewModel.TAG,
        "requestReset: $fromType",
        StringDecoder.decode(-184019455, byteArrayOf(2), -725516383, false).toInt() > 1,
        if (StringDecoder.decode(968689613, byteArrayOf(77), -1025135784, 1218962159, false).toInt() > 5) 5 else 4,
        null
    )
    // The source screen type itself is the emitted value, not a plain signal.
    _reset.emit(fromType)
}
