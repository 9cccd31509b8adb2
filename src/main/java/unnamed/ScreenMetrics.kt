package unnamed

import android.content.res.Resources

// The device screen's size in pixels, sent with the member's device information.
object ScreenMetrics {

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
