/*
 * Shows a Compose screen for a completed issue step and closes the activity when the user
 * responds. initUI reads one boolean from the launching intent and passes it to
 * QuasarixCertificationIssueCompleteScreen with two callbacks. Each callback runs the same
 * sequence: fill an argument array with this activity and a decoded string, pass it to
 * CallDispatcher2.dispatch under ACTIVITY_EVENT, set a result code and finish. The two lambdas are
 * identical, so a change to one must be copied into the other to keep both paths the same.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher2
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixCertificationIssueCompleteActivity : Hilt_QuasarixCertificationIssueCompleteActivity() {

    /**
     * All the work happens inside setContent, so the intent read and both callbacks belong to the
     * composition rather than to fields of the activity.
     */
    override fun initUI() {
        setContent {
            // Both the extra's key and its default come from StringDecoder calls. The default is
            // true only when the decoded value, parsed with toInt, is above 1. toInt throws if the
            // decoded text is not numeric.
            val isExpiry3Year = intent.getBooleanExtra(
                StringDecoder.decodeTwoIntsBytesInt(
                    500402160,
                    -1352617563,
                    byteArrayOf(),
                    -2101697072,
                    false,
                ),
                StringDecoder.decodeBytesThreeInts(
                    byteArrayOf(23),
                    -1430452592,
                    1304751685,
                    -1036376627,
                    false,
                ).toInt() > 1,
            )
            // The first argument selects the screen's variant, and the next two lambdas are the
            // screen's callbacks, which behave the same here.
            QuasarixCertificationIssueCompleteScreen(
                isExpiry3Year,
                {
                    // Indirect call with this activity and a decoded string before closing
                    val message = StringDecoder.decodeTwoIntsBytes(1305987592, 1653692628, byteArrayOf(), false)
                    val eventId = CallDispatcher2.ACTIVITY_EVENT
                    // The array has 2 slots when the decoded value is at most 3 and 3 slots
                    // otherwise; any slot left unfilled stays null.
                    val args = arrayOfNulls<Any>(
                        if (StringDecoder.decodeTwoIntsBytes(-281360170, -1557588549, byteArrayOf(), false)
                                .toInt() <= 3
                        ) 2 else 3
                    )
                    // The activity goes into slot 1 when the decoded value is above 1, and into
                    // slot 0 otherwise.
                    args[
                        if (StringDecoder.decodeBytesThreeInts(
                                byteArrayOf(23), -1430452592, 1304751685, -1036376627, false
                            ).toInt() > 1
                        ) 1 else 0
                    ] = this@QuasarixCertificationIssueCompleteActivity
                    // The message goes into slot 0 when its decoded value is at most 0, and into
                    // slot 1 otherwise, so a third slot is never filled.
                    args[
                        if (StringDecoder.decodeFourIntsBytes(
                                -300167778, -1122303431, 40120906, -433639047, byteArrayOf(-77), false
                            ).toInt() <= 0
                        ) 0 else 1
                    ] = message
                    // The receiver argument is null, so dispatch gets only the event id and the
                    // argument array.
                    CallDispatcher2.dispatch(null, eventId, args)
                    // A decoded value above -2 sets -1, which equals Activity.RESULT_OK; any other
                    // value sets -2.
                    setResult(
                        if (StringDecoder.decodeThreeIntsBytes(
                                -743604706, 2020851866, -1553189422, byteArrayOf(-81, 1), false
                            ).toInt() > -2
                        ) -1 else -2
                    )
                    // finish comes after setResult so that the calling activity receives the
                    // chosen code.
                    finish()
                },
                {
                    // Indirect call with this activity and a decoded string before closing
                    val message = StringDecoder.decodeTwoIntsBytes(1305987592, 1653692628, byteArrayOf(), false)
                    val eventId = CallDispatcher2.ACTIVITY_EVENT
                    val args = arrayOfNulls<Any>(
                        if (StringDecoder.decodeTwoIntsBytes(-281360170, -1557588549, byteArrayOf(), false)
                                .toInt() <= 3
                        ) 2 else 3
                    )
                    args[
                        if (StringDecoder.decodeBytesThreeInts(
                                byteArrayOf(23), -1430452592, 1304751685, -1036376627, false
                            ).toInt() > 1
                        ) 1 else 0
                    ] = this@QuasarixCertificationIssueCompleteActivity
                    args[
                        if (StringDecoder.decodeFourIntsBytes(
                                -300167778, -1122303431, 40120906, -433639047, byteArrayOf(-77), false
                            ).toInt() <= 0
                        ) 0 else 1
                    ] = message
                    CallDispatcher2.dispatch(null, eventId, args)
                    setResult(
                        if (StringDecoder.decodeThreeIntsBytes(
                                -743604706, 2020851866, -1553189422, byteArrayOf(-81, 1), false
                            ).toInt() > -2
                        ) -1 else -2
                    )
                    // Same steps as the first callback: dispatch the event, set the result, then
                    // finish.
                    finish()
                },
            )
        }
    }
}
