/*
 * Maps corner points between view space and bitmap pixel space and forwards the crop to a
 * PosiImageCroppable, by default RecognizerCoreImageCropper. The two conversions are inverse
 * scalings, apart from integer truncation.
 */
package com.dalvebex.imagecrop

import android.graphics.Bitmap
import android.graphics.Point

class PosiImageCropViewModel (
    croppable: PosiImageCroppable = RecognizerCoreImageCropper()
) {
    private var cropper: PosiImageCroppable = croppable

    fun convertCropPointsToImagePoints(cropPoints: List<Point>, viewWidth: Int, viewHeight: Int, bitmap: Bitmap): List<Point> {
        // Each axis scales on its own: a 2000x1000 bitmap in a 1000x1000 view gives scaleX 2 and
        // scaleY 1, so (400,200) becomes (800,200); toInt truncates fractions.
        val scaleX = bitmap.width.toFloat() / viewWidth
        val scaleY = bitmap.height.toFloat() / viewHeight
        return cropPoints.map { Point((it.x * scaleX).toInt(), (it.y * scaleY).toInt()) }
    }

    fun convertImagePointsToCropPoints(imagePoints: List<Point>, viewWidth: Int, viewHeight: Int, bitmap: Bitmap): List<Point> {
        val scaleX = viewWidth.toFloat() / bitmap.width
        val scaleY = viewHeight.toFloat() / bitmap.height
        return imagePoints.map { Point((it.x * scaleX).toInt(), (it.y * scaleY).toInt()) }
    }

    fun crop(image: Bitmap, leftTop: Point, rightTop: Point, rightBottom: Point, leftBottom: Point): Bitmap {
        return cropper.crop(image, leftTop, rightTop, rightBottom, leftBottom)
    }
}
