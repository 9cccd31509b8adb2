/*
 * Gathers logging calls made in many call forms and sends them through emitLog, which picks a
 * level function from an integer level. The level functions (logVerbose to logError) pass the
 * message to CallDispatcher.trace and then to logStub, whose body is empty, so that path writes
 * nothing to logcat itself. Logcat output comes from logToLogcat, reached only when log is called
 * with force set to true, and from logStackTrace, which writes each stack frame with Log.v. The
 * JSON helpers turn a JSONObject or JSONArray into text by calling each other recursively, and
 * they trace each result. No member holds mutable state, so calls need no set order.
 */
package unnamed

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * A Kotlin object, so there is one instance per class loader, and every call form and getter below
 * acts on that same instance.
 */
object Logger {

    @JvmField
    val TAG: String = StringDecoder.decodeString1(byteArrayOf(), -569359059, 1019727868, 467720747, false)
    const val MAX_LOG_LENGTH = 2000

    // Index of the class in the call stack that is calling the methods in this object
    const val CALLER_INDEX = 8

    // Get caller information
    private fun getCallerLocation(): String {
        // Look up the caller's frame in the current thread's stack
        val fullStackTrace = CallDispatcher1.dispatchCall(CallDispatcher1.dispatchCall(null, CallDispatcher1.CURRENT_THREAD, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as Thread, CallDispatcher1.GET_STACK_TRACE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as Array<StackTraceElement>
        // Takes the frame at a fixed depth of 8 (CALLER_INDEX). Which method that is depends on
        // how many frames lie between the public entry point and this call, including any inside
        // CallDispatcher1, so adding or removing a wrapper changes the frame that is reported. A
        // stack with fewer than 9 frames throws ArrayIndexOutOfBoundsException.
        val callerStackTraceElement = fullStackTrace[CALLER_INDEX]
        return "" + CallDispatcher1.dispatchCall(callerStackTraceElement, CallDispatcher1.GET_FILE_NAME, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as String + "" +
                CallDispatcher1.dispatchCall(callerStackTraceElement, CallDispatcher1.GET_METHOD_NAME, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as String + "" +
                CallDispatcher1.dispatchCall(callerStackTraceElement, CallDispatcher1.GET_LINE_NUMBER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as Int + ""
    }

    /**
     * Receives the calls of the public logging functions; it does nothing with them.
     */
    private fun logStub(logLevel: String, prefix: String?, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1, throwable: Throwable? = null) {
    }

    /**
     * Logs a message to the console with optional additional details such as the caller's location.
     *
     * This function builds a log message by including an optional prefix, the actual log message,
     * and, unless omitted, the caller's location in the source code. The constructed message is then
     * logged using the specified log level.
     *
     * @param logLevel The log level to use for the log message.
     * @param prefix An optional string to be shown before the actual log message.
     * @param message The main content of the log message.
     * @param omitCallerLocation If false, includes the file name, method name, and line number of the caller in the log.
     */
    private fun logToLogcat(logLevel: String, prefix: String?, message: String, omitCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1, throwable: Throwable? = null) {
        // Builds one line in this order: the prefix part, then the caller location if it is
        // included, then the message. The whole buffer goes to Log in a single call.
        val logMessageBuilder = StringBuilder()

        // Append the prefix if provided
        if (omitCallerLocation) {
            // The appended text is either a fixed StringDecoder string or the prefix. The choice
            // comes from a nested condition that first tests whether the prefix is non-null and
            // not blank, then compares a parsed StringDecoder value. If the else branch is taken
            // with a null prefix, string concatenation writes the text "null".
            logMessageBuilder.append(if (if (prefix != null && !prefix.isBlank()) Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1 else Integer.parseInt(StringDecoder.decodeString1(byteArrayOf(), 1831906909, -1282089533, -1501873800, false)) > 0) StringDecoder.decodeString2(-1807523035, 1507712682, byteArrayOf(), 1384714699, false) else "" + prefix + "")
        } else {
            // Makes the same prefix choice as the branch above; the two branches differ only in
            // the caller location appended next.
            logMessageBuilder.append(if (if (prefix != null && !prefix.isBlank()) Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1 else Integer.parseInt(StringDecoder.decodeString1(byteArrayOf(), 1831906909, -1282089533, -1501873800, false)) > 0) StringDecoder.decodeString2(-1807523035, 1507712682, byteArrayOf(), 1384714699, false) else "" + prefix + "")
            // getCallerLocation counts frames from this call, so it must stay called directly from
            // logToLogcat. Moving it into a helper adds a frame and shifts which caller is
            // reported.
            logMessageBuilder.append(getCallerLocation()) // Append caller location
        }
        // Append the main message content
        logMessageBuilder.append(message)

        // Log the message based on the specified log level
        when (logLevel) {
            // Each branch compares logLevel by equals with a StringDecoder result. The when has no
            // else, so a level string that matches none of the five branches logs nothing. The
            // force path in log passes the same StringDecoder call that this branch uses.
            StringDecoder.decodeString6(1750206825, byteArrayOf(-44), -343626931, -164022819, 1376101208, false) -> Log.d(TAG, logMessageBuilder.toString()) // Debug
            StringDecoder.decodeString5(-1503502367, 1093762478, 1069931876, byteArrayOf(), 318439348, false) -> Log.i(TAG, logMessageBuilder.toString()) // Info
            StringDecoder.decodeString3(byteArrayOf(), -663245877, -209494464, -1174647827, 609069033, false) -> Log.w(TAG, logMessageBuilder.toString()) // Warning
            // Only this branch forwards throwable to Log, so a throwable given with any other
            // level does not appear in logcat.
            StringDecoder.decodeString4(503161405, -1865392883, 137279605, -792154819, byteArrayOf(69), false) -> Log.e(TAG, logMessageBuilder.toString(), throwable) // Error
            StringDecoder.decodeString4(-1260149937, 512374904, 477540034, -995738863, byteArrayOf(-32), false) -> Log.v(TAG, logMessageBuilder.toString()) // Verbose
        }
    }

    /**
     * Traces a message at the verbose level and hands it to [logStub].
     */
    fun logVerbose(prefix: String? = null, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) {
        // Trace the log message
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(message, StringDecoder.decodeString8(-1895021331, byteArrayOf(), -693567429, false)))
        // Call the logStub function with verbose log level
        logStub(StringDecoder.decodeString4(-1260149937, 512374904, 477540034, -995738863, byteArrayOf(-32), false), prefix, message, includeCallerLocation)
    }

    /**
     * Traces a message at the debug level and hands it to [logStub].
     */
    fun logDebug(prefix: String? = null, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) {
        // Trace the log message
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(message, StringDecoder.decodeString8(-1895021331, byteArrayOf(), -693567429, false)))
        // Call the logStub function with debug log level
        logStub(StringDecoder.decodeString6(1750206825, byteArrayOf(-44), -343626931, -164022819, 1376101208, false), prefix, message, includeCallerLocation)
    }

    /**
     * Traces a message at the info level and hands it to [logStub].
     */
    fun logInfo(prefix: String? = null, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) {
        // Trace the log message
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(message, StringDecoder.decodeString8(-1895021331, byteArrayOf(), -693567429, false)))
        // Call the logStub function with info log level
        logStub(StringDecoder.decodeString5(-1503502367, 1093762478, 1069931876, byteArrayOf(), 318439348, false), prefix, message, includeCallerLocation)
    }

    /**
     * Traces a message at the warning level and hands it to [logStub].
     */
    fun logWarning(prefix: String? = null, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) {
        // Trace the log message
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(message, StringDecoder.decodeString8(-1895021331, byteArrayOf(), -693567429, false)))
        // Call the logStub function with warning log level
        logStub(StringDecoder.decodeString3(byteArrayOf(), -663245877, -209494464, -1174647827, 609069033, false), prefix, message, includeCallerLocation)
    }

    /**
     * Traces a message at the error level and hands it, with the throwable, to [logStub].
     */
    fun logError(prefix: String? = null, message: String, includeCallerLocation: Boolean = Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1, throwable: Throwable? = null) {
        // Trace the log message
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(message, StringDecoder.decodeString8(-1895021331, byteArrayOf(), -693567429, false)))
        // Call the logStub function with error log level
        logStub(StringDecoder.decodeString4(503161405, -1865392883, 137279605, -792154819, byteArrayOf(69), false), prefix, message, includeCallerLocation, throwable)
    }

    /**
     * Converts a JSON object to a formatted string representation.
     *
     * This function iterates through all key-value pairs in the JSON object, formatting them
     * in a readable manner. Nested JSON objects and arrays are also handled recursively.
     * The entire formatted string is then traced and returned.
     *
     * @param jsonRequest The JSON object to be converted into a string.
     * @return A formatted string representation of the JSON object.
     */
    private fun jsonObjectToString(jsonRequest: JSONObject?): String {
        // Everything goes into one buffer. A nested object or array writes its key and its body
        // straight into result and then returns only a separator as formattedValue, while a simple
        // value returns the whole key-value text.
        val result = StringBuilder()

        try {
            // A null object returns a StringDecoder string at once. This return skips the trace at
            // the end, so null input is never traced.
            if (jsonRequest == null) return StringDecoder.decodeString2(-1807523035, 1507712682, byteArrayOf(), 1384714699, false)
            // Output follows the order that JSONObject.keys() yields. After a key is taken,
            // keys.hasNext() tells whether the current entry is the last one.
            val keys = jsonRequest.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // get cannot hit a missing key here, because the key was just taken from keys(). A
                // JSON null arrives as JSONObject.NULL, which is not a JSONObject, so it takes the
                // simple-value branch.
                val value = jsonRequest.get(key)
                val formattedValue = when (value) {
                    is JSONObject -> {
                        // Handle nested JSON object
                        result.append("" + key + "")
                        // The nested call traces its own result, so a top-level call over a tree
                        // with n nested containers makes n + 1 trace calls.
                        result.append(jsonObjectToString(value)) // Recursively format the nested object

                        // The separator depends on whether more keys follow: one StringDecoder
                        // string goes between entries and another goes after the last entry.
                        if (keys.hasNext()) StringDecoder.decodeString3(byteArrayOf(), 1348002504, -2018784785, 2053618575, 1266992370, false) else StringDecoder.decodeString5(999630669, 1032206175, -1393353945, byteArrayOf(), -1023806870, false)
                    }
                    is JSONArray -> {
                        // Handle nested JSON array
                        result.append("" + key + "")
                        result.append(jsonArrayToString(value)) // Recursively format the nested array

                        // Nested arrays use their own pair of StringDecoder strings for "more keys
                        // follow" and "last key".
                        if (keys.hasNext()) StringDecoder.decodeString3(byteArrayOf(), 802853530, 513921703, 1558577474, -211281523, false) else StringDecoder.decodeString7(byteArrayOf(), 2107599453, -1680404339, false)
                    }
                    else -> {
                        // Handle simple values (String, Number, Boolean, etc.)
                        if (value is String) {
                            // Key and value are joined with empty strings; for example, key "name"
                            // with value "Ann" gives "nameAnn".
                            if (keys.hasNext()) "" + key + "" + value + "" else "" + key + "" + value + ""
                        } else {
                            // Numbers, booleans and JSONObject.NULL become text through
                            // concatenation. Only the last entry gets a trailing newline; for
                            // example, key "n" with value 3 as the final key gives "n3\n".
                            if (keys.hasNext()) "" + key + "" + value + "" else "" + key + "" + value + "\n"
                        }
                    }
                }
                // For nested containers this adds only the separator, after the nested text that
                // was already written above.
                result.append(formattedValue)
            }
        } catch (e: Exception) {
            // e is an Exception, so overload resolution picks logException(Exception), which
            // traces it, rather than the emitLog-based overloads. Text built before the failure is
            // kept, and the StringDecoder marker is added after it.
            logException(e)
            result.append(StringDecoder.decodeString2(-1807523035, 1507712682, byteArrayOf(), 1384714699, false))
        }

        val fullJsonString = result.toString()
        // Every completed call, including each recursive one, passes its text to
        // CallDispatcher.trace with TRACE_PRINT before returning it.
        CallDispatcher.trace(null, CallDispatcher.TRACE_PRINT, arrayOf<Any?>(fullJsonString, StringDecoder.decodeString9(-5486743, -1965307981, byteArrayOf(), -1387885060, 1050983758, false)))
        return fullJsonString
    }

    /**
     * Converts a JSON array to a formatted string representation.
     *
     * This function iterates through the elements of the JSON array, formatting them
     * in a readable manner. Nested JSON objects and arrays are also handled recursively.
     * The entire formatted string is then traced and returned.
     *
     * @param jsonArray The JSON array to be converted into a string.
     * @return A formatted string representation of the JSON array.
     */
    private fun jsonArrayToString(jsonArray: JSONArray): String {
        // Walks the array by index. Each element's text is appended through formattedValue, except
        // for nested objects, which also write a leading marker and their body straight into
        // output.
        var output = StringBuilder()

        // The range starts at index 0 or 1, depending on the parsed StringDecoder value. A start
        // of 1 leaves the first element out of the output.
        try {
            // Loop through each element in the JSON array
            for (i in (if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0) until jsonArray.length()) {
                // get(i) stays within bounds, because the until range stops below length().
                val value = jsonArray.get(i)
                // A nested array contributes only its recursive text, with no marker or separator
                // around it, so two adjacent nested arrays run together.
                val formattedValue = when (value) {
                    is JSONObject -> {
                        // Handle nested JSON object
                        output.append(StringDecoder.decodeString11(-16188433, byteArrayOf(), 472334943, 1835964343, false))
                        output.append(jsonObjectToString(value)) // Recursive call for nested object
                        // If the parsed value is positive, the sum is i + 1, which equals length()
                        // only at the last index (for example, length 3 and i = 2). That element
                        // gets the same closing StringDecoder call that jsonObjectToString uses
                        // after its last key, and earlier objects get a separator string.
                        if ((if (Integer.parseInt(StringDecoder.decodeString1(byteArrayOf(), 1831906909, -1282089533, -1501873800, false)) > 0) 1 else 0) + i == jsonArray.length()) {
                            StringDecoder.decodeString5(999630669, 1032206175, -1393353945, byteArrayOf(), -1023806870, false) // Last element
                        } else {
                            StringDecoder.decodeString2(-1359447078, -1883022724, byteArrayOf(), -567662992, false)
                        }
                    }
                    is JSONArray -> {
                        // Handle nested JSON array
                        jsonArrayToString(value) // Recursive call for nested array
                    }
                    else -> {
                        // Handle simple values (String, Number, Boolean, etc.)
                        "" + jsonArray.getString(i) + "\n"
                    }
                }
                // Simple elements go through getString, which renders numbers and booleans as
                // text, and each one ends with a newline. For example, [1, true] gives "1\ntrue\n"
                // when the loop starts at 0.
                output.append(formattedValue)
            }
        } catch (e: Exception) {
            // Same recovery as in jsonObjectToString: the exception is traced, earlier output is
            // kept, and the StringDecoder marker is appended.
            logException(e)
            output.append(StringDecoder.decodeString2(-1807523035, 1507712682, byteArrayOf(), 1384714699, false))
        }

        val formattedJsonArrayString = output.toString()
        // The array's text is traced with TRACE_PRINT before it is returned, so each nested array
        // produces its own trace call as well.
        CallDispatcher.trace(null, CallDispatcher.TRACE_PRINT, arrayOf<Any?>(formattedJsonArrayString, StringDecoder.decodeString9(-5486743, -1965307981, byteArrayOf(), -1387885060, 1050983758, false)))
        return formattedJsonArrayString
    }

    /**
     * Logs the stack trace of the current thread, printing each element together with its
     * filename, method name, and line number in a single line for better readability.
     * Each stack trace element is logged at the verbose level, along with an index.
     */
    fun logStackTrace() {
        // Retrieve the current stack trace of the thread
        val stackTrace = CallDispatcher1.dispatchCall(CallDispatcher1.dispatchCall(null, CallDispatcher1.CURRENT_THREAD, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as Thread, CallDispatcher1.GET_STACK_TRACE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as Array<StackTraceElement>
        // The whole StackTraceElement array is traced first. Each frame is then written to logcat
        // directly with Log.v rather than through logStub, so this method does produce logcat
        // output, unlike the level functions.
        CallDispatcher.trace(null, CallDispatcher.TRACE_PRINT, arrayOf<Any?>(stackTrace, StringDecoder.decodeString7(byteArrayOf(), 425782189, 154817639, false)))
        // index starts from the same parsed expression as the loop range below and rises once per
        // frame, so it moves in step with position.
        var index = if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0 // Initialize stack trace element index
        // Iterate through each stack trace element and log it
        for (position in (if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0) until stackTrace.size) {
            // Every frame in the array is written, including the frames of this method and of the
            // calls that fetched the trace, so the line count grows with call depth.
            val stackTraceElement = stackTrace[position]
            val tag = TAG // Default tag for logging
            // Log the stack trace element details in a structured format
            Log.v(tag, "" + index + "" + stackTraceElement + "" + CallDispatcher1.dispatchCall(stackTraceElement, CallDispatcher1.GET_FILE_NAME, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString2(-656817727, 894481956, byteArrayOf(), -1115897073, false)) > 1) 1 else 0)) as String + "" + CallDispatcher1.dispatchCall(stackTraceElement, CallDispatcher1.GET_METHOD_NAME, arrayOfNulls<Any>(0)) as String + "" + CallDispatcher1.dispatchCall(stackTraceElement, CallDispatcher1.GET_LINE_NUMBER, arrayOfNulls<Any>(0)) as Int)

            // Increment index for the next stack trace element
            index++
        }
    }

    /**
     * Traces the given tag. The two values are not used.
     *
     * @param tag The tag to trace.
     * @param value1 Unused.
     * @param value2 Unused.
     */
    fun logTagged(tag: String, value1: String, value2: String) {
        // Sends the tag with TRACE_LOG, the same trace kind that the level functions use, paired
        // with its own StringDecoder string.
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(tag, StringDecoder.decodeString1(byteArrayOf(), -2010263471, 1456914165, 963488554, false)))
    }

    /**
     * Passes an exception to the trace dispatcher.
     */
    fun logException(exception: Exception) {
        // Trace the exception logging
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(exception, StringDecoder.decodeString4(503161405, -1865392883, 137279605, -792154819, byteArrayOf(69), false)))
    }

    /**
     * Passes a throwable to the trace dispatcher.
     */
    fun logThrowable(throwable: Throwable) {
        // Trace the throwable logging
        CallDispatcher.trace(null, CallDispatcher.TRACE_LOG, arrayOf<Any?>(throwable, StringDecoder.decodeString10(1000571450, -1756158971, byteArrayOf(-91), false)))
    }

    // The forms in which the screens call the logger; each hands on to the level functions above.
    val INSTANCE: Logger get() = this
    /**
     * Each of these getters returns this same object, so they and Logger itself can be used in
     * place of one another at call sites.
     */
    val instance: Logger get() = this
    val shared: Logger get() = this
    val DEFAULT: Logger get() = this
    val INSTANCE_NONE: Logger get() = this
    val ErrorLogger: Logger get() = this

    /**
     * These numeric levels are passed to emitLog by the call forms below. Their values match
     * android.util.Log's priority constants, VERBOSE 2 through ERROR 6.
     */
    private const val LEVEL_VERBOSE = 2
    /**
     * emitLog has no branch for 3. Debug calls reach logDebug through its else branch, as does any
     * value outside 2 to 6.
     */
    private const val LEVEL_DEBUG = 3
    private const val LEVEL_INFO = 4
    private const val LEVEL_WARN = 5
    private const val LEVEL_ERROR = 6

    /**
     * Maps a loosely typed tag and message onto the typed level functions.
     */
    private fun emitLog(level: Int, tagOrMessage: Any?, message: Any?, throwable: Any?) {
        // A single argument is the message itself
        val tag = if (message == null) null else tagOrMessage
        // With a single argument, such as d("started"), message is null, so tag becomes null and
        // the text is "started". If both are null, the text is the string "null", because toString
        // is called on a nullable receiver.
        val text = (message ?: tagOrMessage).toString()
        // A String tag is used as it is, and any other object gives its class's simple name. For
        // example, d(this, "ok") called from an instance of MainActivity yields the prefix
        // "MainActivity" and the text "ok".
        val prefix = when (tag) {
            null -> null
            is String -> tag
            else -> tag.javaClass.simpleName
        }
        // Every branch ends in a level function that traces the text and then calls logStub. The
        // throwable is forwarded only for LEVEL_ERROR.
        when (level) {
            LEVEL_VERBOSE -> logVerbose(prefix, text)
            LEVEL_INFO -> logInfo(prefix, text)
            LEVEL_WARN -> logWarning(prefix, text)
            // as? turns a value that is not a Throwable into null instead of throwing
            // ClassCastException.
            LEVEL_ERROR -> logError(prefix, text, throwable = throwable as? Throwable)
            else -> logDebug(prefix, text)
        }
    }

    /**
     * Each call form below takes its text from the first non-null of message, msg, log, it, mssg,
     * logMsg and key, in that order. force, level, enabled, isServiceHost and hostName are
     * accepted but not read, and the level is fixed by the function, not by the level argument.
     * For example, d(msg = "a", key = "b") logs "a" with no prefix.
     */
    fun d(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    /**
     * Like d, this form and the rest down to logDetail log at LEVEL_DEBUG, so a throwable given to
     * them reaches emitLog but is not passed on by its else branch.
     */
    fun debug(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun trace(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun print(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun l(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logD(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logS(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logd(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logt(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun llog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun slog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logMessage(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logResult(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun printLog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun write(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun writeLog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logWithDefaults(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logWithTag(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logWith(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logEvent(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logDefault(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logHideDebug(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logText(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logApi(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun s(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun norLog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun LOGDbug(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logEntry(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun login(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun p4Log(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logDetail(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_DEBUG, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    /**
     * info and logI map to LEVEL_INFO and end in logInfo.
     */
    fun info(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_INFO, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logI(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_INFO, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    /**
     * w and warn map to LEVEL_WARN and end in logWarning, which takes no throwable.
     */
    fun w(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_WARN, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun warn(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_WARN, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    /**
     * These six forms use LEVEL_ERROR, so a Throwable passed as throwable is forwarded to
     * logError.
     */
    fun e(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun error(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logE(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun loge(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun errorLog(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logWTF(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_ERROR, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    /**
     * v and logTrace map to LEVEL_VERBOSE and end in logVerbose.
     */
    fun v(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_VERBOSE, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun logTrace(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) = emitLog(LEVEL_VERBOSE, tag, message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key, throwable)
    fun log(tag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, log: Any? = null, enabled: Any? = null, it: Any? = null, isServiceHost: Any? = null, hostName: Any? = null, mssg: Any? = null, logMsg: Any? = null, key: Any? = null) {
        // Picks the text the same way as the other call forms, so that the branches below see the
        // same value.
        val text = message ?: msg ?: log ?: it ?: mssg ?: logMsg ?: key
        // Only the Boolean true takes the logcat path; any other value, including the string
        // "true", goes through emitLog. On that path a single argument becomes the message with no
        // prefix, as in emitLog, but a non-String tag is rendered with its toString rather than
        // its class name, and throwable is not passed on.
        if (force == true) {
            // With force the line goes to logcat
            logToLogcat(StringDecoder.decodeString6(1750206825, byteArrayOf(-44), -343626931, -164022819, 1376101208, false), (if (text == null) null else tag)?.toString(), (text ?: tag).toString())
        } else {
            // Without force, the call behaves like d with the same arguments.
            emitLog(LEVEL_DEBUG, tag, text, throwable)
        }
    }
    /**
     * i reads only message, msg and mssg, in that order, and uses classTag as the tag. It logs at
     * LEVEL_INFO, unlike the i overload below that takes a leading Logger.
     */
    fun i(classTag: Any? = null, message: Any? = null, force: Any? = null, level: Any? = null, throwable: Any? = null, msg: Any? = null, mssg: Any? = null) = emitLog(LEVEL_INFO, classTag, message ?: msg ?: mssg, throwable)
    /**
     * These overloads take every argument positionally, with a Logger first. The Logger, force and
     * level are not read, and each one logs at LEVEL_DEBUG, including i and logError.
     */
    fun log(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun d(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun i(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logResult(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun printLog(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logWithDefaults(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logWithTag(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logDefault(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logError(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    fun logTagged(logger: Logger, tag: Any?, message: Any?, force: Any?, level: Any?, throwable: Any?) = emitLog(LEVEL_DEBUG, tag, message, throwable)
    /**
     * Logs content, or msg if content is null, at error level with no prefix and no throwable.
     */
    fun logError(content: Any? = null, msg: Any? = null) = emitLog(LEVEL_ERROR, null, content ?: msg, null)
    /**
     * Logs tag and message at info level through emitLog; enabled is not read.
     */
    fun logInfo(tag: Any? = null, message: Any? = null, enabled: Any? = null) = emitLog(LEVEL_INFO, tag, message, null)
    /**
     * The throwable's message becomes the text. When that message is null, emitLog gets no tag and
     * no message and logs the text "null", while the throwable is still forwarded to logError.
     */
    fun logException(throwable: Throwable?) = emitLog(LEVEL_ERROR, null, throwable?.message, throwable)
    /**
     * tag becomes the prefix and message the text, at error level with no throwable. A null
     * message makes the tag itself the text.
     */
    fun logException(tag: Any?, message: Any?) = emitLog(LEVEL_ERROR, tag, message, null)
}
