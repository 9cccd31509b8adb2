/*
 * Sends crash reports to a FirebaseCrashlytics instance, calling it through CommandDispatcher by
 * numeric id instead of calling it directly. Each of the three recording methods first sends its
 * input and a decoded tag through CallDispatcher2.LOG_ID. It then fetches the instance by passing
 * the Firebase object under FIREBASE_ID, and then dispatches the record call. The object holds no
 * fields, so the instance is looked up again on every call and the methods can be called in any
 * order.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * Every call builds new argument arrays. Their lengths and slot indexes come from decoded strings
 * compared against fixed thresholds, so changing a decoder argument can change the array's shape.
 */
object CrashReporter {

    fun enableCrashlytics() {
        // Dispatches GET_INSTANCE_ID with no receiver. The cast throws ClassCastException if the
        // result is not a FirebaseCrashlytics.
        val crashlytics = CommandDispatcher.dispatch(null, CommandDispatcher.GET_INSTANCE_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0)) as FirebaseCrashlytics
        // The same decoded comparison also sets the size of the argument array on the next line,
        // so the flag and the array length must change together.
        val enabled = StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0
        CommandDispatcher.dispatch(crashlytics, CommandDispatcher.SET_ENABLED_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = enabled })
    }

    fun recordException(e: Throwable) {
        // Logs the throwable together with a decoded tag before reporting it. The two slot indexes
        // come from separate decoded comparisons, so they must differ or the tag overwrites the
        // exception.
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString3(-1445714667, byteArrayOf(50), -584760118, 2104101152, false).toInt() > 1) 2 else 1).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = e
            it[if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0] = StringDecoder.decodeString2(-1957260123, 402984967, byteArrayOf(), 1457649895, false)
        })
        val firebase = Firebase
        // Looks up the instance with no receiver and the Firebase object as the only argument. The
        // cast throws if anything other than a FirebaseCrashlytics comes back.
        val crashlytics = CommandDispatcher.dispatch(null, CommandDispatcher.FIREBASE_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = firebase
        }) as FirebaseCrashlytics
        // Passes the caller's throwable unchanged under RECORD_EXCEPTION_ID.
        CommandDispatcher.dispatch(crashlytics, CommandDispatcher.RECORD_EXCEPTION_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = e
        })
    }

    /**
     * Reports a plain message as an error by wrapping it in a new Exception. The recorded stack
     * trace is therefore the one captured inside this method, not one from the caller's failure.
     */
    fun recordError(message: String) {
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString3(-1445714667, byteArrayOf(50), -584760118, 2104101152, false).toInt() > 1) 2 else 1).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = message
            it[if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0] = StringDecoder.decodeString4(1750330469, -158014379, byteArrayOf(), false)
        })
        val crashlytics = CommandDispatcher.dispatch(null, CommandDispatcher.FIREBASE_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = Firebase
        }) as FirebaseCrashlytics
        CommandDispatcher.dispatch(crashlytics, CommandDispatcher.RECORD_EXCEPTION_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = Exception(message)
        })
    }

    /**
     * Unlike recordError, sends the message as text under RECORD_MESSAGE_ID and does not wrap it
     * in an exception.
     */
    fun logMessage(message: String) {
        // This array gets two or three slots, never fewer, so both assignments below fit whichever
        // index each comparison picks.
        CallDispatcher2.dispatch(null, CallDispatcher2.LOG_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString3(-1445714667, byteArrayOf(50), -584760118, 2104101152, false).toInt() <= 3) 2 else 3).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = message
            it[if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0] = StringDecoder.decodeString4(1750330469, -158014379, byteArrayOf(), false)
        })
        val crashlytics = CommandDispatcher.dispatch(null, CommandDispatcher.FIREBASE_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = Firebase
        }) as FirebaseCrashlytics
        CommandDispatcher.dispatch(crashlytics, CommandDispatcher.RECORD_MESSAGE_ID, arrayOfNulls<Any>(if (StringDecoder.decodeString1(2002603081, 1397301456, 81796155, byteArrayOf(25), false).toInt() > 0) 1 else 0).also {
            it[if (StringDecoder.decodeString1(-1280090020, -2068576588, 1970134571, byteArrayOf(-110), false).toInt() > 1) 1 else 0] = message
        })
    }

}
