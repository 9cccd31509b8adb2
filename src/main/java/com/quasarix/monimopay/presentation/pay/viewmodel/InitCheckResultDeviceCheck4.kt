/*
 * Follows the same decode-and-choose flow as the other device checks, but returns the
 * CheckDeviceLock result of the device-lock check from deviceCheckUseCase.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import unnamed.DebugLogger
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayViewModel.initCheckResultDeviceCheck4(
): ApcResponseType<CheckDeviceLock> {
    DebugLogger.Companion.log(StringDecoder.decode(933852378, byteArrayOf(), -743226132, false))
    // Both integers are parsed before the use case is called, so a malformed decoded string stops
    // the function with NumberFormatException and the check is never started.
    val checkArgument =
        Integer.parseInt(StringDecoder.decode(700132785, -520281276, byteArrayOf(95), 533875405, false)) > 1
    val useDefaultArgument = Integer.parseInt(
        StringDecoder.decode(-558327697, -137739807, 1249222855, 127724339, byteArrayOf(-15), false)
    ) > 0
    // The argument is only passed on when it is not replaced by its default value
    return if (useDefaultArgument) {
        deviceCheckUseCase.checkDeviceLock()
    } else {
        deviceCheckUseCase.checkDeviceLock(checkArgument)
    }
}
