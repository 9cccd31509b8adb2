/*
 * Draws a camera overlay for ID card capture: a dimmed surround with a clear card-shaped window, a
 * centred hint text above it, and four guide lines whose colour shows the capture state. Each draw
 * pass recomputes the window, stores it in mGuideRect and paints the layers in order: dim, text,
 * lines. Edge-detection callbacks and setRecogSuccess both go through changeGuideLine, which
 * recolours linePaint, vibrates when a touch-exploration screen reader is active, and invalidates
 * the view to trigger a redraw.
 */
package com.quasarix.core_libs.quariro.view.idcard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.quariro.mobile.view.overlay.CameraOverlayView
import com.quasarix.core_libs.quariro.R
import com.quasarix.core_libs.quariro.data.CaptureStatus
import com.quasarix.util.android.DeviceUtil
import unnamed.Logger
import unnamed.StringDecoder

class IdCardTypeOverlayView(context: Context) :
    CameraOverlayView(context) {

    companion object {
        /**
         * Applied only to textPaint's stroke width; the guide lines take their width from
         * guideOffset.
         */
        const val lineStrokeWidth = 15f
        /**
         * Used twice with different units: converted from dp for the guide-line stroke width, and
         * as raw pixels to extend each guide line past the window corners.
         */
        const val guideOffset = 3f
        const val cardAspectRatio = 0.63f
    }

    /**
     * Kept as a field so the same instance passed to setFoundEdgeCallbackListener stays referenced
     * by this view.
     */
    private var foundEdgeListener: FoundEdgeCallbackListener? = null

    private val linePaint: Paint = Paint()
    private val textPaint: Paint = Paint()

    private fun drawGuideText(
        canvas: Canvas,
        displayWidth: Int,
        guideStartY: Int
    ) {
        val textRect = Rect()
        // The text is also set as contentDescription, so a screen reader announces the same hint
        // that is drawn.
        val desc = ContextCompat.getString(context, R.string.ocr_idcard_camera_desc)

        textPaint.getTextBounds(desc, 0, desc.length, textRect)
        contentDescription = desc

        // The right edge is replaced with the measured advance width, so textRect now holds left
        // offset plus width rather than the raw glyph bounds.
        textRect.right = textPaint.measureText(desc, 0, desc.length).toInt()
        // Centres the text horizontally. For example, displayWidth 1080 and width 480 give a left
        // edge of about 300 pixels.
        textRect.left = (textRect.left + (displayWidth - textRect.right) / 2.0f).toInt()

        val x = textRect.left.toFloat()
        // Baseline sits three text heights above the window's top edge.
        val y: Float = (guideStartY - textRect.height() * 3).toFloat()
        canvas.drawText(desc, x, y, textPaint)
    }

    private fun getLineColor(status: CaptureStatus): Int {
        val lineColor: Int = when (status) {
            CaptureStatus.Normal -> {
                ContextCompat.getColor(context, R.color.color_FFFFFF)
            }

            CaptureStatus.FoundEdgeFail -> {
                ContextCompat.getColor(context, R.color.color_F50057)
            }

            CaptureStatus.FoundEdgeSuccess -> {
                ContextCompat.getColor(context, R.color.color_17E05D)
            }

            CaptureStatus.RecognizeSuccess -> {
                ContextCompat.getColor(context, R.color.color_0068FF)
            }
        }

        return lineColor
    }

    private fun changeGuideLine(status: CaptureStatus) {
        // Resetting clears any earlier paint settings before the colour and stroke width are
        // applied again.
        linePaint.reset()
        linePaint.color = getLineColor(status)

        // Vibrates on every state change, including the Normal state set during construction.
        setStateVibrate(status)

        val strokeWidth = DeviceUtil.dpToPixel(context, guideOffset)
        linePaint.strokeWidth = strokeWidth
        // Forces onDrawOverlayView to run again so the new colour is shown.
        invalidate()
    }

    private fun drawGuideLine(canvas: Canvas, guideWidth: Int, guideHeight: Int, guideStartX: Int, guideStartY: Int) {
        // top
        canvas.drawLine(guideStartX.toFloat() - guideOffset, guideStartY.toFloat(), (guideStartX + guideWidth).toFloat() + guideOffset, guideStartY.toFloat(), linePaint)

        // left
        canvas.drawLine(guideStartX.toFloat(), guideStartY.toFloat() - guideOffset, guideStartX.toFloat(), guideOffset + (guideStartY + guideHeight).toFloat(), linePaint)

        // bottom
        canvas.drawLine(guideStartX.toFloat() - guideOffset, (guideStartY + guideHeight).toFloat(), (guideStartX + guideWidth).toFloat() + guideOffset, (guideStartY + guideHeight).toFloat(), linePaint)

        // right
        canvas.drawLine((guideStartX + guideWidth).toFloat(), guideStartY.toFloat() - guideOffset, (guideStartX + guideWidth).toFloat(), guideOffset + (guideStartY + guideHeight).toFloat(), linePaint)
    }

    /**
     * Only the left and right strips span the full canvas height. The top and bottom strips are
     * limited to the window's x-range, so the four rectangles never overlap.
     */
    private fun drawGuideRectOuter(canvas: Canvas, guideWidth: Int, guideHeight: Int, guideStartX: Int, guideStartY: Int) {
        // A new Paint is created on every draw pass.
        val outerRectPaint = Paint()
        val guidePathColor = ContextCompat.getColor(context, R.color.color_A6000000)
        outerRectPaint.color = guidePathColor
        val rectLeft = Rect(0, 0, guideStartX, canvas.height)
        val rectRight = Rect(guideStartX + guideWidth, 0, canvas.width, canvas.height)
        val rectTop = Rect(guideStartX, 0, guideStartX + guideWidth, guideStartY)
        val rectBottom = Rect(
            guideStartX,
            guideStartY + guideHeight, guideStartX + guideWidth,
            canvas.height
        )
        canvas.drawRect(rectLeft, outerRectPaint)
        canvas.drawRect(rectRight, outerRectPaint)
        canvas.drawRect(rectTop, outerRectPaint)
        canvas.drawRect(rectBottom, outerRectPaint)
    }

    override fun onDrawOverlayView(canvas: Canvas) {
        // The window height is 196 dp in pixels. The width is that height divided by 0.63. At
        // three pixels per dp, this gives 588 by about 933 pixels.
        val horizontalInterval: Int = DeviceUtil.dpToPixel(context, 196f).toInt()
        val verticalInterval: Int = (horizontalInterval / .63f).toInt()
        val startX = (width - verticalInterval) / 2
        // Shifts the window 200 pixels above the vertical centre, leaving room for the hint text.
        val startY = (height - horizontalInterval) / 2 - 200
        // Rebuilt on every draw, so it follows size changes.
        mGuideRect = Rect(startX, startY, startX + verticalInterval, startY + horizontalInterval)
        drawGuideRectOuter(canvas, verticalInterval, horizontalInterval, startX, startY)
        drawGuideText(canvas, width, startY)
        drawGuideLine(canvas, verticalInterval, horizontalInterval, startX, startY)
    }

    fun setRecogSuccess() {
        changeGuideLine(CaptureStatus.RecognizeSuccess)
    }

    private fun processFoundEdge(foundEdge: Boolean, corners: Array<Point>?) {
        var status = CaptureStatus.FoundEdgeFail
        // Success needs both a found edge and a corner array. A true flag with null corners still
        // counts as a failure.
        if (foundEdge && corners != null) {
            status = CaptureStatus.FoundEdgeSuccess
        }

        changeGuideLine(status)
    }

    private fun initDraw() {
        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.style = Paint.Style.FILL

        textPaint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = lineStrokeWidth
            textSize = DeviceUtil.dpToPixel(context, 16f)
            textAlign = Paint.Align.LEFT
            color = Color.WHITE

            // Although it is inside textPaint's apply block, this call changes linePaint and sets
            // the initial white guide colour.
            changeGuideLine(CaptureStatus.Normal)
        }
    }

    /**
     * Runs after the paint fields are initialised, so initDraw can configure them. The listener is
     * registered before the first colour is set.
     */
    init {
        foundEdgeListener = FoundEdgeCallbackListener { foundEdge, corners -> processFoundEdge(foundEdge, corners) }
        setFoundEdgeCallbackListener(foundEdgeListener)

        initDraw()
    }

    private fun isScreenReaderOn(): Boolean { //접근성 점검 토크백 체크
        (context.getSystemService(StringDecoder.STLcom(-1324167548, -1485903195, 312088166, byteArrayOf(), false)) as AccessibilityManager).apply {
            return isEnabled && isTouchExplorationEnabled
        }
    }

    private fun setStateVibrate(status: CaptureStatus) {
        Logger.logE(msg = "IdCardTypeOverlayView / setStateVibrate / status : $status")

        Logger.logE(msg = "IdCardTypeOverlayView / setStateVibrate / isScreenReaderOn : ${isScreenReaderOn()}")
        // Without an active touch-exploration screen reader, state changes give no haptic
        // feedback.
        if (!isScreenReaderOn()) {
            return
        }

        // Durations grow with progress: 200 for Normal, 300 for an edge found, 1000 for
        // recognition. FoundEdgeFail only logs.
        when (status) {
            CaptureStatus.Normal -> {
                Logger.logE(msg = StringDecoder.STLcoj(byteArrayOf(), 1972732342, -135525239, -159673617, false))
                DeviceUtil.runVibrator(context, 200L)
            }
            CaptureStatus.FoundEdgeSuccess -> {
                Logger.logE(msg = StringDecoder.STLcoi(-91996611, -1761341387, byteArrayOf(), false))
                DeviceUtil.runVibrator(context, 300L)
            }
            CaptureStatus.RecognizeSuccess -> {
                Logger.logE(msg = StringDecoder.STLcoh(1606711323, byteArrayOf(), -1454908897, false))
                DeviceUtil.runVibrator(context, 1000L)
            }
            else -> {
                Logger.logE(msg = StringDecoder.STLcon(byteArrayOf(), 900271939, 1482634607, -1849762961, 437323763, false))
            }
        }
    }
}
