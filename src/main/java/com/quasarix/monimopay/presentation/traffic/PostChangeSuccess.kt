/*
 * Writes one log entry that pairs the POST_CHANGE event code with the SUCCESS result code, through
 * the logger held by the wrapped activity.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import kotlinx.coroutines.CoroutineScope

class PostChangeSuccess(
    private val activity: TrafficTermsActivity
) {
    /**
     * The activity's logManager is read on every call rather than stored, so the entry goes to
     * whichever logger the activity holds then.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Log POST_CHANGE event (success)
        activity.logManager.logEvent(
            event = QuasarixPayTrafficEvent.POST_CHANGE.code,
            result = QuasarixPayLogResult.SUCCESS.code
        )
    }
}
