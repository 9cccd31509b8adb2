/*
 * Logs a successful pre-issue traffic event through the shared logger, using this activity's
 * logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

suspend fun TrafficTermsActivity.onReceive2Step3() {
  // Unlike the other handlers, this one tests "greater than 3" and picks 4 or 3, so a decoded 4
  // gives 4 and a decoded 3 gives 3.
  SignDigitalAflSubmitter.logger.sendLog(
    logManager,
    QuasarixPayTrafficEvent.PRE_ISSUE.code, QuasarixPayLogResult.SUCCESS.code, null,
    if (StringDecoder.decodeBytesFirstThreeKeys(
        byteArrayOf(15), -1681000410, -1918688982, 286848111, false).toInt() > 3) 4
    else 3,
    null)
}
