/*
 * Logs the requested verification screen, then emits a VerifyData holding that screen, the
 * verification request type and finishCancel into the view model's _verify flow.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayMainViewModel.moveVerifyAndEmit(
    move: QuasarixPayVerifyScreenType,
    requestType: PaymentVerifyType,
    finishCancel: Boolean
) {
    // Logging comes first, so the message is written even while the emit is suspended; if
    // Integer.parseInt throws on a decoded string, no VerifyData is emitted.
    Logger.log(Logger.ErrorLogger, QuasarixPayMainViewModel.TAG, "moveVerify Move: $move", Integer.parseInt(StringDecoder.decodeIntC(-313576105, 1275539919, byteArrayOf(-47), false)) > 1, if (Integer.parseInt(StringDecoder.decodeIntH(-744943014, 206093458, -1951343626, -1998162254, byteArrayOf(12), false)) > 3) 4 else 3, null)
    // The caller suspends until the _verify flow accepts this value.
    this._verify.emit(VerifyData(move, requestType, finishCancel))
}
