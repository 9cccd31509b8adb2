/*
 * Posts a success result for the card-change traffic event through the shared log submitter, using
 * the activity's log manager; only the result code differs from the failure handler. The fifth
 * argument is 5 or 4, set by comparing a decoded value with 5.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

class HceNotificationsReceiverSuccess(private val activity: TrafficMainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Logs a successful card change; the default-argument mask is computed at run time
        SignDigitalAflSubmitter.instance.postLog(
            activity.logManager,
            QuasarixPayTrafficEvent.POST_CARD_CHANGE.code,
            QuasarixPayLogResult.SUCCESS.code,
            null,
            if (StringDecoder.decryptBytesThird(-1166527343, -430790177, byteArrayOf(50), -547449553, false).toInt() > 5) 5 else 4,
            null
        )
    }

}
