/*
 * Awaits the view model's confirmation result, then hands it to the caller's callback through a
 * dispatch call with an INVOKE key.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import com.quasarix.monimopay.presentation.auth.cardnumber.data.AuthCardNumberReturnData
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Runs the view model's confirmation and passes its result to the callback.
suspend fun confirmCardNumber(model: QuasarixPayAuthCardNumberViewModel, onConfirm: (AuthCardNumberReturnData) -> Unit) {
    // The confirmation runs to completion before the callback sees anything, so a suspend inside
    // onConfirm delays the callback.
    val result = model.onConfirm()
    // The array size and the index written next both come from parsed decoded text. A non-integer
    // string throws before the callback runs.
    val invokeArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeText(-2059025028, -1769565928, 306383204, byteArrayOf(-17), 1954864426, false)) > 0) 1 else 0
    )
    invokeArgs[if (Integer.parseInt(StringDecoder.decodeChars(-408137, -252402103, byteArrayOf(89), false)) <= 1) 0 else 1] = result
    CallDispatcher2.dispatch(onConfirm, CallDispatcher2.INVOKE, invokeArgs)
}
