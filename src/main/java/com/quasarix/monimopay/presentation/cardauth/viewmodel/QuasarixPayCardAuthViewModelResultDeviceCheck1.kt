/*
 * Logs a message built by STLcnt.STLcon, then suspends on deviceCheckUseCase to fetch device data
 * for the card-auth view model.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceData
import unnamed.Logger
import unnamed.STLcnt

internal suspend fun QuasarixPayCardAuthViewModel.resultDeviceCheck1(): ApcResponseType<CheckDeviceData> {
    Logger.print(
        STLcnt.STLcon(byteArrayOf(), 1079948118, -2090732692, 1284302754, 1625773975, false)
    )
    // The use case result is returned unchanged, with no wrapping or retry.
    return deviceCheckUseCase.checkDeviceData()
}
