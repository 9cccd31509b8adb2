/*
 * Logs a message, then runs the FDS device check through the view model's deviceCheckUseCase and
 * returns its ApcResponseType result unchanged.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CheckFdsDeviceData
import unnamed.ApcDeviceApi
import unnamed.LogHelper
import unnamed.StringDecoder

internal class ResultDeviceCheck5(private val model: QuasarixPayCardAuthViewModel) {
    suspend operator fun invoke(): ApcResponseType<CheckFdsDeviceData> {
        LogHelper.Companion.log(StringDecoder.decodeJ(byteArrayOf(), 1646491727, 1688181000, 174279117, false))
        val deviceCheckUseCase: ApcDeviceApi = model.deviceCheckUseCase
        val deviceFlag = Integer.parseInt(StringDecoder.decodeJ(byteArrayOf(), -1592428218, -1584003477, 1037557683, false)) > 1
        // When set, the use case runs with its own default argument instead of deviceFlag
        val useDefault = Integer.parseInt(StringDecoder.decodeH(-521937667, byteArrayOf(-25), 28745166, false)) > 0
        // Both branches return the use case's response directly; deviceFlag is computed even when
        // the no-argument call is taken, and a non-numeric parsed string throws before either
        // call.
        return if (useDefault) deviceCheckUseCase.checkFdsDeviceData() else deviceCheckUseCase.checkFdsDeviceData(deviceFlag)
    }
}
