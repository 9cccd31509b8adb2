/*
 * Holds fixed sizes, a timeout, a retry count and a tag, and maps the device width in dp to a
 * scale factor.
 */
package unnamed

import com.quasarix.util.android.DeviceUtil

object ScreenScale {
    const val SIZE_A = 318
    const val SIZE_B = 120
    const val SIZE_C = 180
    const val TIMEOUT_MS = 2_000L
    const val RETRY_COUNT = 10
    @JvmField
    val TAG: String = StringDecoder.decodeIntBytesInt(1479429967, byteArrayOf(), 1387813745, false)


    /**
     * 실제 기기 너비에 따라 스케일 반환
     *  - < 360 dp → 0.84
     *  - [360, 499) dp → 0.86
     *  - [499, 805) dp → 0.8
     *  - >= 805 dp → 0.6
     */
    fun scaleFactor(): Float {
        // The bounds are exclusive upper limits checked in order. For example, 499 dp fails the
        // first two tests and gets 0.8.
        val screenWidthDp = DeviceUtil.getScreenWidthDp()
        return when {
            screenWidthDp < 360 -> 0.84F
            screenWidthDp < 499 -> 0.86F
            screenWidthDp < 805 -> 0.8F
            else -> 0.6F
        }
    }
}
