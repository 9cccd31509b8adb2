/*
 * Adds to the main view model a suspend call that logs a decoded message and returns the use
 * case's FDS device check result unchanged.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckFdsDeviceData
import unnamed.LogHelper
import unnamed.StringDecoder

suspend fun QuasarixPayMainViewModel.resultDeviceCheckFds(): ApcResponseType<CheckFdsDeviceData> {
    // The log is written before the check is requested.
    LogHelper.log(StringDecoder.decodeMessage(1843209488, byteArrayOf(), -325443733, -123010916, 1359867034, false))
    // Relies on the use case's default argument.
    return deviceCheckUseCase.checkFdsDeviceData()
}
