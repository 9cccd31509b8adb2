/*
 * Sets up the activity when it is created, by branching on whether a saved state exists, and
 * finishes it on every restored path.
 */
package com.quasarix.monimopay.presentation.register

import android.os.Bundle
import unnamed.Logger
import unnamed.StringDecoder

suspend fun onCreateBody(activity: QuasarixPayOneStopActivity, savedInstanceState: Bundle?) {
    // A null bundle means a first launch rather than a restore, so only this path runs full
    // initialization.
    if (savedInstanceState == null) {
        activity.initialize()
        return
    }
    // When the certificate check fails on a restore, the code navigates elsewhere before finishing
    // the activity.
    val certValid: Boolean = activity.appCardManager.isCertValid()
    if (!certValid) {
        activity.mover.activityNavigate(activity, true)
        activity.finish()
        return
    }
    Logger.log(QuasarixPayOneStopActivity.TAG, StringDecoder.decodeText(-1418959526, 1355604974, byteArrayOf(), false))
    activity.finish()
}
