/*
 * Collects a Boolean auth outcome, turns it into the activity's result code and then closes the
 * activity.
 */
package com.quasarix.auth.presentation.phone.views

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StringDecoder

internal class SMSAuthNumInputObserverAuthResult(private val activity: SMSAuthNumInputActivity) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.setResult(
            if (value) {
                // For true, the code is RESULT_OK when the STLcog value exceeds -2, otherwise the
                // literal -2.
                if (StringDecoder.STLcog(byteArrayOf(), 1584825118, -1218811650, false).toInt() > -2)
                    Activity.RESULT_OK else -2
            } else {
                // For false, the code is RESULT_CANCELED when the STLcog value is at most 1,
                // otherwise RESULT_FIRST_USER.
                if (StringDecoder.STLcog(byteArrayOf(-75), -290265846, 890452720, false).toInt() <= 1)
                    Activity.RESULT_CANCELED else Activity.RESULT_FIRST_USER
            }
        )

        // finish follows setResult so the caller gets the code just set, and every emission ends
        // the screen.
        activity.finish()
    }
}
