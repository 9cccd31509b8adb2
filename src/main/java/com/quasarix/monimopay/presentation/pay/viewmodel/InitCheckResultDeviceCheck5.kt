/*
 * Runs the CheckFdsDeviceData check again with its own decoded log message and integers; apart
 * from those values, the flow matches the variant ending in 3.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckFdsDeviceData
import unnamed.DebugLogger
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayViewModel.initCheckResultDeviceCheck5(
): ApcResponseType<CheckFdsDeviceData> {
    DebugLogger.Companion.log(
        StringDecoder.decode(-176985840, 1037535521, 432573790, 1627247378, byteArrayOf(), false)
    )
    val checkArgument =
        Integer.parseInt(StringDecoder.decode(1246638869, -1256546184, byteArrayOf(58), 1890600286, false)) > 1
    // Any parsed value above 0, such as 1, selects the call without an argument, so checkArgument
    // is computed but not passed on.
    val useDefaultArgument = Integer.parseInt(
        StringDecoder.decode(-847310702, -371361351, 1996031600, 433333133, byteArrayOf(), false)
    ) > 0
    // The argument is only passed on when it is not replaced by its default value
    return if (useDefaultArgument) {
        deviceCheckUseCase.checkFdsDeviceData()
    } else {
        deviceCheckUseCase.checkFdsDeviceData(checkArgument)
    }
}
