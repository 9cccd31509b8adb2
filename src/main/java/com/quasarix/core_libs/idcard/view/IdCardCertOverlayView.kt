/*
 * Draws a camera overlay for ID card capture: a dimmed mask with a clear hole over the guide
 * rectangle, a stroked border around that hole, and centred guide text above it. initOverlayView
 * must run before onDrawCanvas, because the mask path and paint are built there and drawing
 * returns early while they are null. The stateCapture callback changes the border colour, and
 * onDrawCanvas uses it the next time it runs.
 */
package com.quasarix.core_libs.idcard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet

import com.quasarix.core_libs.idcard.data.IdcardCertState
import com.quasarix.util.android.DeviceUtil
import com.dalvebex.idcr.AndroidConfig
import com.dalvebex.reader.RectViewLayer

import unnamed.Logger
import unnamed.StringDecoder

class IdCardCertOverlayView(
    context: Context,
    attrs: AttributeSet?,
    config: AndroidConfig,
) : RectViewLayer(
    context,
    attrs,
    config,
) {
    /**
     * Both stay null until initOverlayView runs.
     */
    private var maskPaint: Paint? = null
    private var maskPath: Path? = null

    private var guideText: String = StringDecoder.decode(ByteArray(0), 534584401, 744038775, -53551055, false)
    private var cornerColor = Color.WHITE

    init {
        Logger.i(msg = "init : $context")
    }

    fun getGuideText() = guideText
    fun setGuideText(guideText: String) {
        this.guideText = guideText
    }

    /**
     * Callback that stores the state's colour for the guide border. It does not request a redraw,
     * so the new colour appears on the next draw.
     */
    val stateCapture: (IdcardCertState) -> Unit = { state ->
        Logger.d(msg = "stateCapture state: $state / ${state.color}")
        cornerColor = state.color
    }

    override fun initOverlayView(guide: Rect, cameraPreviewRect: Rect, rotation: Int) {
        Logger.d(msg = "initOverlayView guide: $guide, cameraPreviewRect: $cameraPreviewRect, rotation: $rotation")
        // With the even-odd fill type, the area inside both rectangles (the guide) is left
        // unfilled, so only the region outside the guide is dimmed.
        maskPath = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            // the outer rect comes from the layer's own preview rect, not from the parameter
            addRect(RectF(this@IdCardCertOverlayView.cameraPreviewRect), Path.Direction.CW)
            addRect(RectF(guide), Path.Direction.CW)
            close()
        }
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            clearShadowLayer()
            style = Paint.Style.FILL
            color = Color.parseColor(
                StringDecoder.decrypt(-1627100716, 2137557539, -1768189203, -1296952208, byteArrayOf(), false)
            )
        }
    }

    override fun onDrawCanvas(canvas: Canvas, rectViewGuide: Rect, cameraPreviewRect: Rect, cardDetected: Boolean, idType: Int) {
        canvas.save()
        // draw dimmed area outside guide rect
        val paint = maskPaint ?: return
        val path = maskPath ?: return
        canvas.drawPath(path, paint)
        // draw guide line
        val guideLine = Path()
        val guideLineWidth = DeviceUtil.convertDpToPx(3).toFloat()
        // Half the stroke width is used as an inset because a stroke is centred on its path. If
        // 3dp converts to 9px, the inset is 4.5px, so the left line spans from left to left+9 and
        // stays inside the guide.
        val guideLineGapX = guideLineWidth / 2
        val guideLineGapY = guideLineWidth / 2

        val guideLeft = rectViewGuide.left.toFloat() + guideLineGapX
        val guideRight = rectViewGuide.right.toFloat() - guideLineGapX
        val guideTop = rectViewGuide.top.toFloat() + guideLineGapY
        val guideBottom = rectViewGuide.bottom.toFloat() - guideLineGapY

        // The four segments run the full edge lengths, which together outline the whole guide
        // rectangle.
        with(guideLine) {
            moveTo(guideLeft, rectViewGuide.top.toFloat())
            lineTo(guideLeft, rectViewGuide.bottom.toFloat())

            moveTo(rectViewGuide.left.toFloat(), guideBottom)
            lineTo(rectViewGuide.right.toFloat(), guideBottom)

            moveTo(guideRight, rectViewGuide.bottom.toFloat())
            lineTo(guideRight, rectViewGuide.top.toFloat())

            moveTo(rectViewGuide.right.toFloat(), guideTop)
            lineTo(rectViewGuide.left.toFloat(), guideTop)
        }

        val guidePaint = Paint().apply {
            color = cornerColor
            style = Paint.Style.STROKE
            strokeWidth = guideLineWidth
        }
        canvas.drawPath(guideLine, guidePaint)

        // draw guide text
        val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.LINEAR_TEXT_FLAG).apply {
            color = Color.WHITE
            textSize = DeviceUtil.convertDpToPx(16).toFloat()
            typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL)
        }
        val bounds = Rect()
        // The accessibility description is refreshed from the current guide text on each draw.
        contentDescription = guideText

        val lines = guideText.split(*emptyArray<String>())
        // Text starts 60dp above the guide top. For example, with top 500 and 60dp equal to 180px,
        // y is 320. If the first line is 40px tall, its baseline becomes 360.
        var y = rectViewGuide.top - DeviceUtil.convertDpToPx(60).toFloat()
        lines.forEachIndexed { i, line ->
            textPaint.getTextBounds(line, 0, line.length, bounds)
            // Centres each line within the inset guide width using that line's measured bounds.
            val x = guideLeft + (guideRight - guideLeft - bounds.width()) / 2
            if (i == 0) {
                y += bounds.height()
            }
            canvas.drawText(line, x, y, textPaint)
            // Each following baseline sits 20dp below the previous one.
            y += DeviceUtil.convertDpToPx(20).toFloat()
        }
        canvas.restore()
    }
}
