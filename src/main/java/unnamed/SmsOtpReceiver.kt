package unnamed

import android.app.Activity
import com.quasarix.web.sms.SmsReceiveActivity
import kotlinx.coroutines.flow.first

/**
 * Opens [SmsReceiveActivity] and suspends until the SMS flow emits its first value.
 */
class SmsOtpReceiver(
    private val activity: Activity
) {

    suspend fun awaitSmsCode(timeoutMillis: Long?): String {
        activity.startActivity(
            SmsReceiveActivity.createIntent(
                context = activity,
                timeoutMillis = timeoutMillis
            )
        )

        return SmsEvents.smsFlow().first()
    }
}
