/*
 * Draws a camera overlay for photographing a paper document: a dimmed mask around a portrait guide
 * rectangle, a white guide outline, corner images, and the outline of a detected edge. The base
 * view's edge callback passes points to processFoundEdge, which rebuilds edgePath and colors
 * edgePaint green or red; invalidate then leads to onDrawOverlayView, which strokes that path
 * before drawing the guide. initDrawEdge runs in init because onDrawOverlayView force-unwraps both
 * fields. The guide's geometry is recomputed on every draw and stored in mGuideRect.
 */
package com.quasarix.core_libs.quariro.view.camera

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.quariro.mobile.view.overlay.CameraOverlayView
import com.quasarix.core_libs.quariro.R
import com.quasarix.util.android.DeviceUtil

class PaperTypeOverlayView(context: Context) : CameraOverlayView(context) {

    companion object {
        /**
         * Divides the guide's long side to get its short side, so the guide keeps this
         * height-to-width ratio.
         */
        const val PAPER_RATIO: Float = 1.41F // 서류 세로/가로 비율
        const val STROKE_WIDTH: Float = 10F
        const val LINE_WIDTH_DP: Float = 1F
    }

    var edgePath: Path? = null
    var edgePaint: Paint? = null
    private val foundEdgeListener: CameraOverlayView.FoundEdgeCallbackListener

    init {
        foundEdgeListener = CameraOverlayView.FoundEdgeCallbackListener { b: Boolean, foundEdge: Array<Point?>? ->
            processFoundEdge(b, foundEdge)
            // Requests a redraw so the path just rebuilt by processFoundEdge appears on screen.
            invalidate()
        }
        setFoundEdgeCallbackListener(foundEdgeListener)
        initDrawEdge()
    }

    private fun drawGuideBitmap(canvas: Canvas, guideWidth: Int, guideHeight: Int, guideXPos: Int, guideYPos: Int) {
        val bitmap1 = BitmapFactory.decodeResource(resources, R.drawable.left_up)
        val bitmap2 = BitmapFactory.decodeResource(resources, R.drawable.left_down)
        val bitmap3 = BitmapFactory.decodeResource(resources, R.drawable.right_up)
        val bitmap4 = BitmapFactory.decodeResource(resources, R.drawable.right_down)

        // Each corner image is shifted outward by one eighth of its size, so it overhangs the
        // guide corner instead of sitting wholly inside it.
        canvas.drawBitmap(bitmap1, (guideXPos - bitmap1.width / 8).toFloat(), (guideYPos - bitmap1.height / 8).toFloat(), null)
        canvas.drawBitmap(bitmap3, (guideXPos + guideWidth - bitmap3.width + bitmap3.width / 8).toFloat(), (guideYPos - bitmap3.height / 8).toFloat(), null)
        canvas.drawBitmap(bitmap2, (guideXPos - bitmap1.width / 8).toFloat(), (guideYPos + guideHeight - bitmap3.height + bitmap3.height / 8).toFloat(), null)
        canvas.drawBitmap(bitmap4, (guideXPos + guideWidth - bitmap3.width + bitmap3.width / 8).toFloat(), (guideYPos + guideHeight - bitmap3.height + bitmap3.height / 8).toFloat(), null)
    }

    private fun drawGuideLine(canvas: Canvas, guideWidth: Int, guideHeight: Int, guideXPos: Int, guideYPos: Int) {
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.color_FFFFFF)
        paint.strokeWidth = DeviceUtil.dpToPixel(context, LINE_WIDTH_DP)

        canvas.drawLine(guideXPos.toFloat(), guideYPos.toFloat(), (guideXPos + guideWidth).toFloat(), guideYPos.toFloat(), paint)
        canvas.drawLine(guideXPos.toFloat(), guideYPos.toFloat(), guideXPos.toFloat(), (guideYPos + guideHeight).toFloat(), paint)
        canvas.drawLine(guideXPos.toFloat(), (guideYPos + guideHeight).toFloat(), (guideXPos + guideWidth).toFloat(), (guideYPos + guideHeight).toFloat(), paint)
        canvas.drawLine((guideXPos + guideWidth).toFloat(), guideYPos.toFloat(), (guideXPos + guideWidth).toFloat(), (guideYPos + guideHeight).toFloat(), paint)

    }

    private fun drawGuideRectOuter(canvas: Canvas, guideWidth: Int, guideHeight: Int, guideXPos: Int, guideYPos: Int) {
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.color_A6000000)

        // The first two rects cover the full height to the left and right of the guide; the last
        // two fill the guide's column above and below it, leaving only the guide area undimmed.
        val top = Rect(0, 0, guideXPos, canvas.height)
        val bottom = Rect(guideXPos + guideWidth, 0, canvas.width, canvas.height)
        val left = Rect(guideXPos, 0, guideXPos + guideWidth, guideYPos)
        val right = Rect(guideXPos, guideYPos + guideHeight, guideXPos + guideWidth, canvas.height)

        canvas.drawRect(top, paint)
        canvas.drawRect(bottom, paint)
        canvas.drawRect(left, paint)
        canvas.drawRect(right, paint)
    }

    private fun initDrawEdge() {
        edgePath = Path()
        edgePaint = Paint()
        edgePaint!!.isAntiAlias = true
        edgePaint!!.isDither = true
        edgePaint!!.style = Paint.Style.STROKE
        edgePaint!!.strokeCap = Paint.Cap.ROUND
        edgePaint!!.strokeWidth = STROKE_WIDTH
        // This starting color lasts only until the first callback, because processFoundEdge sets
        // the color every time.
        edgePaint!!.color = -16711936
    }

    private fun processFoundEdge(isFindingSuccess: Boolean, foundEdgePoints: Array<Point?>?) {
        // Either branch clears the old outline. On failure the points are still added, so a failed
        // result that carries points is drawn in red.
        if (isFindingSuccess && foundEdgePoints != null) {
            edgePath?.reset()
            edgePaint?.color = Color.GREEN
        } else {
            edgePath?.reset()
            edgePaint?.color = Color.RED
        }
        setPointsToPath(foundEdgePoints)
    }

    private fun setPointsToPath(points: Array<Point?>?) {
        // nFlag counts every slot, nulls included, so only element 0 can start the contour with
        // moveTo and set startPoint. For [A, B, C, D] the path is moveTo A, lineTo B, C and D,
        // then lineTo A to close the shape.
        var nFlag = 0
        var startPoint: Point? = null
        // set points to path
        if (points != null) {
            for (point in points) {
                if (point != null) {
                    if (nFlag == 0) {
                        edgePath?.moveTo(point.x.toFloat(), point.y.toFloat())
                        startPoint = point
                    } else {
                        edgePath?.lineTo(point.x.toFloat(), point.y.toFloat())
                    }
                }
                nFlag++
            }
        }
        // close the outline back to the first point
        if (startPoint != null) {
            edgePath?.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        }
    }

    override fun onDrawOverlayView(canvas: Canvas) {
        // The edge is drawn first, so the translucent mask and the guide are painted over it.
        canvas.drawPath(edgePath!!, edgePaint!!)

        // 서류영역
        val width = DeviceUtil.dpToPixel(context, 420F).toInt()
        // Example: at density 2, width = 840 px and height = 840 / 1.41 = 595 (truncated). The
        // guide is height wide and width tall, so in a 1080×1920 view xPos = (1080 − 595) / 2 =
        // 242 and yPos = (1920 − 840) / 2 − 200 = 340.
        val height = (width / PAPER_RATIO).toInt()
        val xPos = (getWidth() - height) / 2
        val yPos = (getHeight() - width) / 2 - 200
        // A new rect is built on every draw, so mGuideRect always matches the current view size.
        mGuideRect = Rect(xPos, yPos, xPos + height, yPos + width)

        // 가림막 배경
        drawGuideRectOuter(canvas, height, width, xPos, yPos)

        // 가이드 선
        drawGuideLine(canvas, height, width, xPos, yPos)

        // 가이드 모서리 이미지
        drawGuideBitmap(canvas, height, width, xPos, yPos)
    }
}
