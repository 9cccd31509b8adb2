/*
 * Declares the four-corner crop contract that PosiImageCropViewModel delegates to.
 */
package com.dalvebex.imagecrop

import android.graphics.Bitmap
import android.graphics.Point

interface PosiImageCroppable {
    fun crop(image: Bitmap, leftTop: Point, rightTop: Point, rightBottom: Point, leftBottom: Point): Bitmap
}
