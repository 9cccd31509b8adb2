/*
 * Waits, without a screen, for an SMS Retriever message and then closes itself. onCreate registers
 * an SMSReceiver guarded by the SMS Retriever send permission, starts the retriever and collects
 * the receiver's uiState until it emits true. onDestroy unregisters that same receiver. Callers
 * build the launch intent with createIntent, whose optional timeout bounds the wait; without it
 * the activity stays open until a message arrives.
 */
package com.quasarix.web.sms

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quasarix.web.sms.receiver.SMSReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Screenless activity that listens for the SMS Retriever message while the web page waits for the code
class SmsReceiveActivity : ComponentActivity() {

    companion object {
        /**
         * The extra key is prefixed with the class name to keep it apart from other extras.
         */
        private val EXTRA_TIMEOUT_MILLIS = SmsReceiveActivity::class.java.name + ".timeoutMillis"

        fun createIntent(context: Context, timeoutMillis: Long?): Intent =
            Intent(context, SmsReceiveActivity::class.java).apply {
                // The extra is written only for a non-null timeout, so onCreate can tell "no
                // limit" from 0 by hasExtra.
                if (timeoutMillis != null) putExtra(EXTRA_TIMEOUT_MILLIS, timeoutMillis)
            }
    }

    private val smsReceiver = SMSReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The overload with receiver flags exists from API 33; older versions use the
            // four-argument form.
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        SmsRetriever.getClient(this).startSmsRetriever()

        // A present extra of 0 or less makes withTimeoutOrNull give up at once, so the activity
        // finishes immediately.
        val timeoutMillis = if (intent.hasExtra(EXTRA_TIMEOUT_MILLIS)) intent.getLongExtra(EXTRA_TIMEOUT_MILLIS, 0L) else null
        lifecycleScope.launch {
            if (timeoutMillis != null) {
                withTimeoutOrNull(timeoutMillis) { smsReceiver.uiState.first { it } }
            } else {
                smsReceiver.uiState.first { it }
            }
            // Reached after a message or on timeout; both paths close the activity.
            finish()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }
}
