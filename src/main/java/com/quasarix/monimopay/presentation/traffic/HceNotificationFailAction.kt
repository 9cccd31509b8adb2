/*
 * Records a failed post-change traffic event through SignDigitalAflSubmitter, using the traffic
 * refund activity's log manager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent

import kotlinx.coroutines.CoroutineScope

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

class HceNotificationFailAction(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The fifth argument is 4 when the decoded number exceeds 3, otherwise 3; the fourth and
        // sixth arguments are passed as null.
        SignDigitalAflSubmitter.instance.sendTrafficLog(
            activity.logManager,
            QuasarixPayTrafficEvent.POST_CHANGE.code,
            QuasarixPayLogResult.FAIL.code,
            null,
            if (StringDecoder.decode(-462371485, byteArrayOf(3), 996397877, false).toInt() > 3) 4 else 3,
            null,
        )
    }
}
