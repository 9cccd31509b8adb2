/*
 * Reacts to each broadcast that has a non-null intent by reading the current call state from the
 * telephony service and passing that integer to a callback given at construction; the callback
 * field can still be reassigned afterwards.
 */
package com.quasarix.auth.domain.card.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import unnamed.Logger
import unnamed.StringDecoder

internal class CallReceiver(phoneCallBack: (Int) -> Unit) : BroadcastReceiver() {

    @JvmField
    var callStateCallback: (Int) -> Unit = phoneCallBack

    init {
        Logger.log(message = StringDecoder.decodeBytesAfterTwoInts(584603605, -2076851196, byteArrayOf(), false))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log(message = "onReceive $intent")
        if (intent != null) {
            // A null context, or a service that is not a TelephonyManager, makes this null, and
            // the callback is then skipped.
            val telephonyManager =
                context?.getSystemService(
                    StringDecoder.decodeBytesAfterThreeInts(-1495536768, 933692111, 1575984944, byteArrayOf(), false)
                ) as? TelephonyManager
            if (telephonyManager != null) {
                val state = telephonyManager.callState
                Logger.log(
                    StringDecoder.decodeBytesAfterOneInt(2089885073, byteArrayOf(), 1978053691, false),
                    "state : $state"
                )
                callStateCallback(state)
            }
        }
    }
}
