/*
 * Evaluates each received intent and reports a boolean to the callback given to setCallback. The
 * intent text is logged first. enabled is then computed as the conjunction of an action match, a
 * check on a boolean extra and DeviceUtil.isDeveloperModeEnable, and a second message is logged
 * when it is true. Null intents are ignored, and without a callback the result is dropped.
 */
package com.quasarix.monimopay.presentation.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quasarix.util.android.DeviceUtil

import unnamed.IntentCallDispatcher
import unnamed.Logger
import unnamed.StringDecoder

class UsbReceiver : BroadcastReceiver() {

    /**
     * Null until setCallback runs; only one callback is held, and a later call replaces the
     * earlier one.
     */
    private var usbCallBack: ((Boolean) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // The parsed value is not used, but the call throws NumberFormatException if the
            // decoded text is not an integer.
            Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false))
            Logger.log(
                Logger.INSTANCE,
                null,
                "USB :: intent is not null :: " + (IntentCallDispatcher.dispatch(
                    it,
                    IntentCallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1) 1 else 0)
                ) as String),
                Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1,
                if (Integer.parseInt(StringDecoder.decode(485676235, 1771913521, 436467915, byteArrayOf(-16), false)) > 4) 5 else 4,
                null
            )

            // && short-circuits left to right. The action must equal a decoded string; a null
            // action becomes the text "null" through toString. The extras check runs next and
            // falls back to a parsed constant when extras are absent. Developer mode is queried
            // only if both earlier checks pass.
            val enabled : Boolean = StringDecoder.decode(1682627687, byteArrayOf(), -1422308494, false) ==
                    intent.action.toString() &&
                    (intent.extras?.let { extras ->
                        if (extras.getBoolean(
                                StringDecoder.decode(byteArrayOf(), -1374576332, -1384476805, false),
                                Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1
                            ) == (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1871099971, 303847483, 554928777, -678829845, false)) > 0)
                        ) {
                            // The extra, read with a parsed default, is compared with a reference
                            // boolean; a match yields this parsed value, and a mismatch yields the
                            // one below.
                            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1871099971, 303847483, 554928777, -678829845, false)) > 0
                        } else {
                            Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1
                        }
                    }
                        ?: (Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1)) &&
                    DeviceUtil.isDeveloperModeEnable(context)

            if (enabled) {
                Logger.log(
                    Logger.INSTANCE,
                    null,
                    StringDecoder.decode(byteArrayOf(), -479211090, 377816187, 2029276435, false),
                    Integer.parseInt(StringDecoder.decode(-419295318, byteArrayOf(), -2115388669, false)) > 1,
                    5,
                    null
                )
            }
            // invoke returns Unit, which is never null, so the elvis return fires only when no
            // callback is set.
            usbCallBack?.invoke(enabled) ?: return
        }
    }

    /**
     * Should be called before broadcasts arrive, since results are delivered only while a callback
     * is held.
     */
    fun setCallback(callback: (Boolean) -> Unit) {
        this.usbCallBack = callback
    }
}
