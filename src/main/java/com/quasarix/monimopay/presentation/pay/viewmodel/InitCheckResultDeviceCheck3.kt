/*
 * Logs a decoded message, then suspends on deviceCheckUseCase for a CheckFdsDeviceData result
 * wrapped in ApcResponseType; two decoded integers decide whether the call carries a Boolean
 * argument.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckFdsDeviceData
import unnamed.DebugLogger
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayViewModel.initCheckResultDeviceCheck3(
): ApcResponseType<CheckFdsDeviceData> {
    DebugLogger.Companion.log(StringDecoder.decode(byteArrayOf(), 1106180340, 1539916191, -1273842826, false))
    // True only for parsed values above 1 (2 gives true, 1 gives false); a string that is not an
    // integer makes parseInt throw NumberFormatException.
    val checkArgument = Integer.parseInt(StringDecoder.decode(-582992609, -761025680, byteArrayOf(36), false)) > 1
    val useDefaultArgument =
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-79), -1972681509, -2066183594, false)) > 0
    // The argument is only passed on when it is not replaced by its default value
    return if (useDefaultArgument) {
        deviceCheckUseCase.checkFdsDeviceData()
    } else {
        deviceCheckUseCase.checkFdsDeviceData(checkArgument)
    }
}
