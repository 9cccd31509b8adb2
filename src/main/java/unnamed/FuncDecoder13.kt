package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object FuncDecoder13 {
    const val logResult: Int = 48001
    const val COROUTINE_SUSPENDED: Int = 48002
    const val DISPATCHER_STATE: Int = 48003
    const val FLOW_COLLECT_STATE: Int = 48004
    const val SUSPEND_STATE: Int = 48005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        logResult -> DispatchSupport.checkParameter(a)
        COROUTINE_SUSPENDED -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        DISPATCHER_STATE -> DispatchSupport.call(r, "dispatcherState", a)
        FLOW_COLLECT_STATE -> DispatchSupport.collect(r, a[0], a[1])
        SUSPEND_STATE -> DispatchSupport.call(r, "suspendState", a)
        else -> null
    }
}
