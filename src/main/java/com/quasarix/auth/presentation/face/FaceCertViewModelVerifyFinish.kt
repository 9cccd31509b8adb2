/*
 * Emits a VerifyFinish side effect whose isSucceed is true only when a decoded number is above
 * one, and passes the view model's isFromBridge through unchanged.
 */
package com.quasarix.auth.presentation.face

import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import unnamed.StringDecoder

internal suspend fun FaceCertViewModel.emitVerifyFinish() {
    _sideEffect.emit(
        FaceCertSideEffect.VerifyFinish(
            isSucceed = StringDecoder.STLcol(-302577904, -1148153490, byteArrayOf(26), 1914654283, false).toInt() > 1,
            isFromBridge = isFromBridge
        )
    )
}
