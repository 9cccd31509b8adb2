/*
 * Fetches device-check data by logging a decoded message and then handing off to the view model's
 * deviceCheckUseCase, returning its ApcResponseType result unchanged; invoke suspends, so it must
 * run inside a coroutine.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceData
import unnamed.DebugLogger
import unnamed.StringDecoder

/**
 * 실제 데이터 처리 비즈니스 로직
 */
internal class DeviceCheckLoader(
    private val model: QuasarixPayPayViewModel
) {
    suspend operator fun invoke(): ApcResponseType<CheckDeviceData> {
        DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), -871012022, 1567358169, -241901884, false))
        val deviceCheckUseCase = model.deviceCheckUseCase
        return deviceCheckUseCase.checkDeviceData()
    }
}
