/*
 * Turns each emitted Boolean into a derived security-level flag, logs it, then hands the flag to
 * the activity's payment view model.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger
import unnamed.StringDecoder

internal class DeviceSecurityLevelCollector(
    private val activity: QuasarixPayMainActivity,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        val isHighSecurityLevel = if (value) {
            // True input tests the parsed number against zero and false input tests it against
            // one; parseInt throws NumberFormatException on non-integer text.
            Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-12), 1581531288, -1395497333, false)) > 0
        } else {
            Integer.parseInt(StringDecoder.decodeBytesMiddle(1952656581, byteArrayOf(80), 1701831643, false)) > 1
        }
        Logger.i(QuasarixPayMainActivity.TAG, "isHighSecurityLevel: $isHighSecurityLevel")
        // Recomputes the flag with the same branch instead of reusing the logged local.
        activity.paymentViewModel.setDeviceSecurityLevel(
            if (value) {
                Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(-12), 1581531288, -1395497333, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decodeBytesMiddle(1952656581, byteArrayOf(80), 1701831643, false)) > 1
            }
        )
    }
}
