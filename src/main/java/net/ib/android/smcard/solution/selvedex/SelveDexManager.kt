package net.ib.android.smcard.solution.selvedex

import android.app.Activity
import com.igaworks.v2.core.AdBrixRm

/**
 * The old version's static SelveDex (AdBrix) calls; the built com.quasarix.core_libs.selvedex.SelveDexManager
 * makes the same two calls.
 */
object SelveDexManager {
    @JvmStatic
    fun setDeepLinkEvent(activity: Activity) {
        AdBrixRm.deeplinkEvent(activity)
    }

    @JvmStatic
    fun onResume(activity: Activity) {
        AdBrixRm.onResume(activity)
    }
}
