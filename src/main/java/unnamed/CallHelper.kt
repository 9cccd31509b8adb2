package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object CallHelper {
    const val dispatchIdA: Int = 17001
    const val dispatchIdB: Int = 17002
    const val dispatchIdC: Int = 17003
    const val dispatchIdD: Int = 17004
    const val dispatchIdE: Int = 17005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        dispatchIdA -> DispatchSupport.call(r, "dispatchIdA", a)
        dispatchIdB -> DispatchSupport.call(r, "dispatchIdB", a)
        dispatchIdC -> DispatchSupport.call(r, "dispatchIdC", a)
        dispatchIdD -> DispatchSupport.call(r, "dispatchIdD", a)
        dispatchIdE -> DispatchSupport.call(r, "dispatchIdE", a)
        else -> null
    }
}
