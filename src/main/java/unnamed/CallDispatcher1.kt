/*
 * Maps integer ids to single calls on collections, threads, stack frames, preferences, focus and
 * strings. dispatchCall casts r and a per branch and returns the result; unknown ids return null.
 * Branches that only act, such as CLEAR_STATE and ON_FOCUS, also return null.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallDispatcher1 {
    const val SIZE_CALL_ID: Int = 10001
    const val CURRENT_THREAD: Int = 10002
    const val GET_FILE_NAME: Int = 10003
    const val GET_LINE_NUMBER: Int = 10004
    const val GET_METHOD_NAME: Int = 10005
    const val GET_STACK_TRACE: Int = 10006
    const val CLEAR_STATE: Int = 10007
    const val GET_STATE: Int = 10008
    const val LENGTH_CALL_ID: Int = 10009
    const val ON_FOCUS: Int = 10010
    const val SPLIT_CALL_ID: Int = 10011
    const val STRING_CHECK_ID: Int = 10012

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        SIZE_CALL_ID -> (r as Collection<*>).size
        CURRENT_THREAD -> Thread.currentThread()
        GET_FILE_NAME -> (r as StackTraceElement).fileName
        // Negative when the line is unknown, and -2 for a native method.
        GET_LINE_NUMBER -> (r as StackTraceElement).lineNumber
        GET_METHOD_NAME -> (r as StackTraceElement).methodName
        // Index 0 holds the most recent frame; the array may be empty.
        GET_STACK_TRACE -> (r as Thread).stackTrace
        CLEAR_STATE -> { (r as androidx.datastore.preferences.core.MutablePreferences).clear(); null }
        // Returns null when the key is absent; the cast to Key<Any> is unchecked.
        GET_STATE -> (r as androidx.datastore.preferences.core.Preferences)[a[0] as androidx.datastore.preferences.core.Preferences.Key<Any>]
        LENGTH_CALL_ID -> (r as CharSequence).length
        ON_FOCUS -> { (r as androidx.compose.ui.focus.FocusRequester).requestFocus(); null }
        // a[0] is compiled as a regex, so "." matches any character; trailing empty strings are
        // kept, so "a,b," split on "," gives a, b and "".
        SPLIT_CALL_ID -> (r as String).split((a[0] as String).toRegex()).toTypedArray()
        // True when DispatchSupport.length reports zero for r.
        STRING_CHECK_ID -> DispatchSupport.length(r) == 0
        else -> null
    }

    /**
     * Forwards unchanged to dispatchCall.
     */
    @JvmStatic
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatchCall(r, id, a)
}
