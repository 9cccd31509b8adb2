/*
 * Opens SmsReceiveActivity and suspends until SmsReceiveResultsListener emits its next string,
 * then returns it; CertSessionCleaner.clean() runs first and any exception it throws is swallowed.
 */
package net.ib.android.smcard.component.sms.executor

import android.app.Activity
import kh.CertSessionCleaner
import kotlinx.coroutines.flow.first
import com.quasarix.web.sms.SmsReceiveActivity
import net.ib.android.smcard.component.sms.listener.SmsReceiveResultsListener

class SmsReceiveExecutor(
    private val activity: Activity,
    private val observer: SmsReceiveResultsListener
) {

    private suspend fun awaitSmsReceive(timer: Long?): String {
        val intent = SmsReceiveActivity.createIntent(activity, timer)
        try {
            CertSessionCleaner.clean()
        } catch (e: Exception) {
            // failures here are ignored
        }
        activity.startActivity(intent)
        // The flow replays nothing, so only results emitted after this collection starts are seen;
        // first() stops after one.
        return observer.observeSmsReceiveResults().first()
    }

    suspend fun receiveSmsRetrived(timer: Long?) = awaitSmsReceive(timer)

}
