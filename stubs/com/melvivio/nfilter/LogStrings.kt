// Stand-in for the app's hidden-string layer (text decoder): it decodes nothing and hands back
// what it is given, unchanged.
package com.melvivio.nfilter

import android.view.View

object LogStrings {
    @JvmStatic fun decode(p0: String): String = p0
    @JvmStatic fun decodeString(p0: String): String = p0
    @JvmStatic fun get(p0: String): String = p0

    // View clean-up of the keypad screens: nothing is held here, so nothing to release.
    @JvmStatic fun release(view: View?) {}
    @JvmStatic fun releaseViews(view: View?) {}
    @JvmStatic fun clearView(view: View?) {}
}
