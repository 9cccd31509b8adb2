/*
 * Writes one log entry that pairs the POST_ISSUE event code with the FAIL result code, through the
 * logger held by the wrapped activity.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import kotlinx.coroutines.CoroutineScope

class PostIssueFailure(
    private val activity: TrafficTermsActivity
) {
    /**
     * This is a suspend operator, so it is called as instance(scope) from a coroutine, and each
     * call writes one entry.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Log POST_ISSUE event (failure)
        activity.logManager.logEvent(
            event = QuasarixPayTrafficEvent.POST_ISSUE.code,
            result = QuasarixPayLogResult.FAIL.code
        )
    }
}
