/*
 * Logs a failed post-change traffic event through the shared logger, using this activity's
 * logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

suspend fun TrafficTermsActivity.onReceive11() {
  // The fifth argument is 4 when the decoded value, read as an Int, is at most 5, and 5 otherwise.
  SignDigitalAflSubmitter.logger.sendLog(
    logManager,
    QuasarixPayTrafficEvent.POST_CHANGE.code, QuasarixPayLogResult.FAIL.code, null,
    if (StringDecoder.decodeBytesFifthFourKeys(
        819730452, 2002857901, -1305694068, 434885702, byteArrayOf(99), false).toInt() <= 5) 4
    else 5,
    null)
}
