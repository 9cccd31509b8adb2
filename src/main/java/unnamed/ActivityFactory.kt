/*
 * Builds one SmsOtpReceiver bound to the given Activity on each call.
 */
package unnamed

import android.app.Activity

object ActivityFactory {
    fun create(activity: Activity): SmsOtpReceiver = SmsOtpReceiver(activity)
}
