/*
 * Adds to the main view model a suspend call that logs a decoded string, then returns the use
 * case's device lock check result.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import unnamed.LogHelper
import unnamed.StringDecoder

suspend fun QuasarixPayMainViewModel.resultDeviceCheckLock(): ApcResponseType<CheckDeviceLock> {
    LogHelper.log(StringDecoder.decodeString(byteArrayOf(), 1767145786, -1232673347, false))
    // The flag passed is true only when the decoded number is greater than 1.
    return deviceCheckUseCase.checkDeviceLock(StringDecoder.decodeNumber(-977852622, byteArrayOf(26), -1868111358, -448540666, false).toInt() > 1)
}
