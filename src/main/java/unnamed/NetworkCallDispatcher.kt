/*
 * Maps ids 75001 to 75005 onto ConnectivityManager and NetworkCapabilities calls on receiver r. It
 * returns null for the callback register and unregister calls and for unknown ids.
 */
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
        // activeNetwork is null when the device has no default network.
        GET_NETWORK -> (r as android.net.ConnectivityManager).activeNetwork
        GET_NETWORK_CAPABILITIES -> (r as android.net.ConnectivityManager).getNetworkCapabilities(a[0] as android.net.Network?)
        // a[0] is one of the NetworkCapabilities capability constants.
        HAS_CAPABILITY -> (r as android.net.NetworkCapabilities).hasCapability(a[0] as Int)
        REGISTER_DEFAULT_NETWORK_CALLBACK -> { (r as android.net.ConnectivityManager).registerDefaultNetworkCallback(a[0] as android.net.ConnectivityManager.NetworkCallback); null }
        // Unregistering needs the same NetworkCallback object that was registered.
        UNREGISTER_NETWORK_CALLBACK -> { (r as android.net.ConnectivityManager).unregisterNetworkCallback(a[0] as android.net.ConnectivityManager.NetworkCallback); null }
        else -> null
    }
}
