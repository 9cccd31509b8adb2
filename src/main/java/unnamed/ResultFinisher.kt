/*
 * Finishes an activity after handing the activity and then the result to CallDispatcher, each
 * paired with its own decoded key. Both dispatches run before the result is set and the activity
 * is closed.
 */
@file:JvmName("ResultFinisher")

package unnamed

import com.quasarix.core_libs.quariro.view.MSBaseActivity

/**
 * Dispatches [activity] and [result] through [CallDispatcher], then finishes [activity]
 * with the result's code and data.
 */
fun finishWithResult(activity: MSBaseActivity, result: ResultPayload) {
    // Key paired with the activity in the first dispatch, decoded by StringDecoder at run time.
    val activityKey = StringDecoder.decodeText(-967008683, 1672188872, byteArrayOf(), 425597169, false)
    // The argument array's size and the slots for the activity and its key depend on numbers
    // decoded at run time.
    CallDispatcher.dispatch(null, CallDispatcher.callId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(1859279562, byteArrayOf(-59), -267425006, 2080370275, false)) <= 3) 2 else 3).apply { this[if (Integer.parseInt(StringDecoder.decodeNumber(708358295, byteArrayOf(-40), -509738786, -1651230946, false)) > 1) 1 else 0] = activity; this[if (Integer.parseInt(StringDecoder.decodeIndex(1027670214, -1500600010, byteArrayOf(20), false)) > 0) 1 else 0] = activityKey })

    val resultKey = StringDecoder.decodeLabel(byteArrayOf(), -580027013, 1927863601, 652188240, -282660819, false)
    CallDispatcher.dispatch(null, CallDispatcher.callId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeNumber(1859279562, byteArrayOf(-59), -267425006, 2080370275, false)) > 1) 2 else 1).apply { this[if (Integer.parseInt(StringDecoder.decodeNumber(708358295, byteArrayOf(-40), -509738786, -1651230946, false)) > 1) 1 else 0] = result; this[if (Integer.parseInt(StringDecoder.decodeIndex(1027670214, -1500600010, byteArrayOf(20), false)) > 0) 1 else 0] = resultKey })

    // setResult comes before finish so the caller receives this code and data.
    activity.setResult(result.resultCode, result.resultData)
    activity.finish()
}
