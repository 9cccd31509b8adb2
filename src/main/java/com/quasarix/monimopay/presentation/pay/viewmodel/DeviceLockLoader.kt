/*
 * Checks the device lock through the view model's deviceCheckUseCase. A decoded value picks, at
 * run time, whether the use case gets its default argument or a computed lockFlag.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckDeviceLock
import unnamed.DebugLogger
import unnamed.StringDecoder

/**
 * 실제 데이터 처리 비즈니스 로직
 */
internal class DeviceLockLoader(
    private val model: QuasarixPayPayViewModel
) {
    suspend operator fun invoke(): ApcResponseType<CheckDeviceLock> {
        DebugLogger.log(StringDecoder.decodeString(935610761, byteArrayOf(), 2500001, false))
        val deviceCheckUseCase = model.deviceCheckUseCase
        // lockFlag is true only when the decoded string parses to an integer above 1; toInt throws
        // NumberFormatException if the string is not numeric.
        val lockFlag = StringDecoder.decodeString(511182495, 2115472771, 1020569747, byteArrayOf(107), -612294209, false).toInt() > 1
        // When set, the parameter's default value is used instead of lockFlag
        return if (StringDecoder.decodeString(-622996962, 1842007685, -1892741642, byteArrayOf(98), false).toInt() > 0) {
            deviceCheckUseCase.checkDeviceLock()
        } else {
            deviceCheckUseCase.checkDeviceLock(lockFlag)
        }
    }
}
