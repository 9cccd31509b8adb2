/*
 * Logs a message built by STLcnt.STLcoq and returns deviceCheckUseCase's device lock result, the
 * same call resultDeviceCheck2 makes.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import unnamed.Logger
import unnamed.STLcnt

internal suspend fun QuasarixPayCardAuthViewModel.resultDeviceCheck4(): ApcResponseType<CheckDeviceLock> {
    Logger.print(
        STLcnt.STLcoq(1904572885, 418682371, 1540577897, byteArrayOf(), -728571919, false)
    )
    // The function is suspend, so it can be called only from a coroutine or another suspend
    // function.
    return deviceCheckUseCase.checkDeviceLock()
}
