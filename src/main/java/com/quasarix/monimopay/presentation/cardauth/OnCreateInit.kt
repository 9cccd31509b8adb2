/*
 * Chooses the start path for the activity. A fresh creation calls initialize(), and a restored
 * instance always finishes.
 */
package com.quasarix.monimopay.presentation.cardauth

import android.os.Bundle
import unnamed.StringDecoder
import unnamed.Logger
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuasarixPayCardAuthActivity.onCreateInit(savedInstanceState: Bundle?, scope: CoroutineScope) {
    if (savedInstanceState != null) {
        // When the certificate check fails, the activity navigates through mover before it
        // finishes. Otherwise it only logs and finishes.
        if (!appCardManager.isCertValid()) {
            mover.activityNavigate(this, true)
            finish()
        } else {
            Logger.log(
                QuasarixPayCardAuthActivity.TAG,
                StringDecoder.decodeLiteral(-464117707, 515550652, 2098556864, 1448295061, byteArrayOf(), false)
            )
            finish()
        }
    } else {
        initialize()
    }
}
