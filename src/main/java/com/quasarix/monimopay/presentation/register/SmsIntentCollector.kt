/*
 * Opens an SMS app for an authentication step. It builds an Intent with a decoded action and an
 * sms: URI addressed to the request's receiving number, and adds the request's certification
 * string as an extra. It then starts the Intent, logs the number and flags the activity as waiting
 * for SMS verification.
 */
package com.quasarix.monimopay.presentation.register

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.quasarix.monimopay.presentation.auth.mo.AuthMoReq

import kotlinx.coroutines.flow.FlowCollector

import unnamed.Logger
import unnamed.StringDecoder

class SmsIntentCollector (private val activity: QuasarixPayOneStopActivity):
    FlowCollector<AuthMoReq> {
    override suspend fun emit(value: AuthMoReq) {
        try {
            val intent = Intent(StringDecoder.decode(1498436273, byteArrayOf(), -1091304487, false),
                Uri.parse("sms:${value.mosvRcvTno}")).apply {
                StringDecoder.decode(2129878629, 230133716, 343591011, byteArrayOf(111), false).toInt()
                putExtra(StringDecoder.decode(602354483, -88321708, byteArrayOf(), 631934193, false), value.mosvCtfStr)
            }
            // Starting the Intent comes before the log and the flag, so both are skipped if no app
            // can take it.
            activity.startActivity(intent)

            Logger.log(QuasarixPayOneStopActivity.TAG, "result ****, ${value.mosvRcvTno}",
                force = StringDecoder.decode(2129878629, 230133716, 343591011, byteArrayOf(111), false).toInt() > 1,
                level = if (StringDecoder.decode(-1850909085, byteArrayOf(), -804535934, false).toInt() > 3) 4 else 3,
                throwable = null)

            // 인증대기상태 설정
            activity.needToVerifySmsAuth =
                StringDecoder.decode(-120985619, 972441889, 936859766, byteArrayOf(62), false).toInt() > 0
        } catch (e: ActivityNotFoundException) {
            // When no app handles the Intent, the exception is logged and needToVerifySmsAuth
            // keeps its previous value.
            Logger.logException(e)
        }
    }
}
