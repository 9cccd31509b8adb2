/*
 * Computes a popup width in dp as a fraction of half the screen width, with the fraction set by
 * screen-width band.
 */
package unnamed

import com.quasarix.util.android.DeviceUtil

object PopupSizeCalculator {
    const val TIMEOUT_MS = 5 * 60 * 1000
    const val DURATION_MS = 2000L

    fun getPopupWidth(): Int {
        val screenWidthDp = DeviceUtil.getScreenWidthDp()
        return when {
            screenWidthDp < 360 -> (screenWidthDp * 0.66f / 2f).toInt()
            // For example, 400 dp falls here: 400 × 0.7 / 2 = 140.
            screenWidthDp < 499 -> (screenWidthDp * 0.7f / 2f).toInt()
            screenWidthDp < 805 -> (screenWidthDp * 0.6f / 2f).toInt()
            else -> (screenWidthDp * 0.48f / 2f).toInt()
        }
    }
}
