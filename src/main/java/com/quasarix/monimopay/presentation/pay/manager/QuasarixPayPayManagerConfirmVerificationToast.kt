/*
 * Builds and shows a toast with the m_pay_auth_complete text. A GET_STRING dispatch resolves the
 * resource through context, a MAKE_TEXT dispatch creates the Toast from that text, and a SHOW
 * dispatch displays it. Each call needs the previous one's result, so the order is fixed.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.monimopay.presentation.R

import android.widget.Toast

import unnamed.CallDispatcher3
import unnamed.StringDecoder
import unnamed.ToastCallDispatcher

// Shows the auth-complete message as a toast.
internal suspend fun QuasarixPayPayManager.showAuthCompleteToast() {
    // The array size and slot indices come from decoded numbers, and the result is cast to String,
    // which fails if the dispatch returns anything else.
    val text = CallDispatcher3.dispatch(null, CallDispatcher3.GET_STRING, arrayOfNulls<Any>(if (StringDecoder.decode(1754115774, byteArrayOf(-113), 1039405257, 1552063551, false).toInt() > 1) 2 else 1).also {
        it[(if (StringDecoder.decode(107090721, byteArrayOf(3), 858195889, -2030937693, 82013829, false).toInt() > 1) 1 else 0)] = context
        it[(if (StringDecoder.decode(-880344358, byteArrayOf(9), -199851650, 875935175, false).toInt() > 0) 1 else 0)] = R.string.m_pay_auth_complete
    }) as String
    // Yields 0 or 1, the values of Toast.LENGTH_SHORT and LENGTH_LONG, using the same decoded
    // check as the context index.
    val duration = if (StringDecoder.decode(107090721, byteArrayOf(3), 858195889, -2030937693, 82013829, false).toInt() > 1) 1 else 0
    val toast = ToastCallDispatcher.dispatch(null, ToastCallDispatcher.MAKE_TEXT, arrayOfNulls<Any>(if (StringDecoder.decode(506748726, -851684225, byteArrayOf(103), false).toInt() > 2) 3 else 2).also {
        it[(if (StringDecoder.decode(107090721, byteArrayOf(3), 858195889, -2030937693, 82013829, false).toInt() > 1) 1 else 0)] = context
        it[(if (StringDecoder.decode(-880344358, byteArrayOf(9), -199851650, 875935175, false).toInt() <= 0) 0 else 1)] = text
        it[2] = duration
    }) as Toast
    ToastCallDispatcher.dispatch(toast, ToastCallDispatcher.SHOW, arrayOf())
}
