/*
 * Handles broadcasts whose action equals TAG. On a success status it takes the text between a
 * decoded prefix and the app signature, cleans it with a regex and stores it in OtpStore, or
 * stores a fixed decoded value otherwise. It then sets the flow that uiState exposes to true.
 */
package com.quasarix.web.sms.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quasarix.util.android.SMSUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.CallBridge
import unnamed.CallDispatcher
import unnamed.CallRouter
import unnamed.OtpStore
import unnamed.StringDecoder

class SMSReceiver : BroadcastReceiver() {
    companion object {
        /**
         * The intent action is compared against this value, so it is the only action this receiver
         * acts on.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(51192811, -1477231149, 1805129795, 1534513633, byteArrayOf(), false)
    }

    /**
     * Starts false and is only ever set to true here.
     */
    @JvmField
    val _uiState = MutableStateFlow(false)
    val uiState: StateFlow<Boolean>
        get() = _uiState

    override fun onReceive(context: Context, intent: Intent) {
        val action = CallRouter.dispatch(intent, CallRouter.INTENT_ACTION, arrayOf<Any?>()) as String?
        if (TAG == action) {
            val extras = CallBridge.dispatch(intent, CallBridge.INTENT_EXTRAS, arrayOf<Any?>()) as Bundle?
            val status = extras?.let { CallBridge.dispatch(it, CallBridge.BUNDLE_VALUE, arrayOf<Any?>()) } as? Status
            val code = status?.let { CallBridge.dispatch(it, CallBridge.STATUS_CODE, arrayOf<Any?>()) as Int }

            if (code != null && code == CommonStatusCodes.SUCCESS) {
                // extras cannot be null here, because a non-null code needs a non-null status,
                // which needs non-null extras.
                val msg = CallBridge.dispatch(extras, CallBridge.BUNDLE_VALUE, arrayOf<Any?>()) as String
                val appSignature = SMSUtils.getAppSignature(context)
                // For a prefix found at index 10 and the signature at index 20, the code kept
                // spans indices 13 through 19.
                val startIndex = CallBridge.dispatch(null, CallBridge.INDEX_OF, arrayOf<Any?>(msg, StringDecoder.decode(byteArrayOf(), 2037976738, 2047384758, 1276346984, -757551101, false), 0, false, 6, null)) as Int
                val endIndex = CallBridge.dispatch(null, CallBridge.INDEX_OF, arrayOf<Any?>(msg, appSignature, 0, false, 6, null)) as Int
                // The code lies between the prefix (plus three characters) and the app signature
                val otp = CallRouter.dispatch(msg, CallRouter.SUBSTRING, arrayOf<Any?>(startIndex + 3, endIndex)) as String

                val otpPattern = Regex(StringDecoder.decode(-229385438, 864161813, byteArrayOf(), -480848058, false))
                OtpStore.store(CallBridge.dispatch(otpPattern, CallBridge.REGEX_REPLACE, arrayOf<Any?>(otp, StringDecoder.decode(byteArrayOf(), -1169987795, -1929043548, -1345622035, false))) as String)
            } else {
                OtpStore.store(StringDecoder.decode(byteArrayOf(), -1169987795, -1929043548, -1345622035, false))
            }

            // This runs after both branches, so any broadcast with the matching action sets the
            // state to true, even a failed one.
            CallDispatcher.dispatch(_uiState, CallDispatcher.SET_FLOW_VALUE, arrayOf<Any?>(true))
        }
    }
}
