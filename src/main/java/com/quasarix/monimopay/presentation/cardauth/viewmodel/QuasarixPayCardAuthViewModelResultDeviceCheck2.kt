/*
 * Logs a message built by STLcnt.STLcoh, then returns the device lock check from
 * deviceCheckUseCase.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import unnamed.Logger
import unnamed.STLcnt

internal suspend fun QuasarixPayCardAuthViewModel.resultDeviceCheck2(): ApcResponseType<CheckDeviceLock> {
    Logger.print(
        STLcnt.STLcoh(909795888, byteArrayOf(), 1473215340, false),
    )
    // This is the same call resultDeviceCheck4 makes; only the logged message differs.
    return deviceCheckUseCase.checkDeviceLock()
}
