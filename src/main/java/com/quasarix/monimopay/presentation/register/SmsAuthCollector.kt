/*
 * Opens a messaging app for SMS authentication on each request, addressed to the request's
 * receiving number and carrying its verification string, then records the next screen and a
 * pending-verification flag.
 */
package com.quasarix.monimopay.presentation.register

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.presentation.auth.mo.AuthMoReq
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger
import unnamed.StringDecoder

internal class SmsAuthCollector(
    private val activity: QuasarixPayRegisterActivity
) : FlowCollector<AuthMoReq> {
    override suspend fun emit(value: AuthMoReq) {
        try {
            val intent = Intent(
                StringDecoder.STLcoh(1413934311, byteArrayOf(), -1644712808, false),
                Uri.parse("sms:${value.mosvRcvTno}")
            )
            StringDecoder.STLcoi(663549355, 1317929174, byteArrayOf(-101), false).toInt()
            intent.putExtra(
                StringDecoder.STLcoq(-1463707204, -1530250915, -1890327097, byteArrayOf(), 936539298, false),
                value.mosvCtfStr
            )
            activity.startActivity(intent)
            // The verification string is kept out of the log.
            Logger.log(
                tag = QuasarixPayRegisterActivity.TAG,
                message = "result ****, ${value.mosvRcvTno}, it.nextScreen : ${value.nextScreen}"
            )
            // These fields are written only after startActivity returns, so when no messaging app
            // is found both stay unchanged.
            activity.moveToAfterVerifySmsAuth = value.nextScreen
            // The flag is true only when the decoded number is positive.
            activity.needToVerifySmsAuth =
                StringDecoder.STLcoh(-1162269740, byteArrayOf(), -33426303, false).toInt() > 0
        } catch (e: ActivityNotFoundException) {
            // A missing messaging app is only logged; the collector keeps receiving later
            // requests.
            Logger.logException(e)
        }
    }
}
