package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ReflectionBridge {
    const val INIT_CHECK: Int = 90001
    const val INIT_SDK: Int = 90002

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatchCall(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        INIT_CHECK -> DispatchSupport.call(r, "initCheck", a)
        INIT_SDK -> DispatchSupport.call(r, "initSdk", a)
        else -> null
    }
}
