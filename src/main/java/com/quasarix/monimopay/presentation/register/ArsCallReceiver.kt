/*
 * Turns phone call state changes into calls to a handler supplied by the caller, passing on the
 * raw state integer. The caller must call initCallReceiver first. It stores the handler and
 * registers a listener with the system. Which listener is registered depends on the device's API
 * level. unRegistration later removes that same listener. Registration runs inside a coroutine, so
 * it can finish after initCallReceiver has returned.
 */
package com.quasarix.monimopay.presentation.register

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import com.quasarix.auth.domain.card.receiver.CallReceiver

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.Logger
import unnamed.STLcnt

class ArsCallReceiver @Inject constructor(
    val context: Context
){

    /**
     * Set by initCallReceiver and read by the API 31+ listener, which ignores state changes while
     * this is still null.
     */
    private var callStateCallBack: ((state: Int) -> Unit)? = null
    /**
     * Created only on pre-31 devices inside initCallReceiver, so unRegistration does nothing on
     * those devices until registration has run.
     */
    private var callReceiver: CallReceiver? = null
    private var callback: TelephonyCallback? = null

    init {
        // API 31+ listens through TelephonyCallback; older versions use a broadcast receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    callStateCallBack?.invoke(state)
                }
            }
        }
    }

    fun initCallReceiver(
        handleStateCallback: ((state: Int) -> Unit)
    ) {
        callStateCallBack = handleStateCallback

        // Launched on the main dispatcher rather than done inline, so the listener may not be
        // registered yet when initCallReceiver returns.
        CoroutineScope(Dispatchers.Main).launch {
            val manager =
                context.getSystemService(
                    STLcnt.STLcoq(-1999358379, -1687204642, -1275216060, byteArrayOf(), -1808547073, false)
                ) as TelephonyManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Logger.log(
                    TAG,
                    "register callback : $callback"
                )

                // On this branch callback is never null, because init assigns it under the same
                // API 31 check.
                callback?.let {
                    callback ->
                    manager.registerTelephonyCallback(
                        context.mainExecutor,
                        callback
                    )
                }
            } else {
                callReceiver = CallReceiver(handleStateCallback)
                // From API 33 registerReceiver needs an explicit export flag, so the call is split
                // into two branches that use the same filter.
                val i =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        context.registerReceiver(
                            callReceiver,
                            IntentFilter(STLcnt.STLcon(byteArrayOf(), 1376413207, 1337245400, -1456292656, -1871393531, false)),
                            Context.RECEIVER_EXPORTED
                        )
                    else
                        context.registerReceiver(
                            callReceiver,
                            IntentFilter(STLcnt.STLcon(byteArrayOf(), 1376413207, 1337245400, -1456292656, -1871393531, false)),
                        )
                Logger.log(TAG, "intent = $i")
            }
        }
    }

    /**
     * Uses the same API check as registration, so each device removes the kind of listener it
     * registered.
     */
    fun unRegistration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callback?.let {
                (context.getSystemService(
                    STLcnt.STLcol(1459936069, 968122816, byteArrayOf(), -1233265068, false)
                ) as TelephonyManager).unregisterTelephonyCallback(it)
            }
        } else {
            callReceiver
                ?.let {
                    context.unregisterReceiver(it)
                }
        }
    }

    companion object {
        const val TAG = "ArsCallReceiver"
    }
}
