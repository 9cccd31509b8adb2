/*
 * Chooses the startup path by whether the activity is being recreated, and runs initialize only on
 * a fresh start.
 */
package com.quasarix.monimopay.presentation.main

import android.os.Bundle
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainActivity.startUp(savedInstanceState: Bundle?) {
    if (savedInstanceState == null) {
        initialize()
    } else if (!appCardManager.isCertValid()) {
        mover.activityNavigate(this, true)
        finish()
    } else {
        Logger.logWarning(
            QuasarixPayMainActivity.TAG,
            StringDecoder.decode(1935759607, 1074176641, byteArrayOf(), 462913506, 1153564124, false)
        )
        finish()
    }
}
