/*
 * Captures the host view into a bitmap and crops it to a composable's bounds within the window.
 * Callers must record coordinates before calling captureToBitmap, which reports failures as a
 * Result rather than throwing.
 */
package com.quasarix.monimopay.presentation.main.util

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.withContext
import unnamed.STLcnt
import kotlin.coroutines.coroutineContext

class ScreenshotController(private val localView: View) {

    // Can be assigned once; later assignments must repeat the same value
    internal var key: Int = -1
        set(value) {
            if (field == -1) {
                field = value
            } else {
                // A differing value throws IllegalStateException through error(); repeating the
                // stored value is ignored.
                if (field != value) error(STLcnt.STLcop(-471014903, 1753342727, byteArrayOf(), -534036250, -1637658459, false))
            }
        }

    internal var coordinates: LayoutCoordinates? = null

    suspend fun captureToBitmap(
        config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    ): Result<Bitmap> {
        return withContext(coroutineContext) {
            // Without recorded layout coordinates there is no region to crop to, so capture fails
            // early.
            val coordinates = coordinates ?: return@withContext Result.failure(
                IllegalStateException(STLcnt.STLcom(692510998, -913490111, 1175785328, byteArrayOf(), false)),
            )

            val screenShot = try {
                // drawToBitmap throws IllegalStateException when the view is not laid out; that is
                // returned as a failure.
                localView.drawToBitmap(config)
            } catch (e: IllegalStateException) {
                return@withContext Result.failure(e)
            }
            val boundsInWindow = coordinates.boundsInWindow()
            // Space left in the screenshot to the right of / below the bounds' origin
            val xCoordinate = screenShot.width - boundsInWindow.left.toInt()
            val yCoordinate = screenShot.height - boundsInWindow.top.toInt()
            // Clamping keeps the crop inside the screenshot: a screenshot 1080 wide with left 100
            // and bounds width 1000 yields width 980.
            val trimmed = Bitmap.createBitmap(
                screenShot,
                boundsInWindow.left.toInt(),
                boundsInWindow.top.toInt(),
                boundsInWindow.width.toInt().coerceAtMost(xCoordinate),
                boundsInWindow.height.toInt().coerceAtMost(yCoordinate),
            )
            // The full screenshot is recycled once the cropped copy exists.
            screenShot.recycle()
            Result.success(trimmed)
        }
    }
}
