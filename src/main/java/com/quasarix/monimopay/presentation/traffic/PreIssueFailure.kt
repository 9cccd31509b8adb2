/*
 * Writes one log entry that pairs the PRE_ISSUE event code with the FAIL result code, through the
 * logger held by the wrapped activity.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import kotlinx.coroutines.CoroutineScope

class PreIssueFailure(
    private val activity: TrafficTermsActivity
) {
    /**
     * The activity's logManager is read on every call rather than stored, so each entry uses the
     * logger held then.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Log PRE_ISSUE event (failure)
        activity.logManager.logEvent(
            event = QuasarixPayTrafficEvent.PRE_ISSUE.code,
            result = QuasarixPayLogResult.FAIL.code
        )
    }
}
