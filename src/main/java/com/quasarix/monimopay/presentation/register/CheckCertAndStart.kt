/*
 * Chooses how the register activity starts: a fresh launch is initialized, while a recreated one
 * never continues and always finishes.
 */
package com.quasarix.monimopay.presentation.register

import android.os.Bundle
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayRegisterActivity.checkCertAndStart(savedInstanceState: Bundle?) {
    if (savedInstanceState == null) {
        initialize()
        return
    }

    StringDecoder.STLcoi(-345146158, -1674396263, byteArrayOf(37), false).toInt()
    // An invalid certificate hands off through the mover before finishing; a valid one only logs.
    if (!appCardManager.isCertValid()) {
        mover.activityNavigate(this, true)
        finish()
        return
    }
    Logger.logInfo(
        tag = QuasarixPayRegisterActivity.TAG,
        message = StringDecoder.STLcol(-368161852, -857904357, byteArrayOf(), -1500572589, false)
    )
    finish()

}
