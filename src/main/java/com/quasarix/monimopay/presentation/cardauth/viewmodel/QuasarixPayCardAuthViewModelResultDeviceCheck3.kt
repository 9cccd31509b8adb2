/*
 * Logs a message built by STLcnt.STLcoq, then suspends on deviceCheckUseCase for FDS device data
 * and returns its ApcResponseType unchanged.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckFdsDeviceData
import unnamed.Logger
import unnamed.STLcnt

internal suspend fun QuasarixPayCardAuthViewModel.resultDeviceCheck3(): ApcResponseType<CheckFdsDeviceData> {
    Logger.print(
        STLcnt.STLcoq(-1461015736, -779045172, 153369930, byteArrayOf(), 607039328, false),
    )
    // The log line runs before this call, even if the call then fails.
    return deviceCheckUseCase.checkFdsDeviceData()
}
