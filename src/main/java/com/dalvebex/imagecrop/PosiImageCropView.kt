/*
 * Shows a bitmap stretched over the whole view with a draggable four-point outline, and hands that
 * outline to PosiImageCropViewModel to produce the cropped bitmap. cropPoints holds view
 * coordinates: setInitialCropPoints converts bitmap-pixel points into them, touches move them, and
 * crop() converts them back before cropping. setBitmap must come first, or setInitialCropPoints
 * and crop() do nothing.
 */
package com.dalvebex.imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.abs

class PosiImageCropView@JvmOverloads constructor (
    context: Context, attrs: AttributeSet, private var vm: PosiImageCropViewModel = PosiImageCropViewModel()
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private val paint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL
        strokeWidth = 5f
    }
    /**
     * Default corners in view pixels, ordered leftTop, rightTop, rightBottom, leftBottom; crop()
     * passes indices 0 to 3 in that order, so any replacement list needs at least four points in
     * that order.
     */
    private val cropPoints = mutableListOf(
        Point(200, 200),
        Point(400, 200),
        Point(400, 400),
        Point(200, 400)
    )
    private var cropPointRadius: Float = 10f

    fun setBitmap(image: Bitmap) {
        bitmap = image
        invalidate()
    }

    fun setCropPointSize(size: Float) {
        cropPointRadius = size
        invalidate()
    }

    fun setCropPointColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setCropPointStrokeWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    fun setInitialCropPoints(imagePoints: List<Point>) {
        bitmap ?: return

        // 뷰가 초기화되지 않았다면 레이아웃이 완료된 후 포인트 초기화
        if (width == 0 || height == 0) {
            // The listener stays registered through layout passes until the view has a non-zero
            // size, then removes itself so the points are set only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (width > 0 && height > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        initializeCropPoints(imagePoints)
                    }
                }
            })
        } else {
            initializeCropPoints(imagePoints)
        }
    }

    fun crop(): Bitmap? {
        bitmap ?: return null
        // the crop points are in view space; the cropper works on the bitmap's pixels
        val imagePoints = vm.convertCropPointsToImagePoints(cropPoints, width, height, bitmap!!)
        return vm.crop(bitmap!!, imagePoints[0], imagePoints[1], imagePoints[2], imagePoints[3])
    }

    private fun initializeCropPoints(imagePoints: List<Point>) {
        val viewWidth = width
        val viewHeight = height
        cropPoints.clear()
        cropPoints.addAll(vm.convertImagePointsToCropPoints(imagePoints, viewWidth, viewHeight, bitmap!!))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 이미지 그리기
        bitmap?.let {
            // A null source rect with the full view as destination stretches the bitmap without
            // keeping its aspect ratio, which is why the view model scales x and y separately.
            canvas?.drawBitmap(it, null, Rect(0, 0, width, height), null)
        }

        // 크롭 포인트 및 선 그리기
        for ((index, point) in cropPoints.withIndex()) {
            canvas?.drawCircle(point.x.toFloat(), point.y.toFloat(), cropPointRadius, paint)

            if (index < cropPoints.size - 1) {
                val nextPoint = cropPoints[index + 1]
                canvas?.drawLine(point.x.toFloat(), point.y.toFloat(), nextPoint.x.toFloat(), nextPoint.y.toFloat(), paint)
            } else {
                val firstPoint = cropPoints[0]
                canvas?.drawLine(point.x.toFloat(), point.y.toFloat(), firstPoint.x.toFloat(), firstPoint.y.toFloat(), paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                for (point in cropPoints) {
                    // A touch grabs the first point, in list order, that lies less than 50 pixels
                    // away on both axes; that point jumps to the finger and is changed in place.
                    if (abs(point.x - event.x) < 50 && abs(point.y - event.y) < 50) {
                        point.x = event.x.toInt()
                        point.y = event.y.toInt()
                        invalidate()
                        break
                    }
                }
            }
        }
        // Returns true for every event, even one that hits no point, so the view keeps receiving
        // the MOVE events of the gesture.
        return true
    }
}
