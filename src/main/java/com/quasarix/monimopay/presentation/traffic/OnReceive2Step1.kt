/*
 * Logs a successful post-issue traffic event through the shared logger, using this activity's
 * logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

suspend fun TrafficTermsActivity.onReceive2Step1() {
  // The fifth argument is 4 when the decoded value, read as an Int, is at most 5, and 5 otherwise.
  SignDigitalAflSubmitter.logger.sendLog(
    logManager,
    QuasarixPayTrafficEvent.POST_ISSUE.code, QuasarixPayLogResult.SUCCESS.code, null,
    if (StringDecoder.decodeBytesSecondThreeKeys(
        -109947430, byteArrayOf(126), 1156890628, -227554657, false).toInt() <= 5) 4
    else 5,
    null)
}
