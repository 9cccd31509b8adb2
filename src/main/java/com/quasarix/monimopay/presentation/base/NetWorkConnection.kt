/*
 * Watches device connectivity and publishes it as a boolean state. onRegister first checks the
 * active network once. It then builds a default-network callback whose onAvailable and onLost
 * handlers log and write a boolean into _isNetworkErrorFlag, which collectors observe read-only
 * through isNetworkErrorFlag. onUnregister removes the callback kept in networkCallback, so it
 * must follow onRegister; otherwise reading the lateinit field throws
 * UninitializedPropertyAccessException. Framework calls go through NetworkCallDispatcher and flag
 * writes through CallDispatcher, each taking an operation constant and an argument array.
 */
package com.quasarix.monimopay.presentation.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.NetworkCallDispatcher
import unnamed.StringDecoder

class NetWorkConnection(private val context: Context) {

    /**
     * Set only by connectivityManagerCallback and read only by onUnregister, so it holds whichever
     * callback was built most recently.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Starts at false and is changed by the network callbacks through CallDispatcher; it is
     * public, so other code can write it too.
     */
    val _isNetworkErrorFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * A read-only view of the same state, so collectors see every write to _isNetworkErrorFlag.
     * Because it is a var, assigning another flow would stop callers from seeing those writes.
     */
    var isNetworkErrorFlag: StateFlow<Boolean> = _isNetworkErrorFlag.asStateFlow()

    /**
     * Looked up once at construction from the given context; the non-null cast throws if the
     * lookup returns null or an object of another type.
     */
    private val connectivityManager: ConnectivityManager = context.getSystemService(
        StringDecoder.decode(79917486, 1837439181, -2007830760, 1644724011, byteArrayOf(), false)
    ) as ConnectivityManager

    /**
     * Each call builds a new callback object and stores it before returning it, so calling
     * onRegister twice leaves only the second callback reachable for onUnregister.
     */
    private fun connectivityManagerCallback(): ConnectivityManager.NetworkCallback {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Logger.log(
                    Logger.INSTANCE,
                    StringDecoder.decode(1844971775, byteArrayOf(), 545679557, -1455285870, false),
                    StringDecoder.decode(byteArrayOf(), 446841423, -41562878, 1358443069, 123816214, false),
                    Integer.parseInt(StringDecoder.decode(-886906027, 1928379036, 724011500, 690559869, byteArrayOf(), false)) > 1,
                    if (Integer.parseInt(StringDecoder.decode(-2145026237, 1946463270, -172814447, byteArrayOf(), -394108674, false)) <= 5) 4 else 5,
                    null
                )
                // Update the error flag through the call dispatcher
                val flagArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decode(1228551427, 1898009513, 1356535035, byteArrayOf(-33), false)) > 0) 1 else 0
                )
                // The slot written and the value stored both come from parsed decoded values
                // compared with fixed thresholds. The array above is sized the same way: 1 when
                // its value exceeds 0, else 0.
                flagArgs[if (Integer.parseInt(StringDecoder.decode(-886906027, 1928379036, 724011500, 690559869, byteArrayOf(), false)) > 1) 1 else 0] =
                    Integer.parseInt(StringDecoder.decode(1228551427, 1898009513, 1356535035, byteArrayOf(-33), false)) > 0
                // SET_VALUE applies the single argument to _isNetworkErrorFlag; if this sets the
                // StateFlow value, an equal value causes no new emission.
                CallDispatcher.dispatch(_isNetworkErrorFlag, CallDispatcher.SET_VALUE, flagArgs)
            }

            // Mirrors onAvailable except for the logged text and the stored value, which is
            // compared with 1 here rather than with 0.
            override fun onLost(network: Network) {
                super.onLost(network)
                Logger.log(
                    Logger.INSTANCE,
                    StringDecoder.decode(1844971775, byteArrayOf(), 545679557, -1455285870, false),
                    StringDecoder.decode(byteArrayOf(), 2116259092, 1529089188, false),
                    Integer.parseInt(StringDecoder.decode(-886906027, 1928379036, 724011500, 690559869, byteArrayOf(), false)) > 1,
                    if (Integer.parseInt(StringDecoder.decode(-2145026237, 1946463270, -172814447, byteArrayOf(), -394108674, false)) > 3) 4 else 3,
                    null
                )
                // Update the error flag through the call dispatcher
                val flagArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decode(1228551427, 1898009513, 1356535035, byteArrayOf(-33), false)) > 0) 1 else 0
                )
                // Index and stored value use the identical expression, so both follow the same
                // parsed value.
                flagArgs[if (Integer.parseInt(StringDecoder.decode(-886906027, 1928379036, 724011500, 690559869, byteArrayOf(), false)) > 1) 1 else 0] =
                    Integer.parseInt(StringDecoder.decode(-886906027, 1928379036, 724011500, 690559869, byteArrayOf(), false)) > 1
                CallDispatcher.dispatch(_isNetworkErrorFlag, CallDispatcher.SET_VALUE, flagArgs)
            }
        }

        // Kept so onUnregister can pass the exact instance that was registered, since
        // ConnectivityManager matches callbacks by object identity.
        this.networkCallback = networkCallback
        return networkCallback
    }

    /**
     * Re-checks connectivity on every broadcast it receives; nothing in this class registers it.
     */
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateConnection()
        }
    }

    private fun updateConnection(): Boolean {
        // Asks for the active network; the result may be null when no network is active, and the
        // argument array is sized 0 or 1 from a parsed value.
        val activeNetwork: Network? = NetworkCallDispatcher.dispatch(
            connectivityManager,
            NetworkCallDispatcher.GET_NETWORK,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1) 1 else 0)
        ) as Network?
        val networkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1235235999, -2096638056, byteArrayOf(-31), -359517280, 1493628718, false)) > 0) 1 else 0
        )
        // The active network, possibly null, becomes the argument for the capabilities lookup
        // below.
        networkArgs[if (Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1) 1 else 0] = activeNetwork
        val networkCapabilities: NetworkCapabilities? = NetworkCallDispatcher.dispatch(
            connectivityManager,
            NetworkCallDispatcher.GET_NETWORK_CAPABILITIES,
            networkArgs
        ) as NetworkCapabilities?
        return when {
            // With capabilities present, the result is whatever HAS_CAPABILITY reports for
            // capability code 12. When capabilities are null, the result is a fixed boolean from a
            // parsed decoded value.
            networkCapabilities != null -> {
                val capabilityArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decode(1235235999, -2096638056, byteArrayOf(-31), -359517280, 1493628718, false)) > 0) 1 else 0
                )
                capabilityArgs[if (Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) <= 1) 0 else 1] = 12
                NetworkCallDispatcher.dispatch(networkCapabilities, NetworkCallDispatcher.HAS_CAPABILITY, capabilityArgs) as Boolean
            }
            else -> Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1
        }
    }

    /**
     * Order matters: the synchronous check runs first, then the callback is built, stored and
     * registered. A second call registers another callback without removing the first.
     */
    fun onRegister() {
        updateConnection()
        Logger.log(
            Logger.INSTANCE,
            StringDecoder.decode(-492494128, -1099148422, 873891736, byteArrayOf(), 1203959611, false),
            StringDecoder.decode(byteArrayOf(), 80655184, -1131203607, -1048849691, 240994873, false),
            Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -831792246, -1387974566, 790570299, -969717121, false)) > 3) 4 else 3,
            null
        )
        val callback = connectivityManagerCallback()
        val callbackArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1235235999, -2096638056, byteArrayOf(-31), -359517280, 1493628718, false)) > 0) 1 else 0
        )
        callbackArgs[if (Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) <= 1) 0 else 1] = callback
        // After a default-network callback is registered, the system calls onAvailable promptly if
        // a default network already exists, so the flag updates without waiting for a change.
        NetworkCallDispatcher.dispatch(connectivityManager, NetworkCallDispatcher.REGISTER_DEFAULT_NETWORK_CALLBACK, callbackArgs)
    }

    /**
     * Must run after onRegister, because it reads the lateinit networkCallback field.
     */
    fun onUnregister() {
        Logger.log(
            Logger.INSTANCE,
            StringDecoder.decode(-492494128, -1099148422, 873891736, byteArrayOf(), 1203959611, false),
            StringDecoder.decode(byteArrayOf(), 937318044, 2009613965, false),
            Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1,
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -831792246, -1387974566, 790570299, -969717121, false)) <= 5) 4 else 5,
            null
        )
        val callbackArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1235235999, -2096638056, byteArrayOf(-31), -359517280, 1493628718, false)) > 0) 1 else 0
        )
        callbackArgs[if (Integer.parseInt(StringDecoder.decode(1653696940, byteArrayOf(77), 173710136, false)) > 1) 1 else 0] = networkCallback
        // Unregisters only the stored instance; callbacks from earlier onRegister calls remain
        // registered.
        NetworkCallDispatcher.dispatch(connectivityManager, NetworkCallDispatcher.UNREGISTER_NETWORK_CALLBACK, callbackArgs)
    }
}
