/*
 * Passes a pair's two strings, in order, to the activity's log manager.
 */
package com.quasarix.monimopay.presentation.atoa.reg

internal fun observeRegPair(
    activity: QuasarixAToARegActivity,
    pair: Pair<String, String>
) {
    activity.logManager.log(pair.first, pair.second)
}
