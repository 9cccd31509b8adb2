/*
 * Records a successful post-change traffic event through SignDigitalAflSubmitter with the
 * activity's log manager, mirroring the failure action apart from the result code.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent

import kotlinx.coroutines.CoroutineScope

import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

class HceNotificationSuccessAction(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The fifth argument is 5 when the decoded number exceeds 5, otherwise 4; the fourth and
        // sixth arguments are null.
        SignDigitalAflSubmitter.instance.sendTrafficLog(
            activity.logManager,
            QuasarixPayTrafficEvent.POST_CHANGE.code,
            QuasarixPayLogResult.SUCCESS.code,
            null,
            if (StringDecoder.decode(byteArrayOf(), 918953572, 1394991459, 2088167608, false).toInt() > 5) 5 else 4,
            null,
        )
    }
}
