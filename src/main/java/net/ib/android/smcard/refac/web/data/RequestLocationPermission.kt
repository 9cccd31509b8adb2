/*
 * Packages a geolocation origin and its permission callback together as one ViewCommand.
 */
package net.ib.android.smcard.refac.web.data

import android.webkit.GeolocationPermissions

class RequestLocationPermission(
    private val origin: String,
    private val callback: GeolocationPermissions.Callback,
) : ViewCommand() {
    fun getOrigin(): String {
        return origin
    }

    /**
     * The request is answered by calling invoke(origin, allow, retain) on this Android callback.
     */
    fun getCallback(): GeolocationPermissions.Callback {
        return callback
    }
}
