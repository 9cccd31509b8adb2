/*
 * Posts a failed result for the card-change traffic event through the shared log submitter, using
 * the activity's log manager. The fifth argument is 5 when the decoded value exceeds 5, and 4
 * otherwise; the coroutine scope is not read.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

class HceNotificationsReceiverFailure(private val activity: TrafficMainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Logs a failed card change; the default-argument mask is computed at run time
        SignDigitalAflSubmitter.instance.postLog(
            activity.logManager,
            QuasarixPayTrafficEvent.POST_CARD_CHANGE.code,
            QuasarixPayLogResult.FAIL.code,
            null,
            if (StringDecoder.decryptThreeKeys(byteArrayOf(66), 56122133, 1107362115, 880294309, false).toInt() > 5) 5 else 4,
            null
        )
    }
}
