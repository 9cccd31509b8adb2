/*
 * Checks for an internet-capable active network and tests HTTP status codes against a range.
 */
package com.quasarix.util.android

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service or a missing active network yields false rather than an exception.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This is the capability the network declares; reachability is not validated here.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // True when the HTTP status code lies in the given range (for instance 500..599).
    @JvmStatic
    fun checkNetworkErrorCode(code: Int, range: IntRange): Boolean = code in range
}
