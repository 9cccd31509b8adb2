/*
 * Lays out a PosiImageCropView at 500 by 500, gives it a 1000 by 1000 bitmap and crops, using a
 * cropper that records the four corners it receives. This checks that view coordinates are
 * multiplied by the bitmap-to-view ratio before they reach the cropper.
 */
package com.dalvebex.imagecrop

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Cropping a bitmap twice the view's size hands the cropper the corners in the bitmap's pixels.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PosiImageCropViewTest {

    @Test
    fun cropScalesViewPointsToTheBitmap() {
        val corners = mutableListOf<Point>()
        // Records the corners in leftTop, rightTop, rightBottom, leftBottom order and returns the
        // bitmap unchanged.
        val cropper = object : PosiImageCroppable {
            override fun crop(image: Bitmap, leftTop: Point, rightTop: Point, rightBottom: Point, leftBottom: Point): Bitmap {
                corners.addAll(listOf(leftTop, rightTop, rightBottom, leftBottom))
                return image
            }
        }
        // An empty attribute set, so the view runs with its defaults.
        val view = PosiImageCropView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build(), PosiImageCropViewModel(cropper))
        // Sets the view's size directly without a measure pass, so the ratio is 1000 / 500 = 2.
        view.layout(0, 0, 500, 500)
        view.setBitmap(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888))

        view.crop()

        // the view's default corners (200,200)..(400,400), doubled
        assertEquals(listOf(Point(400, 400), Point(800, 400), Point(800, 800), Point(400, 800)), corners)
    }
}
