/*
 * Runs at creation to choose between initializing the activity and closing it.
 */
package com.quasarix.monimopay.presentation.pay

import android.os.Bundle
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayActivity.onCreateCheck(savedInstanceState: Bundle?) {
    // Only a fresh launch initializes; a restored instance always finishes, navigating first if
    // the certificate is invalid.
    if (savedInstanceState == null) {
        initialize()
    } else if (!this.appCardManager.isCertValid()) {
        this.mover.activityNavigate(this, true)
        finish()
    } else {
        Logger.ErrorLogger.logError(
            QuasarixPayPayActivity.TAG,
            StringDecoder.decodeText(-529787431, -1315742513, byteArrayOf(), 605910903, false)
        )
        finish()
    }
}
