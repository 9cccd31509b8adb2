/*
 * Process-wide relay carrying result strings from SMSReceiver to the coroutine awaiting them in
 * SmsReceiveExecutor.
 */
package net.ib.android.smcard.component.sms.listener

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object SmsReceiveResultsListener {

    private val smsreceiveResult = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun observeSmsReceiveResults(): Flow<String> = smsreceiveResult

    fun onReceiveResult(authNum: String) {
        // tryEmit never suspends; with no collector the value is simply dropped.
        smsreceiveResult.tryEmit(authNum)
    }

}
