/*
 * Maps each integer id to one runtime helper call on the receiver r and the argument array a.
 * dispatchRuntime returns null for any id not listed.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object RuntimeDispatcher {
    const val checkResultId: Int = 94001
    const val checkParameterId: Int = 94002
    const val CHECK_PARAMETER: Int = 94003
    const val GET_VALUE: Int = 94004
    const val SET_VALUE: Int = 94005
    const val boxIntId: Int = 94006
    const val BOX_BOOLEAN: Int = 94007
    const val UNBOX_BOOLEAN: Int = 94008
    const val UPDATE_FLAGS: Int = 94009

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchRuntime(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // All three check ids pass the whole argument array to DispatchSupport.checkParameter.
        checkResultId -> DispatchSupport.checkParameter(a)
        checkParameterId -> DispatchSupport.checkParameter(a)
        CHECK_PARAMETER -> DispatchSupport.checkParameter(a)
        GET_VALUE -> DispatchSupport.valueOf(r)
        SET_VALUE -> DispatchSupport.setValue(r, a[0])
        // The boxing ids return the first argument unchanged, because a value held in Any? is
        // already boxed.
        boxIntId -> a[0]
        BOX_BOOLEAN -> a[0]
        // Uses the receiver when it is non-null, otherwise the first argument. A non-Boolean value
        // throws ClassCastException.
        UNBOX_BOOLEAN -> (r ?: a[0]) as Boolean
        UPDATE_FLAGS -> DispatchSupport.updateChangedFlags(a[0] as Int)
        else -> null
    }

    /**
     * Uses the same id table as dispatchRuntime.
     */
    @JvmStatic
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatchRuntime(r, id, a)
}
