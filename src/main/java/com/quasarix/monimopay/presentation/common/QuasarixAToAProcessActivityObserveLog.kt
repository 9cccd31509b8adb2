/*
 * Logs a pair through logManager: first is the event, second the result.
 */
package com.quasarix.monimopay.presentation.common

import kotlin.Pair

internal fun QuasarixAToAProcessActivity.logPair(
    result: Pair<String, String>
) {
    logManager.log(event = result.first, result = result.second)
}
