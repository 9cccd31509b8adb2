/*
 * Writes a log entry, then returns the device-check result from deviceCheckUseCase unchanged, as
 * an ApcResponseType carrying CheckDeviceData.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceData

import unnamed.STLcnt
import unnamed.LogHelper

suspend fun QuasarixPayMainViewModel.resultDeviceCheck(): ApcResponseType<CheckDeviceData> {
    LogHelper.log(STLcnt.STLcon(byteArrayOf(), 141337781, 1384930484, -2078503548, -1526213399, false))
    return deviceCheckUseCase.checkDeviceData()
}
