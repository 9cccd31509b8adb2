/*
 * Returns the activity's width as DeviceUtil.getActivityWidth computes it.
 */
package com.quasarix.util.android

import android.app.Activity

object ScreenSize {
    @JvmStatic
    fun getActivityWidth(activity: Activity): Int = DeviceUtil.getActivityWidth(activity)
}
