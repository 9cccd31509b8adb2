package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object NetworkCallDispatcher {
    const val GET_NETWORK: Int = 75001
    const val GET_NETWORK_CAPABILITIES: Int = 75002
    const val HAS_CAPABILITY: Int = 75003
    const val REGISTER_DEFAULT_NETWORK_CALLBACK: Int = 75004
    const val UNREGISTER_NETWORK_CALLBACK: Int = 75005

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        GET_NETWORK -> DispatchSupport.call(r, "getNetwork", a)
        GET_NETWORK_CAPABILITIES -> DispatchSupport.call(r, "getNetworkCapabilities", a)
        HAS_CAPABILITY -> DispatchSupport.call(r, "hasCapability", a)
        REGISTER_DEFAULT_NETWORK_CALLBACK -> DispatchSupport.call(r, "registerDefaultNetworkCallback", a)
        UNREGISTER_NETWORK_CALLBACK -> DispatchSupport.call(r, "unregisterNetworkCallback", a)
        else -> null
    }
}
