/*
 * Logs whether a result is being reset together with the current keypad type, then asks the caller
 * to show the keypad of that type through showKeyPad.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.runtime.MutableState

import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField

import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun resetResult(
    isResult: Boolean,
    showKeyPad: Function1<SecureTextField, Unit>,
    nFilterType: MutableState<SecureTextField>
) {
    Logger.log(
        Logger.INSTANCE,
        null,
        "resetResult isResult: " + (if (isResult)
            Integer.parseInt(StringDecoder.decodeString(-203271937, -970086805, -432661650, byteArrayOf(-84), false)) > 0
        else
            Integer.parseInt(StringDecoder.decodeString(784901822, byteArrayOf(90), -322307596, false)) > 1) +
            " / Type: " + getNFilterType(nFilterType),
        Integer.parseInt(StringDecoder.decodeString(784901822, byteArrayOf(90), -322307596, false)) > 1,
        if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1994566642, -1963057207, 1830232095, false)) > 6) 6 else 5,
        null
    )
    // getNFilterType is evaluated separately for the log and for this call. isResult only shapes
    // the log text and never changes which keypad is shown.
    showKeyPad.invoke(getNFilterType(nFilterType))
}
