/*
 * Adapts the crop contract to Engine.warpBitmap: the four corners are copied, in leftTop,
 * rightTop, rightBottom, leftBottom order, into Engine's own Point type and passed as an
 * ArrayList.
 */
package com.dalvebex.imagecrop

import android.graphics.Bitmap
import android.graphics.Point

import com.dalvebex.idcr.Engine

class RecognizerCoreImageCropper : PosiImageCroppable {
    override fun crop(image: Bitmap, leftTop: Point, rightTop: Point, rightBottom: Point, leftBottom: Point): Bitmap {
        val points = listOf(leftTop, rightTop, rightBottom, leftBottom).map {
            com.dalvebex.idcr.data.Point(it.x, it.y)
        }
        return Engine.warpBitmap(image, ArrayList(points))
    }
}
